/*
 * Asks for fine location permission during onboarding and then leaves for the main screen. The
 * injected presenter is attached after binding. The action button only reports onContinue to it.
 * The permission request and the move to main are view methods the presenter can call, and the
 * launcher's result goes back through onPermissionResult. The companion Navigator lets other
 * screens open this one by its navigation action.
 */
package pl.renbelio.guide.ui.onboarding.fragments.localization_permissions_fragment

import android.Manifest
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.base.BaseMainChildFragment
import app.resources2.StyleIds
import app.resources2.ViewIds
import app.ui.extensions.animateToMeasuredHeight
import javax.inject.Inject
import pl.renbelio.guide.ui.main.MainFragment
import ui.binding.AnimatedLogoBinding
import ui.mvp.LocalizationPermissionsPresenter
import ui.mvp.LocalizationPermissionsView

class LocalizationPermissionsFragment : BaseMainChildFragment<AnimatedLogoBinding>(),
    LocalizationPermissionsView {
    @Inject
    lateinit var presenter: LocalizationPermissionsPresenter

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): AnimatedLogoBinding {
        return AnimatedLogoBinding.inflate(inflater, container, false)
    }

    // Granted or denied, the answer leads on.
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { presenter.onPermissionResult() }

    override fun onAfterBinding() {
        presenter.attachView(this)
        setupTexts()
    }

    override fun onBindingReady() {
        val container = binding.compat
        // Sizes the bottomMargin spacer to the bottom system bars inset each time insets are
        // dispatched. The insets are returned unconsumed, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(container) { _, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            binding.layout.updateLayoutParams<ViewGroup.LayoutParams> {
                // With no bottom system bar the inset is 0 and the spacer collapses, so content is
                // pushed up only by the real bar height.
                this.height = insets.bottom
            }
            binding.layout.requestLayout()
            windowInsets
        }
        setupButtonClick()
    }

    override fun setupTexts() {
        // setupTexts belongs to the view contract, so it may run again after onAfterBinding, and
        // each call rereads both strings from resources.
        binding.title.text = requireContext().getString(StyleIds.localization_permissions_title)
        binding.subtitle.text = requireContext().getString(StyleIds.localization_permissions_subtitle)
    }

    private fun setupButtonClick() {
        binding.actionButton.setOnClickListener {
            presenter.onContinue()
        }
    }

    override fun requestLocationPermission() {
        // The launcher was registered as a field initializer, which the Activity Result API
        // requires before the fragment is started. Launching it here shows the system dialog.
        permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    override fun navigateToMain() {
        // Leaving for the main screen goes through MainFragment.registerNavController with this
        // fragment's controller rather than a navigate call made here.
        MainFragment.registerNavController(findNavController())
    }

    companion object Navigator {
        fun navigateToNext(navController: NavController) {
            // Navigates by action id, so the current destination must define this action or
            // NavController.navigate throws IllegalArgumentException.
            navController.navigate(ViewIds.action_localization_permissions)
        }
    }

    override fun onStart() {
        // The height animation runs after super.onStart() and targets the container's measured height.
        super.onStart()
        binding.compat.animateToMeasuredHeight()
    }
}
