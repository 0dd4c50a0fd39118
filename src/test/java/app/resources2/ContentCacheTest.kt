/*
 * Exercises the shared ContentCache object through its public calls: setContents loads a list,
 * filterByTripType narrows what visibleContents and the per-screen getters return, and a later
 * setContents undoes that narrowing. The helpers build minimal contents, subcategories and items
 * in which only ids, trip types, settings and items vary. The cache is one object for the whole
 * run, so each test starts from what the previous one left; the @After reset keeps that empty.
 */
package app.resources2

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import pl.renbelio.guide.data.database.model.Content
import pl.renbelio.guide.data.database.model.Content.Cetegory.Categories
import pl.renbelio.guide.data.database.model.Content.Settings
import pl.renbelio.guide.data.database.model.Content.TripType

class ContentCacheTest {

    private val walk = TripType("walk", 2)
    private val bike = TripType("bike", 1)

    /**
     * The category gets the content's own id, so getItemsForCategory(n) in the last test reaches
     * the items of content n.
     */
    private fun content(id: Int, tripType: TripType? = null, settings: Settings? = null, categories: List<Categories>? = null) =
        Content(id, "c$id", Content.Cetegory(id, categories, "list"), tripType = tripType, settings = settings, fontAwesome = null)

    private fun item(id: Int) = Categories.Item(
        id, 1, listOf(), 0, 1, "i$id", audioUrl = null, button = null, fontAwesome = null, game = null, track = null,
        contact = null, coordinates = null, date = null, options = null, distanceInMeters = null, distanceDisplay = null
    )

    private fun categories(vararg items: Int) = Categories(0, null, null, null, false, items.map { item(it) }, true)

    /** Leaves the cache empty, as the app finds it before its first load, for the tests that follow. */
    @After
    fun emptyTheCache() = ContentCache.setContents(listOf())

    @Test
    fun aTripTypeShowsItsContentsAndThoseWithoutOneUntilNewContentsArrive() {
        // Filtering by walk keeps 1 and 5 (same name), 3 (no trip type) and 4 (a trip type with a
        // null name), and drops only bike's 2.
        val contents = listOf(content(1, walk), content(2, bike), content(3), content(4, TripType(null, 5)), content(5, walk))
        ContentCache.setContents(contents)
        ContentCache.filterByTripType(contents[0])
        assertEquals(listOf(1, 3, 4, 5), ContentCache.visibleContents.map { it.id })
        assertEquals(contents[0], ContentCache.selectedContent)

        ContentCache.setContents(contents)
        assertEquals(contents, ContentCache.visibleContents)
    }

    @Test
    fun tripTypesAreTheFirstContentOfEachNameOfAllContentsByWeight() {
        ContentCache.setContents(
            listOf(content(1, walk), content(2, bike), content(3), content(4, walk), content(5, TripType("run", 2)), content(6, TripType("free", null)))
        )
        // Filtering by bike first shows the list is built from all contents, not the visible ones:
        // 4 is left out as a second walk, and 3 has no trip type.
        ContentCache.filterByTripType(content(0, bike))
        // a null weight first; equal weights keep their order
        assertEquals(listOf(6, 2, 1, 5), ContentCache.getSortedTripTypes().map { it.id })
    }

    @Test
    fun sideMenuPlannerAndMapListTheVisibleContentsWithTheirSettingOn() {
        ContentCache.setContents(
            listOf(
                content(1, settings = Settings(true, false, null, "", "")),
                content(2, bike, Settings(true, true, true, "", "")),
                content(3, walk, Settings(false, true, true, "", "")),
                content(4)
            )
        )
        // Walk leaves 1, 3 and 4 visible, so 2 drops out although all its flags are on, and 4 with
        // null settings is listed nowhere. Read against the results, the three Settings flags line
        // up with side menu, planner and map.
        ContentCache.filterByTripType(content(0, walk))
        assertEquals(listOf(1), ContentCache.getSideMenuContents().map { it.id })
        assertEquals(listOf(3), ContentCache.getPlannerContents().map { it.id })
        assertEquals(listOf(3), ContentCache.getMapContents().map { it.id })
    }

    @Test
    fun itemsOfACategoryComeFromEverySubcategoryOfItsVisibleContents() {
        ContentCache.setContents(listOf(content(1, walk, categories = listOf(categories(10, 11), categories(12))), content(2, bike, categories = listOf(categories(20)))))
        assertEquals(listOf(10, 11, 12), ContentCache.getItemsForCategory(1).map { it.id })
        ContentCache.filterByTripType(content(0, walk))
        // Once walk is chosen, content 2 is hidden, so its category yields nothing although it
        // holds an item.
        assertEquals(listOf<Int>(), ContentCache.getItemsForCategory(2).map { it.id })
    }
}
