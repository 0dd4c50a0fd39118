/*
 * Checks the home screen: the grid has a button for every content except the discover one, in
 * cache order. The header holds a Discover slider and a Monuments slider. A slider item opens its
 * detail sheet, a slider's back button opens the filter dialog for its content, and a grid button
 * navigates to that content's screen.
 */
package pl.renbelio.guide.ui.main.screens.home

import android.widget.Button
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import app.filter2.FilterDialog
import app.resources2.ContentCache
import detail.ItemDetailSheet
import home.HomeSliderView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import pl.renbelio.guide.AppHost
import pl.renbelio.guide.AppHost.contentHost
import pl.renbelio.guide.R
import pl.renbelio.guide.data.database.model.Content

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {

    @Test
    fun gridOpensContentsAndSlidersOpenItemsAndTheirFilter() {
        val activity = AppHost.start(grantLocation = true)
        val main = AppHost.toMain(activity)
        val home = AppHost.current(main.contentHost) as HomeFragment
        val grid = home.binding.recyclerView
        // Only the "discover" category is left out of the grid; the order of the other titles must
        // match the cache.
        assertEquals(
            ContentCache.getAllContents().filter { it.category?.type != "discover" }.map { it.title },
            grid.children.map { it.findViewById<Button>(R.id.actionButton).text.toString() }.toList()
        )

        val sliders = home.binding.headerContainer.children.map { it as HomeSliderView }.toList()
        assertEquals(listOf("Discover", "Monuments"), sliders.map { it.findViewById<TextView>(R.id.bottomText).text.toString() })
        val monuments = sliders[1].findViewById<RecyclerView>(R.id.listView)
        // The Monuments slider's adapter holds six items, whatever number of rows are laid out.
        assertEquals(6, monuments.adapter!!.itemCount)
        // The second laid-out row is expected to be Cathedral.
        monuments.getChildAt(1).performClick()
        AppHost.idle()
        assertEquals("Cathedral", (ShadowDialog.getLatestDialog() as ItemDetailSheet).item.title)
        ShadowDialog.getLatestDialog().dismiss()

        // Despite its id, the slider's back button opens the filter dialog, which receives the
        // slider's content as a Serializable under "content".
        sliders[1].findViewById<android.view.View>(R.id.listBackButton).performClick()
        AppHost.idle()
        val filter = activity.supportFragmentManager.findFragmentByTag("FilterDialog") as FilterDialog
        assertEquals("Monuments", (filter.requireArguments().getSerializable("content") as Content).title)
        filter.dismiss()
        AppHost.idle()

        // Text is compared as a CharSequence, so the match works only while the button's text
        // equals the string exactly.
        grid.children.first { it.findViewById<Button>(R.id.actionButton).text == "Events" }
            .findViewById<Button>(R.id.actionButton).performClick()
        AppHost.idle(500)
        assertEquals(R.id.events, main.contentHost.navController.currentDestination?.id)
    }
}
