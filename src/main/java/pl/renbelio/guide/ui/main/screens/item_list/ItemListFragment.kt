/*
 * Hosts a Compose item list and turns its item, play, map, navigation and quiz callbacks into
 * dialogs or calls on the main fragment. The main fragment is found two parent levels up, and the
 * cast gives null if that fragment is of another type. The content chosen for navigation is kept
 * in a companion field shared by all instances. It is handed to the main fragment on each resume
 * and supplies the categories for the quiz.
 */
package pl.renbelio.guide.ui.main.screens.item_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.NavController
import detail.ItemDetailSheet
import app.ui.extensions.applyOptionalStyle
import itemmap.ItemMapDialog
import navigation.MapDialog
import pl.renbelio.guide.data.database.model.Content
import pl.renbelio.guide.ui.main.MainFragment
import pl.renbelio.guide.ui.main.view.PlayerView
import quiz.QuizFragment
import app.resources2.ViewIds
import app.theme.GuideTheme

class ItemListFragment : BaseItemListFragment() {

    companion object {
        /**
         * Shared by every instance; set by navigateToContent or setSelectedContent and read in
         * onResume and onQuizClick.
         */
        private var selectedContent: Content? = null

        fun getSelectedContent(): Content? {
            return selectedContent
        }

        fun setSelectedContent(content: Content?) {
            selectedContent = content
        }

        /**
         * Saves the content first so the list fragment can report it once it resumes after
         * applyOptionalStyle.
         */
        fun navigateToContent(
            navController: NavController,
            content: Content
        ) {
            setSelectedContent(content)
            navController.applyOptionalStyle(
                ViewIds.itemListFragment,
                content.isInitialFragment
            )
        }
    }

    /**
     * requireParentFragment throws if a parent is missing, while the safe cast turns a parent of
     * another type into null.
     */
    private fun getMainFragment() = requireParentFragment().requireParentFragment() as? MainFragment

    private fun onItemClick(item: Content.Cetegory.Categories.Item) {
        val mainFragment = getMainFragment()
        mainFragment?.openCategoryItem(
            item = item,
            detailSheetListener = object : ItemDetailSheet.DetailSheetListener {
                override fun onPrimaryAction() {
                    // Runs the resume path again, which re-sends the stored selected content to
                    // the main fragment.
                    onResume()
                }

                override fun onSecondaryAction() {
                    // No-op
                }
            }
        )
    }

    private fun onMapClick(item: Content.Cetegory.Categories.Item) {
        ItemMapDialog(requireActivity(), item).show()
    }

    private fun onNavigationClick(item: Content.Cetegory.Categories.Item) {
        // Items without coordinates open no dialog, and a missing latitude or longitude is sent as
        // 0.0.
        item.coordinates?.let { coords ->
            MapDialog().apply {
                setArguments(Bundle().apply {
                    putDouble("latitude", coords.latitude ?: 0.0)
                    putDouble("longitude", coords.longitude ?: 0.0)
                })
                show(this@ItemListFragment.requireActivity().supportFragmentManager, "NavigationDialog")
            }
        }
    }

    private fun onPlayClick(item: Content.Cetegory.Categories.Item) {
        // Playback is keyed by the item id as a string; if the controller or its transport
        // controls are null, nothing plays but the player mode still switches to audio.
        val mainFragment = getMainFragment() ?: return
        mainFragment.mediaController?.transportControls?.playFromMediaId(item.id.toString(), null)
        mainFragment.setPlayerMode(PlayerView.PlayerMode.AUDIO)
    }

    private fun onQuizClick() {
        // Passes the categories of the stored selected content, which is null if no content or
        // category is set.
        QuizFragment(selectedContent?.category?.categories).show(requireActivity().supportFragmentManager, "ATQuizDialog")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties the composition to the view tree lifecycle, so it is disposed when the
            // fragment's view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                GuideTheme {
                    ItemListScreenRoot(
                        onItemClick = this@ItemListFragment::onItemClick,
                        onPlayClick = this@ItemListFragment::onPlayClick,
                        onMapClick = this@ItemListFragment::onMapClick,
                        onNavigationClick = this@ItemListFragment::onNavigationClick,
                        onQuizClick = this@ItemListFragment::onQuizClick
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        val mainFragment = getMainFragment()
        mainFragment?.updateSelectedContent(selectedContent)
    }
}
