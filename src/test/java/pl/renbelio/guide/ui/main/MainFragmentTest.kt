/*
 * Drives the main screen in Robolectric: each test starts its own activity with location granted,
 * reaches MainFragment through AppHost, then acts through the bottom bar, the burger button,
 * side-menu entries, the back dispatcher or by setting contentViewModel directly. It then checks
 * the nav controller's current destination and which entries are selected. The private extensions
 * on MainFragment read views out of its binding, so each test reads as a list of taps and
 * assertions. Every tap helper lets time pass before returning, so the checks that follow see the
 * finished navigation or drawer slide.
 */
package pl.renbelio.guide.ui.main

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.core.view.children
import app.resources2.ContentCache
import category.CategoryType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pl.renbelio.guide.AppHost
import pl.renbelio.guide.AppHost.contentHost
import pl.renbelio.guide.R
import pl.renbelio.guide.data.database.model.Content
import sidebar.ContentButton
import views.ContentItemView

@RunWith(RobolectricTestRunner::class)
class MainFragmentTest {

    /**
     * Null when the nav controller has no current destination, so comparing it with an R.id fails
     * rather than throws.
     */
    private val MainFragment.destination get() = contentHost.navController.currentDestination?.id

    /**
     * Every child of the container is cast to ContentItemView, so any other child type throws
     * ClassCastException. The list keeps view order, which the first test compares with the
     * cache's content order.
     */
    private fun MainFragment.bottomItems() = binding.bottomNavigation.findViewById<ViewGroup>(R.id.container)
        .children.map { it as ContentItemView }.toList()

    /**
     * Same approach for the side bar's left panel, where every child must be a ContentButton.
     */
    private fun MainFragment.menuEntries() = binding.sideBar.findViewById<ViewGroup>(R.id.leftPanel)
        .children.map { it as ContentButton }.toList()

    private fun MainFragment.tapBottom(title: String) {
        // The click goes to the item's first child, the view whose isSelected the tests read, not
        // to the item itself. first throws NoSuchElementException when no item has that title.
        bottomItems().first { it.content?.title == title }.getChildAt(0).performClick()
        AppHost.idle(500)
    }

    /** Lets the drawer's slide run to its end, as frames drawn over time would. */
    private fun MainFragment.settleDrawer() = repeat(10) { AppHost.idle(50); binding.drawer.computeScroll() }

    private fun MainFragment.tapBurger() {
        // After the click, settleDrawer runs so drawerOpen reports where the slide ends, not a
        // state partway through it.
        requireView().findViewById<View>(R.id.burgerButton).performClick()
        settleDrawer()
    }

    private val MainFragment.drawerOpen get() = binding.drawer.isDrawerOpen(GravityCompat.START)

    /**
     * The label lives in a TextView nested in the burger button, and its text follows the drawer
     * state.
     */
    private val MainFragment.burgerLabel
        get() = binding.topBar.findViewById<View>(R.id.burgerButton).findViewById<TextView>(R.id.titleText).text.toString()

    @Test
    fun bottomBarAndDrawerOpenEachContentAndHighlightIt() {
        val main = AppHost.toMain(AppHost.start(grantLocation = true))
        assertEquals(R.id.homeFragment, main.destination)
        assertEquals(ContentCache.getAllContents().map { it.title }, main.bottomItems().map { it.content?.title })
        // Selection is read from each item's first child; only Discover is selected on the home
        // screen.
        assertEquals(listOf("Discover"), main.bottomItems().filter { it.getChildAt(0).isSelected }.map { it.content?.title })

        main.tapBottom("Monuments")
        assertEquals(R.id.itemListFragment, main.destination)
        assertEquals(listOf("Monuments"), main.bottomItems().filter { it.getChildAt(0).isSelected }.map { it.content?.title })

        // Two taps in a row must open and then close the drawer, and the label must change each
        // time.
        main.tapBurger()
        assertTrue(main.drawerOpen)
        assertEquals("Zamknij", main.burgerLabel)
        main.tapBurger()
        assertFalse(main.drawerOpen)
        assertEquals("Menu", main.burgerLabel)

        main.tapBurger()
        // Picking a side-menu entry both navigates and closes the drawer, so settleDrawer is
        // needed before drawerOpen is read.
        main.menuEntries().first { it.getContent()?.title == "Events" }.getChildAt(0).performClick()
        main.settleDrawer()
        assertEquals(R.id.events, main.destination)
        assertFalse(main.drawerOpen)
        assertEquals(listOf("Events"), main.menuEntries().filter { it.getChildAt(0).isSelected }.map { it.getContent()?.title })
        // The choice made in the side menu also moves the highlight in the bottom bar, so both
        // lists show Events alone.
        assertEquals(listOf("Events"), main.bottomItems().filter { it.getChildAt(0).isSelected }.map { it.content?.title })
    }

