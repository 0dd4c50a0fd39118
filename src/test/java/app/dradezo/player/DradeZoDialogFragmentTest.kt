/*
 * Tests the ETR dialog opened from a category item: paging through its images, playing and pausing
 * its audio through the media service, closing it, cancelling it and bringing it back after the
 * activity is recreated. Each step clicks a real view, then idles or waits through AppHost until
 * the looper or the player settles. The checks read the pager, its buttons and the service's
 * player state, with the media classes replaced by the Routed shadows named in the config.
 */
package app.dradezo.player

import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import detail.itemById
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pl.renbelio.guide.AppHost
import pl.renbelio.guide.R
import pl.renbelio.guide.services.RoutedMediaController
import pl.renbelio.guide.services.RoutedMediaSession
import pl.renbelio.guide.services.RoutedTransportControls
import pl.renbelio.guide.services.mainWithAudio

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RoutedMediaSession::class, RoutedMediaController::class, RoutedTransportControls::class])
class DradeZoDialogFragmentTest {

    @Test
    fun anEtrItemOpensItsImagePagerWithItsAudio() {
        val main = mainWithAudio()
        // the regional museum's audio guide, here with a gallery of six images
        val museum = itemById(204)
        // Three copies of a two-image gallery make six entries, so the pager's count below is six
        // minus one.
        main.openCategoryItem(museum.copy(gallery = museum.gallery + museum.gallery + museum.gallery), null)
        AppHost.idle()
        val dialog = main.requireActivity().supportFragmentManager.findFragmentByTag("ETRDialog") as DradeZoDialogFragment
        val root = dialog.requireView()
        fun view(id: Int) = root.findViewById<View>(id)!!
        val pager = root.findViewById<ViewPager2>(R.id.pager)!!

        // the pager leaves the first image out, and its images fill most of the dialog
        assertEquals(5, pager.adapter!!.itemCount)
        assertTrue(pager.width == root.width && pager.height > root.height / 2)
        assertTrue(view(R.id.pagerIndicator).isShown)
        // The first page offers no previous button; it shows up after one step forward.
        assertFalse(view(R.id.pagerPreviousButton).isShown)
        view(R.id.pagerNextButton).performClick()
        AppHost.idle()
        assertEquals(1, pager.currentItem)
        assertTrue(view(R.id.pagerPreviousButton).isShown)
        view(R.id.pagerPreviousButton).performClick()
        AppHost.idle()
        assertEquals(0, pager.currentItem)

        val service = main.mediaService!!
        view(R.id.pagerControlsBar).performClick()
        // Tapping the controls bar starts the audio. While it plays, the content layout is shown
        // in place of the bar and the counter shows the pause label.
        AppHost.waitFor("the museum's audio playing") { service.mediaPlayer!!.isPlaying && view(R.id.pagerContentLayout).isShown }
        assertEquals(204, service.currentItem!!.id)
        assertEquals("Pauza", root.findViewById<TextView>(R.id.pagerCounterText)!!.text.toString())
        // Two seconds of playback let the position move before the pause.
        AppHost.idle(2000)
        // Tapping the content layout pauses the audio and brings the controls bar back.
        view(R.id.pagerContentLayout).performClick()
        AppHost.waitFor("paused") { !service.mediaPlayer!!.isPlaying && view(R.id.pagerControlsBar).isShown }
        val paused = service.mediaPlayer!!.currentPosition
        view(R.id.pagerControlsBar).performClick()
        AppHost.waitFor("playing on") { service.mediaPlayer!!.isPlaying }
        // from where it stopped, not from the start
        assertTrue(service.mediaPlayer!!.currentPosition >= paused)

        // Back closes the dialog, stops the player and clears the service's current item.
        view(R.id.pagerBackButton).performClick()
        AppHost.idle()
        assertNull(main.requireActivity().supportFragmentManager.findFragmentByTag("ETRDialog"))
        assertFalse(service.mediaPlayer!!.isPlaying)
        assertNull(service.currentItem)
    }

    /**
     * After the dialog is cancelled, a pause sent through the transport controls leaves the
     * counter at its last text. Reopening the item and recreating the activity brings the dialog
     * back with a pager of gallery size minus one.
     */
    @Test
    fun anOutsideTapEndsPollingAndTheDialogComesBackAfterRecreation() {
        val main = mainWithAudio()
        main.openCategoryItem(itemById(204), null)
        AppHost.idle()
        val dialog = main.requireActivity().supportFragmentManager.findFragmentByTag("ETRDialog") as DradeZoDialogFragment
        val counter = dialog.requireView().findViewById<TextView>(R.id.pagerCounterText)!!
        dialog.requireView().findViewById<View>(R.id.pagerControlsBar)!!.performClick()
        AppHost.waitFor("the museum's audio playing") { counter.text.toString() == "Pauza" }
        // Cancelling the dialog directly stands for a tap outside it.
        dialog.requireDialog().cancel()
        AppHost.idle()
        main.mediaController!!.transportControls.pause()
        AppHost.idle(1000)
        assertEquals("Pauza", counter.text.toString())

        main.openCategoryItem(itemById(204), null)
        AppHost.idle()
        // Recreation creates a new activity, so the dialog is looked up in that instance's
        // fragment manager.
        AppHost.controller.recreate()
        AppHost.idle()
        val restored = AppHost.controller.get().supportFragmentManager.findFragmentByTag("ETRDialog") as DradeZoDialogFragment
        assertEquals(itemById(204).gallery.size - 1, restored.requireView().findViewById<ViewPager2>(R.id.pager)!!.adapter!!.itemCount)
    }
}
