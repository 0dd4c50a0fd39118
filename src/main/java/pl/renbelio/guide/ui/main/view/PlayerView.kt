/*
 * A custom linear layout that inflates the video-controls layout and drives one of two sources: an
 * audio session reached through a MediaControllerCompat and a MediaService, or the embedded
 * VideoView fed by the VideoPlaylist singleton. The host enters audio with bindMediaService or
 * video with showVideo. Both go through setPlayerMode, which resets the controls and restarts a
 * polling subscription held in the shared CompositeDisposable. Each tick reads player state to
 * refresh the seek bar, time labels, play/pause buttons and previous/next dimming, and reports
 * track changes through reloadParentView. Button handlers dispatch on playerMode, and
 * disposeSubscriptions stops the polling.
 */
package pl.renbelio.guide.ui.main.view

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.support.v4.media.session.MediaControllerCompat
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.SeekBar
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.net.toUri
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.base.BaseBindingFragment
import ui.binding.VideoControlsBinding
import dialogs.VideoPlayerFullScreenDialog
import app.ui.extensions.AnimationType
import app.ui.extensions.GeoUtils
import app.ui.extensions.playAnimation
import app.ui.extensions.setVisibleOrGone
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import pl.renbelio.guide.data.database.model.Content
import pl.renbelio.guide.services.MediaService
import pl.renbelio.guide.utils.SeekBarTouchListener
import app.resources2.DrawableIds
import app.resources2.StyleIds
import video.VideoPlaylist

class PlayerView(context: Context, attrs: AttributeSet) : LinearLayoutCompat(context, attrs) {

    /**
     * Used only in AUDIO mode: while a listener is held, the next play press calls onClose and
     * drops the listener instead of starting playback.
     */
    interface CloseListener {
        fun onClose()
    }

    enum class PlayerMode { AUDIO, VIDEO }

    private val binding: VideoControlsBinding =
        VideoControlsBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Lazy, so the CompositeDisposable is created on first access; every clear goes through value,
     * so even a clear before any polling creates it.
     */
    private val disposable = lazy {
        CompositeDisposable()
    }

    /**
     * Stays null until the first setPlayerMode; while null, every click handler and the polling
     * branch fall through to Unit, so the controls do nothing.
     */
    var playerMode: PlayerMode? = null
        private set
    private var closeListener: CloseListener? = null
    /**
     * Called from the polling tick whenever the player's current item differs from currentItem,
     * with that item and the active mode.
     */
    var reloadParentView: ((Pair<Content.Cetegory.Categories.Item, PlayerMode>) -> Unit?)? = null
    /**
     * Receives the dialog fragment built by openVideoPlayerFullScreen; if it is null, pressing
     * fullscreen builds the dialog but nothing shows it.
     */
    var openVideoPlayerFullScreenDialog: ((BaseBindingFragment<*>) -> Unit?)? = null
    private var mediaController: MediaControllerCompat? = null
    private var mediaService: MediaService? = null
    /**
     * Last item seen by the polling; compared with != (equals), so an equal but distinct item
     * object does not count as a track change.
     */
    private var currentItem: Content.Cetegory.Categories.Item? = null
    /**
     * Besides showing videoName and channelName, this sets the polling's first delay: 0 ms when
     * true, 500 ms when false. It is read when polling starts, so set it before binding audio or
     * showing video.
     */
    var playerTrackNameShow = false

    init {
        binding.seekBar.progressDrawable = ContextCompat.getDrawable(context, DrawableIds.seekBarProgress)
        setupListeners()
    }

    private fun setupListeners() {
        // Seek bar progress is passed straight to seekTo. In AUDIO mode the polling sets max to
        // the player's duration, so both are in the player's milliseconds. In VIDEO mode the
        // controller is released and seeking does nothing.
        binding.seekBar.setOnSeekBarChangeListener(SeekBarTouchListener(::onSeekProgress))
        binding.backButton.setOnClickListener { onPreviousClick() }
        // castingButton, moreActionsButton, favoriteButton and screenRotationButton drive rewind,
        // forward, next and fullscreen, as wired below.
        binding.castingButton.setOnClickListener { onRewindClick() }
        binding.optionalBottomBarButton.setOnClickListener { onPlayClick() }
        binding.keepScreenLockButton.setOnClickListener { onPauseClick() }
        binding.moreActionsButton.setOnClickListener { onForwardClick() }
        binding.favoriteButton.setOnClickListener { onNextClick() }
        binding.screenRotationButton.setOnClickListener { onFullscreenClick() }
    }

