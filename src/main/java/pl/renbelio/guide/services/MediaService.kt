/*
 * Runs audio playback for content items as a bound service, with a MediaPlayer driven by a
 * MediaSessionCompat and an ongoing media notification. Clients bind through LocalBinder to get
 * the service and the session token. Transport controls go to PlaybackCallback, which finds the
 * item in ContentCache, builds a playlist from the item's category and loads the audio with
 * prepareAsync. The player listeners in the companion start playback once it is prepared, pause at
 * the end and reset on error. Every state change goes through updatePlaybackState, which publishes
 * to the session and then posts or removes the notification through updateForeground.
 */
package pl.renbelio.guide.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Binder
import android.os.Bundle
import android.os.IBinder
import android.os.PowerManager
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.media.session.MediaButtonReceiver
import timber.log.Timber

import java.io.File
import java.util.ArrayList

import pl.renbelio.guide.R
import pl.renbelio.guide.data.database.model.Content
import pl.renbelio.guide.ui.MainActivity

import app.resources2.ContentCache

class MediaService : Service(), AudioManager.OnAudioFocusChangeListener {
    /**
     * The listener bodies take the service as a parameter and reach its private members through
     * the companion; the listener fields further down tie them to this instance.
     */
    companion object {
        /**
         * The player is reset, not released, so the service can load the next item into it.
         * Returning true keeps MediaPlayer from calling the completion listener, which would pause
         * the idle player.
         */
        private fun onPlaybackError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
            Log.e("mediaPlayer", "onErrorListener")
            // Only these three codes get their own log line; any other value of what gets only the
            // generic log before the reset.
            when (what) {
                MediaPlayer.MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK -> Log.e(
                    "MediaPlayer Error",
                    "MEDIA ERROR NOT VALID FOR PROGRESSIVE PLAYBACK $extra"
                )
                MediaPlayer.MEDIA_ERROR_SERVER_DIED -> Log.e(
                    "MediaPlayer Error",
                    "MEDIA ERROR SERVER DIED $extra"
                )
                MediaPlayer.MEDIA_ERROR_UNKNOWN -> {
                    Log.e("MediaPlayer Error", "MEDIA ERROR UNKNOWN $extra")
                }
            }
            mp.reset()
            return true
        }

        /**
         * At the end of a track the player is paused rather than stopped, so the position stays at
         * the end and the session reports PAUSED; with no current item nothing changes.
         */
        private fun onPlaybackCompleted(service: MediaService, mp: MediaPlayer) {
            Log.e("mediaPlayer", "onCompletionListener")
            if (service.currentItem != null) {
                mp.pause()
                service.playbackCallback.updatePlaybackState(PlaybackStateCompat.STATE_PAUSED)
            }
        }

