/*
 * Exercises the media service from the UI. It opens an item's detail sheet on the main screen,
 * presses the sheet's player buttons and checks the service's MediaPlayer, the media session, the
 * notification, the mini player and next/previous navigation. mainWithAudio has to run first: it
 * registers a 60 s duration with ShadowMediaPlayer for each media file. The three Routed shadows
 * carry calls from a MediaController's transport controls to the session's callback, and the
 * session's metadata back to the controller. As the assertions show, backForward plays,
 * closeButton pauses, btnFf jumps 15 s on, castingButton 15 s back, favoriteButton goes to the
 * next item and backButton to the previous one.
 */
package pl.renbelio.guide.services

import android.app.NotificationManager
import android.content.Intent
import android.media.AudioManager
import android.media.MediaMetadata
import android.media.session.MediaController
import android.media.session.MediaSession
import android.os.Bundle
import android.os.Looper
import android.os.Process
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources2.ContentCache
import detail.ItemDetailSheet
import detail.find
import detail.tapHomeItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowMediaController
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import pl.renbelio.guide.AppHost
import pl.renbelio.guide.R
import pl.renbelio.guide.ui.main.MainFragment
import java.util.WeakHashMap

/**
 * The three shadows have to be listed here; without them calls made on main.mediaController, such
 * as playFromMediaId and skipToNext below, are not routed to the service's session.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RoutedMediaSession::class, RoutedMediaController::class, RoutedTransportControls::class])
class MediaServiceTest {

    /**
     * Throws if the fragment has not bound the service yet, so it is only called once something is
     * playing.
     */
    private fun MainFragment.service() = mediaService!!
    private fun ItemDetailSheet.player() = find<View>(R.id.detailPlayerView)
    /** Taps a player button and runs what it posts, without letting the clock (and the playing track) move on. */
    private fun View.tap(id: Int) = findViewById<View>(id)!!.performClick().also { shadowOf(Looper.getMainLooper()).idle() }
    /**
     * This checks the view's own visibility only, so a view inside a hidden parent still counts;
     * isShown is used where the parents matter.
     */
    private fun View.shown(id: Int) = findViewById<View>(id)!!.visibility == View.VISIBLE

    @Test
    fun playingAnItemRunsTheSessionNotificationAndMiniPlayer() {
        val main = mainWithAudio()
        val sheet = main.tapHomeItem("Monuments", 0)
        // Item 0 of "Monuments" is Old Town Square, id 201.
        sheet.player().tap(R.id.backForward)
        // Preparing and starting the player happen in posted steps, so the test polls instead of
        // asserting right after the tap.
        AppHost.waitFor("Old Town Square playing") { main.service().mediaPlayer!!.isPlaying }
        assertEquals(201, main.service().currentItem!!.id)
        assertEquals(PlaybackStateCompat.STATE_PLAYING, main.mediaController!!.playbackState.state)
        // only an active session gets the media buttons
        assertTrue(ReflectionHelpers.getField<MediaSessionCompat>(main.service(), "session").isActive)
        // The end time reads 1:00 because mainWithAudio gave each file a duration of 60 000 ms.
        AppHost.waitFor("the sheet's times") { sheet.player().findViewById<TextView>(R.id.textView7)!!.text == "1:00" }
        assertTrue(sheet.player().timesShown())
        // Notification 33 carries the item's name as its title, and its five actions are listed in
        // this order.
        val notification = shadowOf(main.requireContext().getSystemService(NotificationManager::class.java)).getNotification(33)
        assertEquals("Old Town Square", notification.extras.getCharSequence("android.title").toString())
        assertEquals(listOf("previous", "rewind", "pause", "fast_forward", "next"), notification.actions.map { it.title })

        // Closing the sheet while the track plays hands the player over to the mini player at the
        // bottom of the main screen.
        sheet.find<View>(R.id.detailCloseButton).performClick()
        AppHost.idle()
        val mini = main.binding.player
        AppHost.waitFor("mini player times") { mini.findViewById<TextView>(R.id.textView7)!!.text == "1:00" }
        assertTrue(mini.getChildAt(0).isShown && mini.timesShown())
        assertEquals("Old Town Square", mini.findViewById<TextView>(R.id.videoName)!!.text.toString())
        val mediaButton = main.binding.bottomNavigation.findViewById<View>(R.id.imageButton)!!
        assertTrue(mediaButton.isShown)
        // Each press of the bottom navigation media button toggles whether the mini player's
        // content is shown.
        mediaButton.performClick()
        AppHost.idle(1000)
        assertFalse(mini.getChildAt(0).isShown)
        mediaButton.performClick()
        AppHost.idle(1000)
        assertTrue(mini.getChildAt(0).isShown)

        // This pauses the activity, not the player: the service then stops playback and clears
        // currentItem, and both the mini player and the media button are hidden.
        AppHost.controller.pause()
        AppHost.idle(1000)
        assertFalse(main.service().mediaPlayer!!.isPlaying)
        assertNull(main.service().currentItem)
        assertFalse(mini.getChildAt(0).isShown)
        assertFalse(mediaButton.isShown)
    }

    @Test
    fun pauseSeekAndSkipStepsKeepThePositionWithinTheTrack() {
        val main = mainWithAudio()
        val player = main.tapHomeItem("Monuments", 0).player()
        player.tap(R.id.backForward)
        AppHost.waitFor("playing") { main.service().mediaPlayer!!.isPlaying }
        val mp = main.service().mediaPlayer!!
        player.tap(R.id.closeButton)
        assertFalse(mp.isPlaying)
        assertEquals(PlaybackStateCompat.STATE_PAUSED, main.mediaController!!.playbackState.state)
        AppHost.waitFor("play button back") { player.shown(R.id.backForward) && !player.shown(R.id.closeButton) }
        // tap does not move the clock, so this position stays fixed and the jumps below come out
        // exact.
        val paused = mp.currentPosition
        player.tap(R.id.btnFf)
        assertEquals(paused + 15_000, mp.currentPosition)
        // One step back returns to the paused position; a second step ends at 0, the start of the
        // track.
        player.tap(R.id.castingButton)
        assertEquals(paused, mp.currentPosition)
        player.tap(R.id.castingButton)
        assertEquals(0, mp.currentPosition)

        // letting go of the seek bar seeks there; +15 s near the end stops at the end
        val seekBar = player.findViewById<SeekBar>(R.id.seekBar)!!
        // The bar's range is set to the 60 000 ms track length so that a progress of 50 000 maps
        // to that position.
        seekBar.max = 60_000
        seekBar.progress = 50_000
        // The end of a drag is simulated by calling the bar's private listener directly; the
        // service then seeks to the bar's progress.
        ReflectionHelpers.getField<SeekBar.OnSeekBarChangeListener>(seekBar, "mOnSeekBarChangeListener").onStopTrackingTouch(seekBar)
        AppHost.idle()
        assertEquals(50_000, mp.currentPosition)
        // 50 000 + 15 000 would be 65 000, past the 60 000 ms end, so the position stops at 60
        // 000.
        player.tap(R.id.btnFf)
        assertEquals(60_000, mp.currentPosition)

        // play on a paused item goes on from where it stopped, also when the item is asked for again
        player.tap(R.id.castingButton)
        player.tap(R.id.backForward)
        assertTrue(mp.isPlaying)
        assertEquals(45_000, mp.currentPosition)
        player.tap(R.id.closeButton)
        // Asking for the same item, "201", again by media id keeps the paused position; this call
        // reaches the service only through RoutedTransportControls.
        main.mediaController!!.transportControls.playFromMediaId("201", null)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(mp.isPlaying)
        assertEquals(45_000, mp.currentPosition)
    }

    @Test
    fun playAfterAnotherAppTookTheAudioAsksForItAgain() {
        val main = mainWithAudio()
        val player = main.tapHomeItem("Monuments", 0).player()
        player.tap(R.id.backForward)
        AppHost.waitFor("playing") { main.service().mediaPlayer!!.isPlaying }
        val audio = shadowOf(main.service().getSystemService(AudioManager::class.java))
        // The service's focus listener is called directly with a permanent loss, which must stop
        // playback.
        main.service().onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS)
        assertFalse(main.service().mediaPlayer!!.isPlaying)
        // The last request is kept so that the next play can be shown to make a new one.
        val lost = audio.lastAudioFocusRequest
        player.tap(R.id.backForward)
        assertTrue(main.service().mediaPlayer!!.isPlaying)
        assertNotSame(lost, audio.lastAudioFocusRequest)
        // The new focus request names the service itself as its listener, so later focus changes
        // reach it again.
        assertSame(main.service(), audio.lastAudioFocusRequest.listener)
    }

    @Test
    fun aSheetFollowingThePlayerThroughGridGalleriesKeepsOneSpacing() {
        val main = mainWithAudio()
        // the Cathedral and the Regional Museum, after Old Town Square, here with grid galleries
        ContentCache.setContents(ContentCache.getAllContents().map { c ->
            c.copy(category = c.category?.let { cat -> cat.copy(categories = cat.categories?.map { sub ->
                sub.copy(items = sub.items?.map { if (it.id == 202 || it.id == 203) it.copy(galleryPosition = 2) else it })
            }) })
        })
        val sheet = main.tapHomeItem("Monuments", 0)
        val grid = sheet.find<RecyclerView>(R.id.listView)
        val player = sheet.player()
        player.tap(R.id.backForward)
        AppHost.waitFor("playing") { main.service().mediaPlayer!!.isPlaying }
        // Next moves to the Cathedral; its grid gets an adapter only once the sheet has followed
        // the player.
        player.tap(R.id.favoriteButton)
        AppHost.waitFor("the Cathedral's grid") { grid.adapter != null }
        val cathedral = grid.adapter
        player.tap(R.id.favoriteButton)
        // The Regional Museum's grid brings a new adapter, which is how the second load is
        // detected.
        AppHost.waitFor("the museum's grid") { grid.adapter !== cathedral }
        // After two grid loads the list still has exactly one item decoration, so no load may add
        // its spacing a second time.
        assertEquals(1, grid.itemDecorationCount)
    }

    @Test
    fun nextAndPreviousFollowTheItemsCategoryAndStopAtItsEnds() {
        val main = mainWithAudio()
        // the Cathedral, next after Old Town Square, here with no coordinates and no contacts
        ContentCache.setContents(ContentCache.getAllContents().map { c ->
            c.copy(category = c.category?.let { cat -> cat.copy(categories = cat.categories?.map { sub ->
                sub.copy(items = sub.items?.map { if (it.id == 202) it.copy(coordinates = null, contact = null) else it })
            }) })
        })
        val sheet = main.tapHomeItem("Monuments", 0)
        // YouTube frame, map, navigation, address, www and phone: what Old Town Square has
        val parts = listOf(R.id.detailWebView, R.id.buttonRowSecondButton, R.id.buttonRowThirdButton,
            R.id.sixButtonFirstButton, R.id.sixButtonSecondButton, R.id.sixButtonThirdButton)
        // filter keeps the order of parts, so the comparisons with parts are order-sensitive.
        fun shownParts() = parts.filter { sheet.find<View>(it).isShown }
        assertEquals(parts, shownParts())
        val player = sheet.player()
        player.tap(R.id.backForward)
        AppHost.waitFor("playing") { main.service().mediaPlayer!!.isPlaying }
        // The playlist holds the category's items in their stored order: 201, 202, 203.
        assertEquals(listOf(201, 202, 203), main.service().playlist.map { it.id })
        // Previous is dimmed to alpha 0.4 while the first item plays.
        AppHost.waitFor("previous dimmed on the first item") { player.findViewById<View>(R.id.backButton)!!.alpha == 0.4f }
        // Previous on the first item leaves the current item unchanged.
        player.tap(R.id.backButton)
        assertEquals(201, main.service().currentItem!!.id)

        player.tap(R.id.favoriteButton)
        AppHost.waitFor("Cathedral playing") { main.service().mediaPlayer!!.isPlaying && main.service().currentItem!!.id == 202 }
        // the sheet follows the player, and so does its share link
        AppHost.waitFor("sheet shows the Cathedral") { sheet.find<TextView>(R.id.detailDescriptionText).text == "Cathedral" }
        // With no coordinates or contacts the Cathedral's sheet shows none of the six parts.
        assertEquals(listOf<Int>(), shownParts())
        // Started activities are cleared so that the next one read is the share chooser.
        shadowOf(main.requireActivity().application).clearNextStartedActivities()
        sheet.find<View>(R.id.detailBackButton).performClick()
        val share = shadowOf(main.requireActivity().application).nextStartedActivity
        // The chooser wraps the send intent in EXTRA_INTENT; its text links item 202, the one now
        // shown, not the item the sheet was opened on.
        assertEquals(
            "http://tours.example/city?id=202",
            share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)
        )
        player.tap(R.id.backButton)
        AppHost.waitFor("back to Old Town Square") { sheet.find<TextView>(R.id.detailDescriptionText).text == "Old Town Square" }
        assertEquals(parts, shownParts())

        // Two presses of next go 201 → 202 → 203, and next is dimmed to 0.4 on the last item.
        player.tap(R.id.favoriteButton)
        player.tap(R.id.favoriteButton)
        AppHost.waitFor("Regional Museum, next dimmed") { main.service().currentItem!!.id == 203 && player.findViewById<View>(R.id.favoriteButton)!!.alpha == 0.4f }
        // Next from the sheet on the last item does nothing.
        player.tap(R.id.favoriteButton)
        assertEquals(203, main.service().currentItem!!.id)
        // the notification's next button goes round to the first item
        main.mediaController!!.transportControls.skipToNext()
        AppHost.idle()
        assertEquals(201, main.service().currentItem!!.id)
    }
}