    private fun onSeekProgress(seekBar: SeekBar) {
        mediaController?.transportControls?.seekTo(seekBar.progress.toLong())
    }

    private fun onPreviousClick() {
        // 0.4f is the dimmed alpha that updatePreviousNextAlpha assigns at the first item, so
        // alpha doubles as the enabled flag. The exact float comparison matches because the same
        // literal is assigned.
        if (binding.backButton.alpha != 0.4f)
            when (playerMode) {
                PlayerMode.AUDIO -> mediaController?.transportControls?.skipToPrevious()
                PlayerMode.VIDEO -> VideoPlaylist
                    .getInstance()
                    .skipToPrevious()

                else -> Unit
            }
    }

    private fun onRewindClick() {
        when (playerMode) {
            PlayerMode.AUDIO -> mediaController?.transportControls?.rewind()
            // Moves the video 5000 ms back from its current position. AUDIO mode leaves the step
            // size to the session's rewind.
            PlayerMode.VIDEO -> with(binding.videoView) { seekTo(currentPosition - 5000) }
            else -> Unit
        }
    }

    private fun onPlayClick() {
        when (playerMode) {
            PlayerMode.AUDIO -> {
                // Without a close listener this starts playback. With one, the press only fires
                // onClose, clears the listener and shows the progress container. A later press
                // then plays.
                if (closeListener == null) {
                    mediaController?.transportControls?.play()
                } else {
                    closeListener?.onClose()
                    closeListener = null
                    setProgressVisible(true)
                }
            }

            PlayerMode.VIDEO -> binding.videoView.start()
            else -> Unit
        }
    }

    private fun onPauseClick() {
        when (playerMode) {
            PlayerMode.AUDIO -> mediaController?.transportControls?.pause()
            PlayerMode.VIDEO -> binding.videoView.pause()
            else -> Unit
        }
    }

    private fun onForwardClick() {
        when (playerMode) {
            PlayerMode.AUDIO -> mediaController?.transportControls?.fastForward()
            // Moves the video 5000 ms ahead of its current position.
            PlayerMode.VIDEO -> with(binding.videoView) { seekTo(currentPosition + 5000) }
            else -> Unit
        }
    }

    private fun onNextClick() {
        // Skipped while the next button is dimmed, which the polling sets when the current source
        // reports its last item.
        if (binding.favoriteButton.alpha != 0.4f)
            when (playerMode) {
                PlayerMode.AUDIO -> mediaController?.transportControls?.skipToNext()
                PlayerMode.VIDEO -> VideoPlaylist
                    .getInstance()
                    .skipToNext()

                else -> Unit
            }
    }

    private fun onFullscreenClick() {
        // The fullscreen button is also hidden outside VIDEO mode by resetPlayerUi, so this check
        // only matters if the button is reached anyway.
        if (playerMode == PlayerMode.VIDEO) openVideoPlayerFullScreen()
    }

    /**
     * Stops the video playlist; called when switching to AUDIO so video-side
     * playback does not keep running next to the media service.
     */
    private fun stopVideoPlaylist() {
        VideoPlaylist.getInstance().stop()
    }

    private fun releaseMediaSession() {
        // Only drops this view's references; the service and controller objects are not stopped
        // here.
        mediaService = null
        mediaController = null
    }

    private fun toggleProgressVisibility() {
        // The progress container's click only writes this log entry.
        Log.e("toggleProgressBar", "toggleProgressBar click")
    }

