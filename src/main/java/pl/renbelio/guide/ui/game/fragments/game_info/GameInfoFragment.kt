/*
 * Shows scrolling info content inside the game screen. Once the binding is ready it pads the
 * scroll view's bottom by the system bars inset. On each resume it passes "info" to highlightTab
 * on the game fragment. navigateTo lets callers open this screen by its navigation id.
 */
package pl.renbelio.guide.ui.game.fragments.game_info

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.NavController
import ui.binding.ScrollContentBinding
import app.base.BaseMainChildFragment
import app.ui.extensions.applyOptionalStyle
import pl.renbelio.guide.ui.game.GameFragment
import pl.renbelio.guide.ui.game.gameFragment
import app.resources2.ViewIds

class GameInfoFragment : BaseMainChildFragment<ScrollContentBinding>() {

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = ScrollContentBinding.inflate(inflater, container, false)

    override fun onBindingReady() {
        // Pads the scroll view's bottom by the system bars inset and keeps the other paddings. The insets
        // are returned unconsumed, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.scrollView) { view, windowInsets ->
            val typeInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, typeInsets.bottom)
            windowInsets
        }
    }

    override fun onResume() {
        super.onResume()

        // gameFragment may be null, and then nothing is highlighted; this runs on every resume,
        // not only the first.
        gameFragment?.highlightTab("info")
    }

    companion object {

        private val TAG = GameFragment::class.java.simpleName

        /**
         * Forwards the id ndGameInfoFragment and the clearBackStack flag to applyOptionalStyle on
         * the given controller.
         */
        fun navigateTo(navController: NavController, clearBackStack: Boolean) {
            navController.applyOptionalStyle(ViewIds.ndGameInfoFragment, clearBackStack)
        }
    }
}
