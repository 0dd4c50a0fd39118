package pl.renbelio.guide.ui.game.fragments.game_launch

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import ui.binding.ScrollPanelBinding
import extensions.setVisibleOrGone
import gamelaunch.BaseScrollFragment
import pl.renbelio.guide.ui.game.GameFragment
import pl.renbelio.guide.utils.Preferences

class GameLaunchFragment : BaseScrollFragment<ScrollPanelBinding>() {

    private val preferences by lazy { Preferences(requireContext()) }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = ScrollPanelBinding.inflate(inflater, container, false)

    override fun setupViews() {
        // The scroll view is visible only while "AcceptGameRegulation" is false. The preference is
        // read once, when the views are set up.
        binding.scrollView.setVisibleOrGone(preferences.getBooleanPref("AcceptGameRegulation").not())

        // Pads the bottom by the h() inset and returns the insets unconsumed so children still see
        // them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.scrollView) { view, windowInsets ->
            val typeInsets = windowInsets.getInsets(WindowInsetsCompat.Type.h())
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, typeInsets.bottom)
            windowInsets
        }
    }

    companion object {

        private val TAG = GameFragment::class.java.simpleName
    }
}