    private fun startProgressPolling() {
        // When no active network reports connected, polling is not started and the whole player
        // layout is hidden instead.
        val connectivityManager =
            getContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
        val isConnected: Boolean = activeNetwork?.isConnected == true

        if (isConnected) {
            // Clearing first means repeated mode switches replace the poller rather than stacking
            // several.
            disposable.value.clear()
            try {
                // Refreshes the controls from the current player state every 100 ms
                disposable.value.add(
                    Observable.interval(
                        if (playerTrackNameShow) 0 else 500,
                        100,
                        TimeUnit.MILLISECONDS,
                        AndroidSchedulers.mainThread()
                    )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError { e ->
                            Log.e("AudioSetupDisposable: ", "Throwable ${e.message}")
                            setVisibleOrGone(binding.layout, false)
                        }
                        .subscribe(
                            Consumer { _ ->
                                when (playerMode) {
                                    // AUDIO tick. First it dims previous/next from the service's
                                    // first/last flags, then checks whether the service moved to
                                    // another item.
                                    PlayerMode.AUDIO -> {
                                        mediaService?.let { mediaService ->
                                            updatePreviousNextAlpha(mediaService.isFirst, mediaService.isLast)
                                            mediaService.currentItem?.let { item ->
                                                if (item != currentItem) {
                                                    reloadParentView?.invoke(Pair(item, playerMode!!))
                                                    setProgressVisible(true)
                                                    currentItem = item
                                                }
                                            }
                                        }

                                        mediaService?.let { mediaService ->
                                            mediaService.mediaPlayer?.let { mediaPlayer ->

                                                updatePlayPauseButtons(mediaPlayer.isPlaying)

                                                // Position, duration and the name are refreshed only
                                                // while playing; when paused the controls keep their
                                                // last values.
                                                if (mediaPlayer.isPlaying) {
                                                    setTrackName(currentItem?.title)
                                                    setProgressVisible(false)
                                                    with(binding) {
                                                        seekBar.max = mediaPlayer.duration
                                                        seekBar.progress = mediaPlayer.currentPosition
                                                        // textView6 shows the current position and textView7
                                                        // the total duration, both formatted by
                                                        // GeoUtils.timeFormat from the player's millisecond
                                                        // values.
                                                        textView6.text =
                                                            GeoUtils.timeFormat.format(mediaPlayer.currentPosition)
                                                        textView7.text =
                                                            GeoUtils.timeFormat.format(mediaPlayer.duration)
                                                    }
                                                }
                                            }
                                        }
                                        // While a close listener is pending, each tick hides the
                                        // progress container again, overriding the
                                        // setProgressVisible(true) from resetPlayerUi.
                                        if (closeListener != null) {
                                            setProgressVisible(false)
                                        }
                                    }

                                    // VIDEO tick. On an item change, showVideo re-enters
                                    // setPlayerMode. That clears this subscription, starts a fresh
                                    // one and stores the new item as currentItem, so the change is
                                    // handled once.
                                    PlayerMode.VIDEO -> {
                                        with(VideoPlaylist.getInstance()) {
                                            updatePreviousNextAlpha(
                                                isFirst(),
                                                isLast()
                                            )
                                            getCurrentItem()?.let { item ->
                                                if (item != currentItem) {
                                                    reloadParentView?.invoke(
                                                        Pair(
                                                            item,
                                                            playerMode!!
                                                        )
                                                    )
                                                    setProgressVisible(true)
                                                    showVideo()
                                                }
                                            }
                                        }
                                        with(binding) {
                                            updatePlayPauseButtons(videoView.isPlaying)

                                            // The track name is set and the progress container
                                            // hidden only once the VideoView reports it is
                                            // playing.
                                            if (videoView.isPlaying) {
                                                setTrackName(currentItem?.title)
                                                setProgressVisible(false)
                                            }
                                        }
                                    }

                                    else -> Unit
                                }
                            },
                            Consumer { e ->
                                Log.e("AudioSetupDisposable: ", "Throwable ${e.message}")
                                // A polling error hides the whole player layout; it is not
                                // retried.
                                setVisibleOrGone(binding.layout, false)
                            }
                        )
                )
            } catch (e: Error) {
                disposable.value.clear()
            } catch (e: Exception) {
                disposable.value.clear()
            }
        } else {
            Log.e("error", "sprawdź połączenie internetowe")
            setVisibleOrGone(binding.layout, false)
        }
    }


    /**
     * AUDIO stops the playlist and VIDEO drops the media session, so only one source is active at a
     * time.
     */
    private fun setPlayerMode(mode: PlayerMode) {
        when (mode) {
            PlayerMode.AUDIO -> stopVideoPlaylist()
            PlayerMode.VIDEO -> releaseMediaSession()
        }
        playerMode = mode
        resetPlayerUi()
    }

    private fun resetPlayerUi() {
        // Polling starts before the rest of the reset. If offline, the layout is hidden but the
        // fields below are still reset.
        startProgressPolling()
        setProgressVisible(true)
        setFullscreenButtonVisible(playerMode == PlayerMode.VIDEO)
        setVisibleOrGone(binding.linearLayout, playerMode == PlayerMode.AUDIO)
        setVisibleOrGone(binding.linearLayout2, playerMode == PlayerMode.VIDEO)
        setTrackName(resources.getString(StyleIds.trackNamePlaceholder))
        // Uses 0 as the receiver, so both time labels show a formatted zero and the seek bar
        // returns to the start.
        with(0) {
            binding.textView6.text = GeoUtils.timeFormat.format(this)
            binding.textView7.text = GeoUtils.timeFormat.format(this)
            binding.seekBar.progress = this
        }
    }