/** Whether a player shows its times and seek bar. */
fun View.timesShown() = listOf(R.id.textView6, R.id.seekBar, R.id.textView7).all { findViewById<View>(it)!!.let { v -> v.isShown && v.width > 0 } }

/** The main screen of a user who chose the first trip type; the CMS stand-in's audio files last 60 s each. */
fun mainWithAudio(): MainFragment {
    // Location is granted so that the main screen starts the same way as in the other service
    // tests.
    val main = AppHost.toMain(AppHost.start(grantLocation = true))
    val base = System.getProperty("cms.base.url")
    // Each URL is built as the base property followed by "media/<name>.wav", and it has to match
    // exactly what the service hands to the player; otherwise the shadow player has no duration
    // for it.
    listOf("old_town", "cathedral", "museum", "castle", "river").forEach {
        // MediaInfo takes the duration in ms first (60 000) and the preparation delay in ms second
        // (10).
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("${base}media/$it.wav"), ShadowMediaPlayer.MediaInfo(60_000, 10))
    }
    return main
}

/**
 * Robolectric has no media session service: these three shadows hand a controller's transport
 * controls to its session's callback and its session's metadata back to the controller, as the
 * system does. Use them with @Config(shadows = [...]).
 */
@Implements(MediaSession::class)
class RoutedMediaSession {
    /**
     * The platform MediaSession that this shadow stands behind.
     */
    @RealObject
    lateinit var session: MediaSession
    /**
     * Kept here in place of the system, and read back by RoutedMediaController.getMetadata.
     */
    var lastMetadata: MediaMetadata? = null

