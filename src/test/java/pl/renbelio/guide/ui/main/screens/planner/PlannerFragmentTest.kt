/*
 * Checks the planner screen in its empty and filled states. The test opens the planner while
 * nothing is saved and finds the empty-state title. It then saves the second and third cards of
 * the item list with their planner buttons and comes back. Next it checks the saved cards' detail,
 * map and navigation actions, and removes both until the empty title and empty storage return.
 * Button positions differ between the two screens. On the list, index 1 is the planner toggle. In
 * the planner, index 0 removes a card, 1 opens the map and 2 opens navigation.
 */
package pl.renbelio.guide.ui.main.screens.planner

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.fragment.app.Fragment
import detail.ItemDetailSheet
import itemmap.ItemMapDialog
import navigation.MapDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import pl.renbelio.guide.AppHost
import pl.renbelio.guide.AppHost.composeNodes
import pl.renbelio.guide.AppHost.contentHost
import pl.renbelio.guide.AppHost.openFromSideMenu
import pl.renbelio.guide.AppHost.tap
import pl.renbelio.guide.AppHost.texts
import pl.renbelio.guide.R
import pl.renbelio.guide.data.preferences.PlannerManager
import pl.renbelio.guide.data.preferences.SharedPreferencesProvider

// A tall screen, so that the lists compose every card at once.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class PlannerFragmentTest {

    /**
     * Clickable nodes among a node's children and grandchildren, in child order, so a position
     * picks a fixed button.
     */
    private val SemanticsNode.buttons get() = children.flatMap { listOf(it) + it.children }.filter { SemanticsActions.OnClick in it.config }

    /**
     * A card is a clickable node that has clickable nodes below it. The lookup runs afresh on
     * every call because the list changes as items are removed.
     */
    private fun Fragment.cards() = requireView().composeNodes().filter { SemanticsActions.OnClick in it.config && it.buttons.isNotEmpty() }.toList()

    /**
     * Texts of the first semantics node of the screen, used to look for the empty-state title.
     */
    private fun Fragment.texts() = requireView().composeNodes().first().texts

    @Test
    fun plannerShowsSavedItemsOpensTheirDialogsAndRemovesThem() {
        val activity = AppHost.start(grantLocation = true)
        val main = AppHost.toMain(activity)
        val emptyTitle = activity.getString(R.string.no_saved_places_title)
        main.openFromSideMenu("planner")
        assertTrue(AppHost.current(main.contentHost).texts().contains(emptyTitle))

        main.openFromSideMenu("list")
        // Index 1 of a list card is its planner toggle. Saving cards 1 and 2 is what makes
        // "Cathedral" and "Regional Museum" appear in that order below.
        AppHost.current(main.contentHost).cards().let { cards -> listOf(cards[1], cards[2]).forEach { it.buttons[1].tap() } }
        main.openFromSideMenu("planner")
        val planner = AppHost.current(main.contentHost) as PlannerFragment
        assertEquals(listOf("Cathedral", "Regional Museum"), planner.cards().map { it.texts.last() })
        assertFalse(planner.texts().contains(emptyTitle))

        // Tapping the card body opens the detail sheet. The sheet is dismissed before the next
        // action so getLatestDialog sees only the map dialog afterwards.
        planner.cards()[0].tap()
        assertEquals("Cathedral", (ShadowDialog.getLatestDialog() as ItemDetailSheet).item.title)
        ShadowDialog.getLatestDialog().dismiss()
        planner.cards()[0].buttons[1].tap()
        assertTrue(ShadowDialog.getLatestDialog() is ItemMapDialog)
        ShadowDialog.getLatestDialog().dismiss()
        planner.cards()[0].buttons[2].tap()
        // Only the latitude is compared, with zero tolerance, so the stored value must match
        // exactly.
        assertEquals(53.0094, (activity.supportFragmentManager.findFragmentByTag("NavigationDialog") as MapDialog)
            .requireArguments().getDouble("latitude"), 0.0)

        // Removing the first card shifts the remaining one to position 0, so the same index then
        // removes the second.
        planner.cards()[0].buttons[0].tap()
        assertEquals(listOf("Regional Museum"), planner.cards().map { it.texts.last() })
        planner.cards()[0].buttons[0].tap()
        // Waits a second after the last removal before looking for the empty-state title.
        AppHost.idle(1000)
        assertTrue(planner.texts().contains(emptyTitle))
        // The stored planner, read back with the argument 2, is empty as well.
        assertEquals(emptyList<Any>(), PlannerManager(SharedPreferencesProvider.getPreferences(activity)).getPlannerItems(2))
    }
}