        /**
         * Runs when the prepareAsync from onPlayFromMediaId finishes. Metadata is published after
         * start, so the duration read in updateMetadata comes from the prepared player, and it is
         * published before the PLAYING state that builds the notification from it.
         */
        private fun onPlaybackPrepared(service: MediaService, mp: MediaPlayer) {
            Log.e("mediaPlayer", "onPreparedListener")
            if (service.currentItem != null) {
                service.requestAudioFocus()
                mp.start()
                service.playbackCallback.updateMetadata()
                service.playbackCallback.updatePlaybackState(PlaybackStateCompat.STATE_PLAYING)
            }
        }
    }

    /**
     * Returned by onBind, so a client in the same process gets the service object itself and the
     * session token, which is null while no session exists.
     */
    inner class LocalBinder : Binder() {
        val service: MediaService get() = this@MediaService

        val sessionToken: MediaSessionCompat.Token? get() = session?.sessionToken
    }

    /**
     * The item loaded or being loaded into the player; every callback except onPlayFromMediaId
     * does nothing while it is null.
     */
    var currentItem: Content.Cetegory.Categories.Item? = null
    /**
     * Items of the current item's category in cache order, rebuilt each time onPlayFromMediaId
     * picks an item; the skip callbacks walk it by index.
     */
    var playlist: ArrayList<Content.Cetegory.Categories.Item> = ArrayList()
    /**
     * Whether the current item is the first or last playlist entry; both start true and are
     * recomputed each time onPlayFromMediaId picks an item.
     */
    var isFirst = true
    var isLast = true
    var notificationManager: NotificationManager? = null
        private set

    /**
     * Created once in createPlayer and reused for every item through reset.
     */
    var mediaPlayer: MediaPlayer? = null
        private set
    private var session: MediaSessionCompat? = null
    private var audioManager: AudioManager? = null
    private val binder: LocalBinder = LocalBinder()
    /**
     * Reused for every item; all five keys are put again on each update, so no value from the
     * previous item stays.
     */
    private val metadataBuilder = MediaMetadataCompat.Builder()
    /**
     * These actions are advertised to controllers once; only the state and position change per
     * update.
     */
    private val playbackStateBuilder = PlaybackStateCompat.Builder()
        .setActions(
            PlaybackStateCompat.ACTION_STOP
                    or PlaybackStateCompat.ACTION_PAUSE
                    or PlaybackStateCompat.ACTION_PLAY
                    or PlaybackStateCompat.ACTION_REWIND
                    or PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
                    or PlaybackStateCompat.ACTION_SKIP_TO_NEXT
                    or PlaybackStateCompat.ACTION_FAST_FORWARD
                    or PlaybackStateCompat.ACTION_SEEK_TO
                    or PlaybackStateCompat.ACTION_PLAY_PAUSE
        )

    private val playbackCallback: PlaybackCallback = PlaybackCallback()
    /**
     * Held as fields so createPlayer attaches these same instances to the player.
     */
    private val preparedListener =
        MediaPlayer.OnPreparedListener { mp -> onPlaybackPrepared(this, mp) }
    private val errorListener =
        MediaPlayer.OnErrorListener { mp, what, extra -> onPlaybackError(mp, what, extra) }
    private val completionListener =
        MediaPlayer.OnCompletionListener { mp -> onPlaybackCompleted(this, mp) }

    /**
     * Receives the session's transport controls and is also called directly by the player
     * listeners and onAudioFocusChange. state keeps the last published state so a seek can
     * republish it with the new position.
     */
    inner class PlaybackCallback : MediaSessionCompat.Callback() {
        private var state = PlaybackStateCompat.STATE_STOPPED

        /**
         * Starts from the default_art bitmap and replaces it with the file at the audioUrl path
         * under the external files directory when that file exists and decodes as a bitmap.
         */
        fun updateMetadata() {
            var albumArt = BitmapFactory.decodeResource(
                this@MediaService.resources,
                R.mipmap.default_art
            )
            if (currentItem?.audioUrl != null) {
                val file =
                    File("${getExternalFilesDir(null)}${File.separator}${currentItem?.audioUrl}")
                if (file.exists()) {
                    file.let {
                        val imgBitmp = BitmapFactory.decodeFile(file.absolutePath)
                        if (imgBitmp != null) {
                            // Crop to a centered square
                            if (imgBitmp.width > imgBitmp.height) {
                                // A 1200x800 image is cropped from x = (1200 - 800) / 2 = 200,
                                // giving an 800x800 square.
                                albumArt = Bitmap.createBitmap(
                                    imgBitmp,
                                    (imgBitmp.width - imgBitmp.height) / 2,
                                    0,
                                    imgBitmp.height,
                                    imgBitmp.height
                                )
                            } else if (imgBitmp.height > imgBitmp.width) {
                                // A 600x1000 image is cropped from y = (1000 - 600) / 2 = 200,
                                // giving a 600x600 square.
                                albumArt = Bitmap.createBitmap(
                                    imgBitmp,
                                    0,
                                    (imgBitmp.height - imgBitmp.width) / 2,
                                    imgBitmp.width,
                                    imgBitmp.width
                                )
                            } else {
                                albumArt = imgBitmp
                            }
                        }
                    }
                }
            }
            metadataBuilder.putBitmap(MediaMetadataCompat.METADATA_KEY_ART, albumArt)

            metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_TITLE, currentItem?.title)
            metadataBuilder.putString(
                MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE,
                currentItem?.title
            )
            metadataBuilder.putString(
                MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE,
                getString(R.string.media_subtitle)
            )
            // MediaPlayer reports the duration in milliseconds; 0 is used when there is no player.
            metadataBuilder.putLong(
                MediaMetadataCompat.METADATA_KEY_DURATION,
                mediaPlayer?.duration?.toLong() ?: 0L
            )
            session?.setMetadata(metadataBuilder.build())
        }

        /**
         * Publishes newState with the player's current position and speed 1.0, then rebuilds the
         * notification; with no session only the remembered state and the notification change.
         */
        fun updatePlaybackState(newState: Int) {
            session?.let {
                it.setPlaybackState(
                    playbackStateBuilder.setState(
                        newState,
                        mediaPlayer?.currentPosition?.toLong() ?: 0L,
                        1.0f
                    ).build()
                )
            }
            state = newState
            updateForeground(newState)
        }

        /**
         * Moves 15 000 ms ahead but never past the end: at 50 000 of 60 000, 65 000 is not below
         * 60 000, so it seeks to 60 000.
         */
        override fun onFastForward() {
            currentItem?.let {
                mediaPlayer?.let {

                    if (it.currentPosition + 15 * 1000 < it.duration) {
                        onSeekTo((it.currentPosition + 15 * 1000).toLong())
                    } else {
                        onSeekTo(it.duration.toLong())
                    }
                }
            }
            super.onFastForward()
        }

        override fun onPause() {
            currentItem?.let {
                mediaPlayer?.let {
                    it.pause()
                    updatePlaybackState(PlaybackStateCompat.STATE_PAUSED)
                }
            }
            super.onPause()
        }

        /**
         * Resumes only when the position is above 0, so a track that has been started and paused.
         * At position 0 this call does nothing, and playing from the start goes through
         * onPlayFromMediaId.
         */
        override fun onPlay() {
            currentItem?.let {
                mediaPlayer?.let {
                    if (it.currentPosition > 0) {
                        // Focus lost to another app comes back before playback goes on.
                        requestAudioFocus()
                        it.start()
                        updatePlaybackState(PlaybackStateCompat.STATE_PLAYING)
                    }
                }
            }
            super.onPlay()
        }

        /**
         * Scans every item of every category in ContentCache, comparing each id as a string with
         * mediaId. A matching item becomes the current item. An unmatched id leaves the current
         * item as it was.
         */
        override fun onPlayFromMediaId(mediaId: String?, extras: Bundle?) {
            val contents = ContentCache.getAllContents()
            for (parentContent in contents) {
                parentContent.category?.categories?.forEach { child ->
                    child.items?.forEach {
                        if (it.id.toString() == mediaId) {
                            // Choosing the item that is already loaded resumes it when it is not
                            // playing and otherwise leaves playback alone, without reloading it.
                            if (currentItem == it) {
                                val mp = mediaPlayer
                                if (mp != null && !mp.isPlaying) {
                                    onPlay()
                                    return
                                }
                                return
                            } else {
                                currentItem = it
                            }
                        }
                    }
                }
            }
            // Stops here only when no item has been chosen at all.
            if (currentItem == null) return

            // A new list each time keeps out entries from an earlier category; it is filled with
            // every item whose category id equals the current item's idCategory.
            playlist = ArrayList()

            for (parentContent in contents) {
                parentContent.category?.categories?.forEach { child ->
                    if (currentItem != null && currentItem?.idCategory == child.id) {
                        child.items?.forEach {
                            playlist.add(it)
                        }
                    }
                }
            }
            // With playlist ids [4, 7, 9] and current id 4, isFirst is true and isLast is false.
            isFirst = currentItem?.id == playlist.first().id
            isLast = currentItem?.id == playlist.last().id

            currentItem?.let {
                if (it.audioUrl != null) {
                    mediaPlayer?.let { mp ->
                        onSeekTo(0)
                        // Reset puts the player back in the idle state, the only state where
                        // MediaPlayer accepts setDataSource.
                        mp.reset()
                        try {
                            mp.setDataSource(applicationContext, Uri.parse(it.audioUrl))
                            // Returns at once; playback starts later in onPlaybackPrepared.
                            mp.prepareAsync()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        } catch (err: Error) {
                            err.printStackTrace()
                        }
                    }
                }
            }
        }

        /**
         * At 40 000 ms it seeks to 25 000; at 10 000, 10 000 - 15 000 is not above 0, so it seeks
         * to 0.
         */
        override fun onRewind() {
            currentItem?.let {
                mediaPlayer?.let {
                    if (it.currentPosition - 15 * 1000 > 0) {
                        onSeekTo((it.currentPosition - 15 * 1000).toLong())
                    } else {
                        onSeekTo(0)
                    }
                }
            }
            super.onRewind()
        }

        /**
         * The position is narrowed to Int milliseconds for MediaPlayer, and the remembered state
         * is published again so controllers see the new position.
         */
        override fun onSeekTo(pos: Long) {
            currentItem?.let {
                mediaPlayer?.let {
                    it.seekTo(pos.toInt())
                }
                updatePlaybackState(state)
            }
            super.onSeekTo(pos)
        }

        /**
         * Loads the entry after the current item, found with indexOf, and wraps from the last
         * entry to the first. With ids [4, 7, 9] and current 9, it plays 4. SKIPPING_TO_NEXT first
         * removes the notification until the new item reports PLAYING.
         */
        override fun onSkipToNext() {
            currentItem?.let {
                if (!isLast) {
                    updatePlaybackState(PlaybackStateCompat.STATE_SKIPPING_TO_NEXT)

                    val id = playlist.indexOf(it)

                    onPlayFromMediaId(playlist[id + 1].id.toString(), null)
                } else {
                    onPlayFromMediaId(playlist.first().id.toString(), null)
                }
            }
            super.onSkipToNext()
        }

        /**
         * Loads the entry before the current item and wraps from the first entry to the last. With
         * ids [4, 7, 9] and current 4, it plays 9.
         */
        override fun onSkipToPrevious() {
            currentItem?.let {
                if (!isFirst) {
                    updatePlaybackState(PlaybackStateCompat.STATE_SKIPPING_TO_PREVIOUS)

                    val id = playlist.indexOf(it)

                    onPlayFromMediaId(playlist[id - 1].id.toString(), null)
                } else {
                    onPlayFromMediaId(playlist.last().id.toString(), null)
                }

            }
            super.onSkipToPrevious()
        }
    }

    /**
     * The partial wake lock keeps the CPU running during playback with the screen off.
     */
    private fun createPlayer() {
        mediaPlayer = MediaPlayer().apply {
            setWakeMode(applicationContext, PowerManager.PARTIAL_WAKE_LOCK)
            setOnPreparedListener(preparedListener)
            setOnCompletionListener(completionListener)
            setOnErrorListener(errorListener)
        }
    }

    /**
     * The session activity opens MainActivity. The media button receiver sends button intents to
     * MediaButtonReceiver, which passes them on to this service's onStartCommand.
     */
    private fun initSession() {
        session = MediaSessionCompat(this, "MediaService").apply {

            setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS or MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS)

            setCallback(playbackCallback)
            // Only an active session gets the media buttons and the system's controls.
            isActive = true

            setSessionActivity(
                PendingIntent.getActivity(
                    applicationContext,
                    0,
                    Intent(applicationContext, MainActivity::class.java),
                    PendingIntent.FLAG_IMMUTABLE
                )
            )

            setMediaButtonReceiver(
                PendingIntent.getBroadcast(
                    applicationContext,
                    0,
                    Intent(
                        Intent.ACTION_MEDIA_BUTTON,
                        null,
                        applicationContext,
                        MediaButtonReceiver::class.java
                    ),
                    PendingIntent.FLAG_IMMUTABLE
                )
            )
        }
    }

    override fun onBind(intent: Intent): IBinder? {
        return binder
    }

    /**
     * The channel must exist before any notification is posted, and the player is created before
     * the session so that callbacks arriving through the session find a player.
     */
    override fun onCreate() {
        super.onCreate()
        Timber.tag("mediaService").d("onCreate")
        createNotificationChannel()
        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        requestAudioFocus()
        createPlayer()
        initSession()
    }

    /**
     * CLEAR_TOP with SINGLE_TOP brings back an existing MainActivity instead of stacking a new
     * one.
     */
    private fun createContentIntent(): PendingIntent {
        val openUI = Intent(this, MainActivity::class.java)
        openUI.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        return PendingIntent.getActivity(
            this,
            10001,
            openUI,
            PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * Creates the channel only when it is missing. IMPORTANCE_LOW with lights and vibration off
     * keeps playback updates silent. Its id must match the one used in buildNotification.
     */
    private fun createNotificationChannel() {
        notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (notificationManager?.getNotificationChannel("pl.renbelio.app") == null) {
            val id = "pl.renbelio.app"
            val name = "MediaSessionPlayerControls"
            val importance = NotificationManager.IMPORTANCE_LOW
            val channel = NotificationChannel(id, name, importance)
            channel.description = "MediaSession for MediaPlayer"
            channel.enableLights(false)
            channel.enableVibration(false)
            notificationManager?.createNotificationChannel(channel)
        } else {
            Timber.tag("createChannel").d("channel already exists")
        }

    }

    /**
     * Title, subtitle and large icon come from the session's current metadata, so they show the
     * last values set by updateMetadata. The actions are added in the order previous, rewind, play
     * or pause, fast forward, next, so index 2 in the compact view is the play/pause toggle.
     */
    private fun buildNotification(state: Int): Notification {

        val mediaMetadata = session?.controller?.metadata?.description
        val builder = NotificationCompat.Builder(this, "pl.renbelio.app")
        builder.setStyle(
            androidx.media.app.NotificationCompat.MediaStyle()
                .setShowActionsInCompactView(2)
                .setShowCancelButton(false)
                .setMediaSession(session?.sessionToken)
        ).setSilent(true)
            .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
            .setSmallIcon(R.mipmap.default_art)
            .setColor(ContextCompat.getColor(this, R.color.color_orange))
            .setColorized(false)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setShowWhen(false)
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setContentIntent(createContentIntent())
            .setVibrate(null)
            .setContentTitle(mediaMetadata?.title)
            .setContentText(mediaMetadata?.subtitle)
            .setLargeIcon(mediaMetadata?.iconBitmap)
            .addAction(
                NotificationCompat.Action(
                    R.drawable.ic_skip_previous_white_36dp,
                    "previous",
                    MediaButtonReceiver.buildMediaButtonPendingIntent(this, PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS)
                )
            )
            .addAction(
                NotificationCompat.Action(
                    R.drawable.ic_fast_rewind_white_36dp,
                    "rewind",
                    MediaButtonReceiver.buildMediaButtonPendingIntent(this, PlaybackStateCompat.ACTION_REWIND)
                )
            )
            .apply {
                // While playing, the toggle offers pause; in any other state it offers play.
                if (state == PlaybackStateCompat.STATE_PLAYING) {
                    addAction(
                        NotificationCompat.Action(
                            R.drawable.ic_pause_white_36dp,
                            "pause",
                            MediaButtonReceiver.buildMediaButtonPendingIntent(this@MediaService, PlaybackStateCompat.ACTION_PAUSE)
                        )
                    )
                } else {
                    addAction(
                        NotificationCompat.Action(
                            R.drawable.ic_play_arrow_white_36dp,
                            "play",
                            MediaButtonReceiver.buildMediaButtonPendingIntent(this@MediaService, PlaybackStateCompat.ACTION_PLAY)
                        )
                    )
                }
            }
            .addAction(
                NotificationCompat.Action(
                    R.drawable.ic_fast_forward_white_36dp,
                    "fast_forward",
                    MediaButtonReceiver.buildMediaButtonPendingIntent(this, PlaybackStateCompat.ACTION_FAST_FORWARD)
                )
            )
            .addAction(
                NotificationCompat.Action(
                    R.drawable.ic_skip_next_white_36dp,
                    "next",
                    MediaButtonReceiver.buildMediaButtonPendingIntent(this, PlaybackStateCompat.ACTION_SKIP_TO_NEXT)
                )
            )

        return builder.build()
    }

    /**
     * PAUSED posts the notification under id 33 and leaves the foreground but keeps the
     * notification. PLAYING shows it through startForeground with the same id, so the same
     * notification is replaced. Any other state, such as STOPPED or the skipping states, leaves
     * the foreground and removes the notification.
     */
    private fun updateForeground(state: Int) {
        when (state) {
            PlaybackStateCompat.STATE_PAUSED -> {
                NotificationManagerCompat.from(this)
                    .notify(33, buildNotification(state))
                stopForeground(false)
            }
            PlaybackStateCompat.STATE_PLAYING -> {
                startForeground(33, buildNotification(state))
            }
            else -> {
                stopForeground(true)
            }
        }
    }

    /**
     * The notification actions arrive here as media button intents; handleIntent passes their key
     * events to the session, which calls the matching PlaybackCallback method.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Timber.tag("mediaService").d("onStartCommand")
        MediaButtonReceiver.handleIntent(session, intent)
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Returning false means onRebind is never called for later clients.
     */
    override fun onUnbind(intent: Intent): Boolean {
        mediaPlayer?.release()
        session?.release()
        // The released player and session can't serve another client, so the service ends here.
        stopSelf()
        return false
    }

    private fun abandonAudioFocus(): Boolean {
        return AudioManager.AUDIOFOCUS_REQUEST_GRANTED == audioManager!!.abandonAudioFocus(this)

    }

    /**
     * Fetches the AudioManager on each call instead of relying on the one set in onCreate. Focus
     * is asked for on the music stream with a permanent gain.
     */
    private fun requestAudioFocus(): Boolean {
        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val result = audioManager!!.requestAudioFocus(
            this,
            AudioManager.STREAM_MUSIC,
            AudioManager.AUDIOFOCUS_GAIN)
        return result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
    }

    /**
     * Both permanent and transient loss pause playback. Regaining focus does not resume it;
     * playback goes on only through onPlay, which asks for focus again. Ducking is only logged.
     */
    override fun onAudioFocusChange(focusChange: Int) {
        when (focusChange) {
            AudioManager.AUDIOFOCUS_GAIN -> Timber.tag("onAudioFocusChange").d("AUDIOFOCUS_GAIN")
            AudioManager.AUDIOFOCUS_REQUEST_FAILED -> Timber.tag("onAudioFocusChange").d("AUDIOFOCUS_REQUEST_FAILED")
            AudioManager.AUDIOFOCUS_LOSS -> {
                Timber.tag("onAudioFocusChange").d("AUDIOFOCUS_LOSS")
                playbackCallback.onPause()
            }
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                Timber.tag("onAudioFocusChange").d("AUDIOFOCUS_LOSS_TRANSIENT")
                playbackCallback.onPause()
            }
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> Timber.tag("onAudioFocusChange").d("AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK")
        }
    }

    /**
     * Releases the session and the player and gives up audio focus when the service ends.
     */
    override fun onDestroy() {
        super.onDestroy()
        session?.release()
        mediaPlayer?.release()
        abandonAudioFocus()
    }
}