    private fun setTrackName(trackName: String?) {
        with(binding) {
            // Both views get the same text and are shown or hidden together by
            // playerTrackNameShow.
            setVisibleOrGone(videoName, playerTrackNameShow)
            setVisibleOrGone(channelName, playerTrackNameShow)
            if (playerTrackNameShow) {
                videoName.text = trackName
                channelName.text = trackName
            }
        }
    }

    private fun openVideoPlayerFullScreen() {
        val videoFragment = VideoPlayerFullScreenDialog()
        // Passes whether the video is playing and its current position in milliseconds, so the
        // dialog can continue from the same point.
        val bundle = Bundle().apply {
            putBoolean("isPlaying", binding.videoView.isPlaying)
            putInt("currentPosition", binding.videoView.currentPosition)
        }
        videoFragment.arguments = bundle
        openVideoPlayerFullScreenDialog?.invoke(videoFragment)
    }

    private fun updatePreviousNextAlpha(isFirst: Boolean, isLast: Boolean) {
        with(binding) {
            // Dimming at 0.4 also disables the matching click handler, because onPreviousClick and
            // onNextClick test this exact alpha.
            backButton.alpha = if (isFirst) 0.4f else 1.0f
            favoriteButton.alpha = if (isLast) 0.4f else 1.0f
        }
    }

    private fun setFullscreenButtonVisible(visible: Boolean) {
        setVisibleOrGone(binding.screenRotationButton, visible)
    }

    private fun updatePlayPauseButtons(isPlaying: Boolean) {
        // Exactly one of the play and pause buttons is visible at a time: play while stopped,
        // pause while playing.
        setVisibleOrGone(binding.optionalBottomBarButton, !isPlaying)
        setVisibleOrGone(binding.keepScreenLockButton, isPlaying)
    }

    private fun setProgressVisible(visible: Boolean) {
        with(binding.bottomContainer) {
            // The click listener is reassigned on every call; its handler only logs.
            setOnClickListener { toggleProgressVisibility() }
            setVisibleOrGone(this, visible)
        }
    }

    /**
     * True only after bindMediaService, and false again once showVideo releases the session
     * references.
     */
    fun isConnected(): Boolean = mediaController != null && mediaService != null

    fun isContainerVisible(): Boolean = binding.layout.isVisible

    fun disposeSubscriptions() {
        disposable.value.clear()
    }

    /**
     * setPlayerMode runs before the references are stored. AUDIO mode does not release them, and
     * polling ticks arrive later on the main thread, so the first tick already sees the controller
     * and service.
     */
    fun bindMediaService(mediaController: MediaControllerCompat, mediaService: MediaService, closeListener: CloseListener?) {
        this.closeListener = closeListener
        setPlayerMode(PlayerMode.AUDIO)
        this.mediaController = mediaController
        this.mediaService = mediaService
    }

    fun showVideo() {
        setPlayerMode(PlayerMode.VIDEO)
        VideoPlaylist
            .getInstance()
            .getCurrentItem()?.let {
                with(binding.videoView) {
                    // The item's audioUrl is used as the video source, and playback starts once
                    // the VideoView reports it is prepared.
                    setVideoURI(it.audioUrl?.toUri())
                    setOnPreparedListener { start() }
                }
                // Recording the item here keeps the next VIDEO tick from seeing it as a new item
                // and calling showVideo again.
                this.currentItem = it
            }
        binding.videoView.setZOrderMediaOverlay(true)
    }

    /**
     * Toggles the player layout with a hide or show animation. The callback gets the visibility
     * after the animation ends: false after hiding, true after showing.
     */
    fun animateContainer(callback: (Boolean) -> Unit) {
        if (binding.layout.isVisible) {
            binding.layout.playAnimation(AnimationType.AUDIO_PLAYER_HIDE
            ) {
                setVisibleOrGone(binding.layout, false)
                callback(binding.layout.isVisible)
            }
        } else {
            setVisibleOrGone(binding.layout, true)
            binding.layout.playAnimation(AnimationType.AUDIO_PLAYER_SHOW
            ) {
                callback(binding.layout.isVisible)
            }
        }
    }

    companion object {
        const val MAX_COLUMNS: Int = 8
    }
}
