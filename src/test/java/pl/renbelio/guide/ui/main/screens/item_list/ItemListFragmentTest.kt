/*
 * Drives the item list screen end to end and checks each card's actions. The test starts the app
 * with location granted, opens the list from the side menu, and reads the expected items for the
 * selected category from ContentCache, so the card order can be compared with the cache order.
 * Cards are found among the Compose semantics nodes. The first card's clickable children are taken
 * by position as play, planner, map and navigation. Each action is checked by what it leaves
 * behind: the detail sheet's item, the media service's current item, stored planner state, or a
 * dialog and its arguments.
 */
package pl.renbelio.guide.ui.main.screens.item_list

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import app.resources2.ContentCache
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
import pl.renbelio.guide.services.RoutedMediaController
import pl.renbelio.guide.services.RoutedMediaSession
import pl.renbelio.guide.services.RoutedTransportControls

// A tall screen, so that the list composes every card at once.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp", shadows = [RoutedMediaSession::class, RoutedMediaController::class, RoutedTransportControls::class])
class ItemListFragmentTest {

    /**
     * Collects the clickable nodes among a node's children and grandchildren, keeping child order,
     * so this order fixes which button each position stands for.
     */
    private val SemanticsNode.buttons get() = children.flatMap { listOf(it) + it.children }.filter { SemanticsActions.OnClick in it.config }

    @Test
    fun cardsOpenTheDetailPlayTogglePlannerAndOpenMapAndNavigation() {
        val activity = AppHost.start(grantLocation = true)
        val main = AppHost.toMain(activity)
        main.openFromSideMenu("list")
        val list = AppHost.current(main.contentHost) as ItemListFragment
        val items = ContentCache.getItemsForCategory(ItemListFragment.getSelectedContent()!!.category!!.id)
        // A card is a clickable node with at least one clickable node within two levels below it.
        // It is looked up afresh on every call, so the nodes match the current composition after
        // each tap.
        fun cards() = list.requireView().composeNodes().filter { SemanticsActions.OnClick in it.config && it.buttons.isNotEmpty() }.toList()
        // The last text of each card is taken as its title, so the cards must appear in exactly
        // the cache's order.
        assertEquals(items.map { it.title }, cards().map { it.texts.last() })

        // Tapping the body of the second card opens the detail sheet for items[1]. It is dismissed
        // so that later getLatestDialog calls only see dialogs opened after it.
        cards()[1].tap()
        assertEquals(items[1], (ShadowDialog.getLatestDialog() as ItemDetailSheet).item)
        ShadowDialog.getLatestDialog().dismiss()

        // Destructuring needs at least four buttons on the first card, in the order buttons
        // returns them.
        val (play, planner, map, navigation) = cards()[0].buttons
        play.tap()
        assertEquals(items[0], main.mediaService!!.currentItem)
        assertTrue(main.binding.player.isContainerVisible())
        assertEquals(View.VISIBLE, main.binding.bottomNavigation.findViewById<View>(R.id.imageButton).visibility)

        // PlannerManager reads the same shared preferences the app writes, so it sees the stored
        // state after each tap.
        val saved = PlannerManager(SharedPreferencesProvider.getPreferences(activity))
        planner.tap()
        assertTrue(saved.containsItem(items[0]))
        // The second tap on position 1, the planner button, goes through a freshly looked-up node
        // and removes the item again, so the button toggles.
        cards()[0].buttons[1].tap()
        assertFalse(saved.containsItem(items[0]))

        map.tap()
        assertTrue(ShadowDialog.getLatestDialog() is ItemMapDialog)
        ShadowDialog.getLatestDialog().dismiss()
        navigation.tap()
        // The navigation dialog is a fragment found by its tag. Its arguments carry the item's
        // coordinates, compared with zero tolerance, so they must match exactly.
        val dialog = activity.supportFragmentManager.findFragmentByTag("NavigationDialog") as MapDialog
        assertEquals(items[0].coordinates!!.latitude!!, dialog.requireArguments().getDouble("latitude"), 0.0)
        assertEquals(items[0].coordinates!!.longitude!!, dialog.requireArguments().getDouble("longitude"), 0.0)
    }
}
