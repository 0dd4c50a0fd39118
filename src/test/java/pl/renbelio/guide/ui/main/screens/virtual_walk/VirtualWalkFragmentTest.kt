/*
 * Opens the virtual walk screen from the side menu. It checks that the bottom bar marks only the
 * virtual walk entry as selected, judged by the selected state of each entry's first child. It
 * then takes the one item of category 10 from ContentCache and opens it through the main fragment.
 * The item's appearance is "FullScreen", and the resulting dialog must be showing, be as tall as
 * the activity's window and load HTML that contains the item's embedded iframe.
 */
package pl.renbelio.guide.ui.main.screens.virtual_walk

import android.view.ViewGroup
import androidx.core.view.children
import app.resources2.ContentCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pl.renbelio.guide.AppHost
import pl.renbelio.guide.AppHost.contentHost
import pl.renbelio.guide.AppHost.openFromSideMenu
import pl.renbelio.guide.R
import views.ContentItemView
import virtualwalk.VirtualWalkDialog

@RunWith(RobolectricTestRunner::class)
class VirtualWalkFragmentTest {

    @Test
    fun virtualWalkScreenOpensAndAFullScreenItemOpensItsDialog() {
        val activity = AppHost.start(grantLocation = true)
        val main = AppHost.toMain(activity)
        main.openFromSideMenu("virtual_walk")
        assertTrue(AppHost.current(main.contentHost) is VirtualWalkFragment)
        assertEquals(listOf("virtual_walk"), main.binding.bottomNavigation.findViewById<ViewGroup>(R.id.container).children
            .map { it as ContentItemView }.filter { it.getChildAt(0).isSelected }.map { it.content?.category?.type }.toList())

        // single() fails unless the category holds exactly one item.
        val walk = ContentCache.getItemsForCategory(10).single()
        assertEquals("FullScreen", walk.options?.virtualWalk?.appearance)
        main.openCategoryItem(walk, null)
        AppHost.idle()
        // The dialog is a fragment found by its tag once pending work has run.
        val dialog = activity.supportFragmentManager.findFragmentByTag("VirtualWalkDialog") as VirtualWalkDialog
        assertTrue(dialog.dialog!!.isShowing)
        assertEquals(activity.window.decorView.height, dialog.requireDialog().window!!.decorView.height)
        // The shadow records the last loadDataWithBaseURL call, whose HTML must contain the iframe
        // string.
        assertTrue(shadowOf(dialog.binding.webView).lastLoadDataWithBaseURL.data.contains(walk.options!!.virtualWalk!!.embeddedIframe!!))
    }
}
