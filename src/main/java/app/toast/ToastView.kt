package app.toast

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import ui.binding.CardTextBinding2
import app.ui.extensions.AnimationType
import app.ui.extensions.playAnimation
import app.ui.extensions.setVisibleOrGone
import app.ui.extensions.vibrate

/**
 * A compact notification view for short messages.
 *
 * - Supports simple entrance and exit animations.
 * - Optional shake and vibration when shown.
 * - Automatically hides after a set time unless configured to stay visible.
 */
class ToastView(context: Context) : FrameLayout(context) {

    /**
     * Defines how the toast appears and behaves.
     *
     * @param durationMillis How long the toast stays visible. Use null to keep it visible.
     * @param vibrate Vibrate device when shown.
     * @param shake Shake animation on entrance.
     */
    enum class ToastStyle(
        val durationMillis: Long?,
        val vibrate: Boolean,
        val shake: Boolean,
    ) {
        DEFAULT(5_000L, false, false),
        /**
         * A null duration means this style is never hidden automatically and stays until something
         * else hides it.
         */
        ERROR(null, true, true),
    }

    private val binding: CardTextBinding2 = CardTextBinding2.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    private val hideHandler = Handler(Looper.getMainLooper())

    init {
        binding.container.apply {
            // Setting any listener makes the card clickable, so touches stop here instead of
            // reaching views below.
            setOnClickListener(::onContainerClick)
        }
    }

    private fun onContainerClick(view: View) {
        // Consumes taps on the card without further action.
    }

    /**
     * Runs after the entrance animation finishes.
     * Applies the effects of [style] and schedules the hide step.
     */
    private fun onShown(style: ToastStyle, toast: ToastView) {
        // Effects run only after the entrance animation ends, so the shake never overlaps it.
        if (style.shake) {
            toast.binding.container.playAnimation(AnimationType.SHAKING)
        }
        if (style.vibrate) {
            toast.context.vibrate()
        }

        val visibleForMillis = style.durationMillis
        if (visibleForMillis != null) {
            // For DEFAULT, the hide animation starts 5_000 ms after the entrance animation
            // finishes, not after show() is called.
            toast.hideHandler.postDelayed({
                // Play the hide animation, then mark it gone.
                toast.binding.container.playAnimation(AnimationType.MY_TOAST_VIEW_HIDE) {
                    onHidden(toast)
                }
            }, visibleForMillis)
        }
    }

    private fun onHidden(toast: ToastView) {
        // Hiding the card after the hide animation keeps the finished card from lingering on
        // screen.
        toast.binding.container.setVisibleOrGone(false)
    }

    /**
     * Displays a toast message.
     *
     * @param messageText The message content.
     * @param style Behavior preset (DEFAULT or ERROR).
     */
    fun show(
        messageText: String,
        style: ToastStyle
    ) {
        // A hide still pending from an earlier toast would end this one too early.
        hideHandler.removeCallbacksAndMessages(null)
        binding.textView.text = messageText
        // The card must be visible before the entrance animation starts, or the animation plays on
        // a hidden view.
        binding.container.setVisibleOrGone(true)

        val toast = this

        binding.container.playAnimation(AnimationType.MY_TOAST_VIEW_SHOW) {
            toast.onShown(style, toast)
        }
    }
}
