/*
 * Taps the second event card's fourth button and checks the MapDialog fragment it adds. The
 * dialog's image area collapses to zero height while its title, subtitle and button are laid out.
 * Its button starts a navigation view intent to the event's coordinates and then removes the
 * dialog.
 */
package navigation

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pl.renbelio.guide.AppHost
import pl.renbelio.guide.AppHost.contentHost
import pl.renbelio.guide.AppHost.openFromSideMenu
import pl.renbelio.guide.AppHost.view
import pl.renbelio.guide.R

@RunWith(RobolectricTestRunner::class)
class MapDialogTest {

    @Test
    fun eventNavigationButtonHandsItsCoordinatesToAMapsApp() {
        val activity = AppHost.start(grantLocation = true)
        val main = AppHost.toMain(activity)
        main.openFromSideMenu("events")
        val events = AppHost.current(main.contentHost).view<RecyclerView>(R.id.recyclerView)
        AppHost.waitFor("event cards") { events.findViewHolderForAdapterPosition(1) != null }
        events.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.fourthButton).performClick()
        AppHost.idle()

        // MapDialog is a fragment, not a plain Dialog, so it is looked up in the activity's
        // fragment manager; single fails if none or more than one was added.
        val dialog = activity.supportFragmentManager.fragments.single { it is MapDialog } as MapDialog
        // the coordinates and the button, with no empty image area above them
        assertEquals(0, dialog.binding.imageView.height)
        listOf(dialog.binding.titleView, dialog.binding.subtitleView, dialog.binding.button).forEach { assertTrue(it.width > 0 && it.height > 0) }
        dialog.binding.button.performClick()
        AppHost.idle()
        // the concert in the cathedral
        val maps = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, maps.action)
        // The query is latitude then longitude, taken from the event's coordinates.
        assertEquals(Uri.parse("google.navigation:q=53.0094,18.6107"), maps.data)
        assertFalse(dialog.isAdded)
    }
}
