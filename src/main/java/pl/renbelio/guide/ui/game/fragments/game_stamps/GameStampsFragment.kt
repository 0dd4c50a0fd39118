/*
 * Shows the game's content items as a three-column grid of stamps, hosted inside a parent game
 * screen reached through gameFragment. When the binding is ready, it reads the items from
 * gameFragment, attaches a lazily created StampsAdapter to the RecyclerView and hands it the list.
 * It then pads the grid's bottom by the navigation-bar inset. On each resume it asks gameFragment
 * to highlight the "stamps" tab. Other screens route here through the companion's
 * navigateToStamps.
 */
package pl.renbelio.guide.ui.game.fragments.game_stamps

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.navigation.NavController
import androidx.recyclerview.widget.GridLayoutManager
import ui.binding.GameStampsBinding
import app.base.BaseMainChildFragment
import app.ui.extensions.applyOptionalStyle
import common.StampsAdapter
import pl.renbelio.guide.ui.game.ContentItem
import pl.renbelio.guide.ui.game.GameFragment
import pl.renbelio.guide.ui.game.gameFragment
import app.resources2.ViewIds

class GameStampsFragment : BaseMainChildFragment<GameStampsBinding>() {
    companion object {
        private val TAG = GameFragment::class.java.simpleName

        /**
         * requireContext throws if the fragment is not attached, so this must only run once the
         * fragment has a context.
         */
        private fun createAdapter(fragment: GameStampsFragment): StampsAdapter {
            return StampsAdapter(fragment.requireContext())
        }

        // Keeps the last row of the grid above the navigation bar.
        private fun applyBottomInsetPadding(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
            val inset = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            view.updatePadding(bottom = inset)
            // Returns the insets unchanged after applying the padding.
            return windowInsets
        }

        fun navigateToStamps(navController: NavController, clearBackStack: Boolean) {
            navController.applyOptionalStyle(ViewIds.ROUTE_GAME_STAMPS_ID, clearBackStack)
        }
    }

    /**
     * Built on first access in setUpRecyclerView, when the context already exists; one adapter
     * serves the whole fragment instance.
     */
    private val adapter by lazy { createAdapter(this) }

    private fun setUpRecyclerView(contentItems: List<ContentItem>) {
        binding.recyclerView.run {
            // Three columns per row, so seven items fill two full rows and leave one item on a
            // third.
            layoutManager = GridLayoutManager(requireContext(), 3)
            setHasFixedSize(true)
            adapter = this@GameStampsFragment.adapter
        }
        adapter.setItems(contentItems)
    }

    override fun onBindingReady() {
        // With no gameFragment, an empty list is used, so the grid shows nothing instead of
        // failing.
        val contentItems = gameFragment?.contentItems ?: mutableListOf()
        setUpRecyclerView(contentItems)

        ViewCompat.setOnApplyWindowInsetsListener(binding.recyclerView) { view, windowInsets ->
            applyBottomInsetPadding(view, windowInsets)
        }
    }

    override fun onResume() {
        super.onResume()
        gameFragment?.highlightTab("stamps")
        gameFragment?.contentItems
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): GameStampsBinding =
        GameStampsBinding.inflate(inflater, container, false)
}