    @Test
    fun eachCategoryTypeOpensItsScreenAndOtherTypesNone() {
        val main = AppHost.toMain(AppHost.start(grantLocation = true))
        val screens = mapOf(
            CategoryType.DISCOVER to R.id.homeFragment, CategoryType.LIST to R.id.itemListFragment,
            CategoryType.MAP to R.id.googleMap, CategoryType.INFO to R.id.appInfo,
            CategoryType.PLANNER to R.id.plannerFragment, CategoryType.QR_CODE to R.id.qrCodeNfcReaderFragment,
            CategoryType.EMBEDDED_HTML to R.id.embeddedHtml, CategoryType.WEATHER to R.id.weatherScreenFragment,
            CategoryType.VIRTUAL_WALK to R.id.virtualWalkFragment, CategoryType.EVENTS to R.id.events,
            CategoryType.GAME to R.id.gameDestination,
        )
        // The set check fails as soon as a new CategoryType constant is added without an entry in
        // screens; only EMERGENCY_CALL_APP may be left out.
        assertEquals(CategoryType.values().toSet() - CategoryType.EMERGENCY_CALL_APP, screens.keys)
        // Reversing puts DISCOVER last and GAME first, so the first step moves off the home screen
        // the test starts on, and each step changes the destination.
        for ((type, screen) in screens.entries.reversed()) {
            // The content is matched on type.key() against the category's type string; first
            // throws if no cached content has that type.
            main.contentViewModel.value = ContentCache.getAllContents().first { it.category?.type == type.key() }
            AppHost.idle(500)
            // type.name is the assertion message, so a failure names the category type that went
            // to the wrong screen.
            assertEquals(type.name, screen, main.destination)
        }

        // The loop ended on DISCOVER, so home is already showing. A content whose category no
        // cached content uses must leave the destination there.
        main.contentViewModel.value = Content(category = Content.Cetegory(99, null, "unknown"), fontAwesome = null)
        AppHost.idle()
        assertEquals(R.id.homeFragment, main.destination)
    }

    @Test
    fun backReturnsToTheFirstContentThenLeaves() {
        val activity = AppHost.start(grantLocation = true)
        val main = AppHost.toMain(activity)
        main.tapBottom("Events")
        main.tapBottom("Planner")

        activity.onBackPressedDispatcher.onBackPressed()
        AppHost.idle(500)
        assertEquals(R.id.homeFragment, main.destination)
        assertEquals(listOf("Discover"), main.bottomItems().filter { it.getChildAt(0).isSelected }.map { it.content?.title })
        assertFalse(activity.isFinishing)

        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun backOnAContentMarkedInitialLeaves() {
        val activity = AppHost.start(grantLocation = true)
        val main = AppHost.toMain(activity)
        main.tapBottom("Planner")
        main.contentViewModel.value = ContentCache.getAllContents().first { it.title == "Events" }.copy(isInitialFragment = true)
        AppHost.idle(500)
        // drop(1) skips the back stack's first entry, so the remaining list holds only the
        // destinations pushed onto it.
        assertEquals(listOf(R.id.events), main.contentHost.navController.currentBackStack.value.map { it.destination.id }.drop(1))

        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun emergencyCallOpensTheDialer() {
        val activity = AppHost.start(grantLocation = true)
        val main = AppHost.toMain(activity)
        main.tapBottom("Emergency call")
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:112", dial.dataString)
        assertEquals(R.id.homeFragment, main.destination)
    }
}
