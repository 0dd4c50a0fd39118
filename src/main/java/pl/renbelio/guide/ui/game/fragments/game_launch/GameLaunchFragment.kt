/*
 * Shows a scrolling panel in the game screen only while the saved "AcceptGameRegulation" boolean
 * preference is false, and pads the panel's bottom by the system bars inset. The preference is
 * read in onBindingReady, so visibility is set when the binding becomes ready.
 */
package pl.renbelio.guide.ui.game.fragments.game_launch

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import ui.binding.ScrollPanelBinding
import app.base.BaseMainChildFragment
import app.ui.extensions.setVisibleOrGone
import pl.renbelio.guide.ui.game.GameFragment
import pl.renbelio.guide.utils.Preferences

class GameLaunchFragment : BaseMainChildFragment<ScrollPanelBinding>() {

    /**
     * Created on first use; because it calls requireContext, that first use needs the fragment
     * attached to a context.
     */
    private val preferences by lazy { Preferences(requireContext()) }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = ScrollPanelBinding.inflate(inflater, container, false)

    override fun onBindingReady() {
        binding.scrollView.setVisibleOrGone(preferences.getBooleanPref("AcceptGameRegulation").not())

        // Pads the bottom by the system bars inset and returns the insets unconsumed so children still see
        // them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.scrollView) { view, windowInsets ->
            val typeInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, typeInsets.bottom)
            windowInsets
        }
    }

    companion object {

        private val TAG = GameFragment::class.java.simpleName
    }
}