    /**
     * Each time a token is handed out, its session is recorded under that token, so any controller
     * built from it can find the session.
     */
    @Implementation
    fun getSessionToken(): MediaSession.Token =
        ReflectionHelpers.getField<MediaSession.Token>(session, "mSessionToken").also { sessions[it] = session }

    @Implementation
    fun setMetadata(metadata: MediaMetadata?) {
        lastMetadata = metadata
    }

    companion object {
        /**
         * Shared by every session and controller in the test; as a WeakHashMap it drops an entry
         * once its token is no longer referenced.
         */
        val sessions = WeakHashMap<MediaSession.Token, MediaSession>()
    }
}

@Implements(MediaController::class)
class RoutedMediaController : ShadowMediaController() {
    @RealObject
    lateinit var controller: MediaController

    /**
     * Gives null when the controller's token was never recorded, that is, when its session never
     * handed out a token.
     */
    @Implementation
    override fun getMetadata(): MediaMetadata? =
        RoutedMediaSession.sessions[controller.sessionToken]?.let { Shadow.extract<RoutedMediaSession>(it).lastMetadata }
}

@Implements(MediaController.TransportControls::class)
class RoutedTransportControls {
    @RealObject
    lateinit var controls: MediaController.TransportControls

    private fun send(name: String, vararg args: ClassParameter<*>) {
        // Reads the enclosing MediaController from the outer-instance field of the
        // TransportControls inner class.
        val controller = ReflectionHelpers.getField<MediaController>(controls, "this$0")
        // A controller whose session is unknown has its call dropped without any error.
        val session = RoutedMediaSession.sessions[controller.sessionToken] ?: return
        // Calls the method named name on the session's callback stub, passing the caller's
        // package, pid and uid ahead of the call's own arguments.
        ReflectionHelpers.callInstanceMethod<Any>(
            ReflectionHelpers.getField<Any>(session, "mCbStub"), name,
            ClassParameter.from(String::class.java, controller.packageName),
            ClassParameter.from(Int::class.javaPrimitiveType, Process.myPid()),
            ClassParameter.from(Int::class.javaPrimitiveType, Process.myUid()), *args
        )
    }

    /**
     * Each transport control maps to the stub method of the same action; seekTo and
     * playFromMediaId pass their arguments after the caller details.
     */
    @Implementation fun play() = send("onPlay")
    @Implementation fun pause() = send("onPause")
    @Implementation fun fastForward() = send("onFastForward")
    @Implementation fun rewind() = send("onRewind")
    @Implementation fun skipToNext() = send("onNext")
    @Implementation fun skipToPrevious() = send("onPrevious")
    @Implementation fun seekTo(pos: Long) = send("onSeekTo", ClassParameter.from(Long::class.javaPrimitiveType, pos))
    @Implementation fun playFromMediaId(mediaId: String?, extras: Bundle?) =
        send("onPlayFromMediaId", ClassParameter.from(String::class.java, mediaId), ClassParameter.from(Bundle::class.java, extras))
}
