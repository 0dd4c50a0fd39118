/*
 * Opens the detail of a video item from the home screen and drives the detail player's buttons on
 * a Robolectric VideoView. Playback starts only when the test calls the shadow's prepared
 * listener. Per the asserts, btnFf moves the position forward and castingButton moves it back in 5
 * 000 ms steps. closeButton pauses and backForward resumes. btnPrevious opens the full-screen
 * dialog, which plays the same URI from the position the small player had reached.
 */
package pl.renbelio.guide.ui.main.view

import android.view.View
import android.widget.VideoView
import detail.find
import detail.tapHomeItem
import dialogs.VideoPlayerFullScreenDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pl.renbelio.guide.AppHost
import pl.renbelio.guide.R
import pl.renbelio.guide.services.timesShown

@RunWith(RobolectricTestRunner::class)
class PlayerViewTest {

    @Test
    fun aVideoItemPlaysInVideoModeAndGoesFullScreenAtItsPosition() {
        val main = AppHost.toMain(AppHost.start(grantLocation = true))
        // the film about the square
        val player = main.tapHomeItem("Monuments", 5).find<View>(R.id.detailPlayerView)
        // Clicks the player's child view with the given id.
        fun tap(id: Int) = player.findViewById<View>(id)!!.performClick()
        val video = player.findViewById<VideoView>(R.id.videoView)!!

        assertTrue(video.isShown)
        assertFalse(player.findViewById<View>(R.id.controlsLinearLayout)!!.isShown)
        // The expected URI is the "cms.base.url" system property followed by the media path.
        assertEquals(System.getProperty("cms.base.url") + "media/old_town.mp4", shadowOf(video).videoURIString)
        // The shadow VideoView never prepares on its own, so calling its prepared listener is what
        // starts playback here.
        shadowOf(video).onPreparedListener.onPrepared(null)
        assertTrue(video.isPlaying)
        tap(R.id.btnFf)
        tap(R.id.btnFf)
        // Two forward taps from 0 give 10 000, so each tap moves 5 000 ms.
        assertEquals(10_000, video.currentPosition)
        tap(R.id.castingButton)
        assertEquals(5_000, video.currentPosition)
        tap(R.id.closeButton)
        assertFalse(video.isPlaying)
        tap(R.id.backForward)
        assertTrue(video.isPlaying)
        AppHost.idle()
        assertTrue(player.timesShown())

        tap(R.id.btnPrevious)
        AppHost.idle()
        // The full-screen player is a fragment found by its tag on the activity's fragment
        // manager.
        val fullScreen = main.requireActivity().supportFragmentManager.findFragmentByTag("VideoPlayerFullScreen") as VideoPlayerFullScreenDialog
        val big = fullScreen.requireView().findViewById<VideoView>(R.id.videoView)!!
        assertEquals(shadowOf(video).videoURIString, shadowOf(big).videoURIString)
        shadowOf(big).onPreparedListener.onPrepared(null)
        // The full-screen player starts at 5 000 ms, the position the small player held.
        assertEquals(5_000, big.currentPosition)
        assertTrue(big.isPlaying)
    }
}
