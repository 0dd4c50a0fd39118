/*
 * Runs PlannerManager under Robolectric against the app's shared preferences and checks that
 * planned items are kept in a separate list per content id. Each call to planner() builds a new
 * manager over the same preferences, so the second test passes only if every add is written
 * through to storage rather than held in one instance.
 */
package pl.renbelio.guide.data.preferences

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import pl.renbelio.guide.data.database.model.Content.Cetegory.Categories.Item

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlannerManagerTest {

    private fun planner() = PlannerManager(SharedPreferencesProvider.getPreferences(RuntimeEnvironment.getApplication()))

    /**
     * Items differ only by id, content id and the sixth argument built from the id, so two calls
     * with the same numbers give equal items, which the list assertions rely on.
     */
    private fun item(id: Int, idContent: Int) = Item(
        id, idContent, listOf(), 0, 1, "i$id", audioUrl = null, button = null, fontAwesome = null, game = null, track = null,
        contact = null, coordinates = null, date = null, options = null, distanceInMeters = null, distanceDisplay = null
    )

    @Test
    fun eachContentKeepsItsOwnListAndRemovingDropsEveryCopyOfTheItem() {
        val planner = planner()
        planner.addItem(item(1, 7))
        planner.addItem(item(2, 7))
        // Item 1 is added to content 7 a second time, so the remove below has to drop both copies.
        planner.addItem(item(1, 7))
        // The same item id under content 8 is a separate entry, and removing it from content 7
        // must leave it alone.
        planner.addItem(item(1, 8))
        assertTrue(planner.containsItem(item(1, 8)))
        // containsItem matches on id and content id together: item 2 exists only under content 7.
        assertFalse(planner.containsItem(item(2, 8)))

        planner.removeItem(item(1, 7))
        // After the removal content 7 holds only item 2; content 8 still has its copy of item 1.
        assertEquals(listOf(item(2, 7)), planner.getPlannerItems(7))
        assertFalse(planner.containsItem(item(1, 7)))
        assertEquals(listOf(item(1, 8)), planner.getPlannerItems(8))
    }

    @Test
    fun theListsAreStoredInTheAppPreferences() {
        // A content with nothing stored gives an empty list, not null.
        assertEquals(listOf<Item>(), planner().getPlannerItems(7))
        planner().addItem(item(1, 7))
        assertEquals(listOf(item(1, 7)), planner().getPlannerItems(7))
    }
}
