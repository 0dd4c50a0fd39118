/*
 * Tests the planner view model against contents loaded by the app. Two items from different
 * contents are planned, and the category buttons, the selected category and the item list are
 * checked as the selection changes and an item is removed. A collector on items is kept running on
 * the main dispatcher during the checks and cancelled at the end.
 */
package app.planner

import app.resources2.ContentCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pl.renbelio.guide.AppHost
import pl.renbelio.guide.R
import pl.renbelio.guide.data.database.model.Content
import pl.renbelio.guide.data.preferences.PlannerManager
import pl.renbelio.guide.data.preferences.SharedPreferencesProvider

@RunWith(RobolectricTestRunner::class)
class PlannerViewModelTest {

    @Test
    fun itemsFollowTheSelectedContentAndRemovingReloadsThem() {
        val activity = AppHost.start()
        // items reads ContentCache, so the test first waits until the app reaches language
        // selection.
        AppHost.waitFor("contents loaded") { AppHost.rootNav(activity).currentDestination?.id == R.id.languageSelectionFragment }
        fun items(contentId: Int): List<Content.Cetegory.Categories.Item> =
            ContentCache.getAllContents().first { it.id == contentId }.category!!.categories!!.flatMap { it.items!! }
        val planner = PlannerManager(SharedPreferencesProvider.getPreferences(activity))
        // Item 0 of content 2 and item 1 of content 3 are planned, so each of those contents gets
        // one button.
        planner.addItem(items(2)[0])
        planner.addItem(items(3)[1])

        val viewModel = PlannerViewModel(planner)
        val shown = CoroutineScope(Dispatchers.Main).launch { viewModel.items.collect {} }
        AppHost.idle()
        assertEquals(listOf(2, 3), viewModel.categoryButtons.value.map { it.buttonId })
        // Content 2 is selected first, and only its own planned item is listed.
        assertEquals(2, viewModel.getSelectedCategory().value)
        assertEquals(listOf(items(2)[0]), viewModel.items.value)

        viewModel.selectCategory(viewModel.categoryButtons.value[1])
        AppHost.idle()
        assertEquals(listOf(items(3)[1]), viewModel.items.value)

        // Removing the only item of the selected content leaves the list empty and takes the item
        // out of the stored planner.
        viewModel.removeFromPlanner(items(3)[1])
        AppHost.idle()
        assertEquals(emptyList<Content.Cetegory.Categories.Item>(), viewModel.items.value)
        assertFalse(planner.containsItem(items(3)[1]))
        shown.cancel()
    }
}
