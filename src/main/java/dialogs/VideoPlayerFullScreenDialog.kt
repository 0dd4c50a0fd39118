/*
 * Plays the playlist's current item in a full-screen VideoView, resuming at the inline player's
 * millisecond position and play state, with tap-to-pause and five-second skip buttons.
 */
package dialogs

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.net.toUri
import app.base.BaseBindingFragment
import ui.binding.VideoPlayerBinding
import video.VideoPlaylist

/**
 * The current video full screen, from the inline player's position (arguments "currentPosition"
 * and "isPlaying").
 */
class VideoPlayerFullScreenDialog : BaseBindingFragment<VideoPlayerBinding>() {

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?) =
        VideoPlayerBinding.inflate(inflater, parent, false)

    override fun onBindingReady() {
        val position = requireArguments().getInt("currentPosition")
        val playing = requireArguments().getBoolean("isPlaying")
        // Nothing loads when the playlist has no current item or that item has no URL; the buttons
        // below are still wired.
        VideoPlaylist.getInstance().getCurrentItem()?.audioUrl?.let { url ->
            with(binding.videoView) {
                setVideoURI(url.toUri())
                // Seeking and starting wait for the prepared callback, so the saved position
                // applies to the loaded video.
                setOnPreparedListener {
                    seekTo(position)
                    if (playing) start()
                }
            }
        }
        binding.closeButton.setOnClickListener { dismiss() }
        // Each tap moves 5,000 ms from the current position, for example from 12,000 to 7,000.
        binding.backForward.setOnClickListener { with(binding.videoView) { seekTo(currentPosition - 5000) } }
        binding.btnFf.setOnClickListener { with(binding.videoView) { seekTo(currentPosition + 5000) } }
        binding.videoScreen.setOnClickListener {
            with(binding.videoView) { if (isPlaying) pause() else start() }
        }
    }
}
