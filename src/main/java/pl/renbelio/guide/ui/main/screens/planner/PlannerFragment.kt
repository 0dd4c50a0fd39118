/*
 * Hosts the planner as a Compose screen and sends its three item callbacks to the enclosing
 * MainFragment, a map dialog, or a navigation dialog. Callers use navigateTo, which stores the
 * content in the companion before navigating. onResume then passes that stored content to
 * MainFragment. The stored value is shared by every instance and stays until the next store call.
 */
package pl.renbelio.guide.ui.main.screens.planner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.NavController
import detail.ItemDetailSheet
import navigation.MapDialog
import app.ui.extensions.applyOptionalStyle
import itemmap.ItemMapDialog
import app.planner.PlannerScreenRoot
import pl.renbelio.guide.data.database.model.Content
import pl.renbelio.guide.ui.main.MainFragment
import app.resources2.ViewIds
import app.theme.GuideTheme

class PlannerFragment : BasePlannerFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, so the
            // Compose content is torn down with the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                GuideTheme {
                    PlannerScreenRoot(
                        onItemClick = ::onItemClick,
                        onMapClick = ::onMapClick,
                        onNavigationClick = ::onNavigationClick,
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        mainFragment?.updateSelectedContent(pendingContent)
    }

    private fun onItemClick(item: Content.Cetegory.Categories.Item) {
        mainFragment?.openCategoryItem(
            item = item,
            detailSheetListener = object : ItemDetailSheet.DetailSheetListener {
                // Both detail sheet actions do nothing on this screen.
                override fun onPrimaryAction() = Unit
                override fun onSecondaryAction() = Unit
            }
        )
    }

    private fun onMapClick(item: Content.Cetegory.Categories.Item) {
        ItemMapDialog(requireActivity(), item).show()
    }

    private fun onNavigationClick(item: Content.Cetegory.Categories.Item) {
        // Items without coordinates open no dialog; a missing latitude or longitude is sent as 0.0
        // instead.
        val coordinates = item.coordinates ?: return

        val dialog = MapDialog()

        // Pass the coordinates to the dialog
        val bundle = Bundle()
        bundle.putDouble("latitude", coordinates.latitude ?: 0.0)
        bundle.putDouble("longitude", coordinates.longitude ?: 0.0)
        dialog.setArguments(bundle)

        // Show the dialog using the activity's FragmentManager
        dialog.show(requireActivity().supportFragmentManager, "NavigationDialog")
    }

    /**
     * Casts the grandparent fragment. requireParentFragment throws if either parent is missing,
     * while a grandparent of another type gives null, so the callers skip their call.
     */
    private val mainFragment: MainFragment?
        get() = requireParentFragment().requireParentFragment() as? MainFragment

    companion object {

        private var pendingContent: Content? = null

        fun storePendingContent(content: Content?) {
            pendingContent = content
        }

        fun navigateTo(navController: NavController, content: Content) {
            storePendingContent(content)
            navController.applyOptionalStyle(ViewIds.plannerFragment, content.isInitialFragment)
        }
    }
}
