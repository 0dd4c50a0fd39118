/*
 * A card button for a trip content item that shows a progress spinner once tapped. setup labels
 * the button with the trip type name, hides the spinner, restores alpha and clickability, and
 * picks an icon by content id. A tap calls onSelectButton, shows the spinner and hides the icon.
 * disable dims the button and stops clicks.
 */
package app.widget

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.resources2.DrawableIds
import app.ui.extensions.setVisibleOrGone
import androidx.core.content.ContextCompat
import pl.renbelio.guide.data.database.model.Content
import ui.binding.LoadingBinding

class TripCardView(context: Context) : FrameLayout(context) {
    private val binding: LoadingBinding = LoadingBinding.inflate(LayoutInflater
            .from(getContext()), this, true)

    var onSelectButton: (() -> Unit)? = null

    init {
        binding.button2.setOnClickListener { view -> onSelectClicked(this, binding, view) }
    }

    private fun onSelectClicked(lb: TripCardView, binding: LoadingBinding, view: View?) {
        lb.onSelectButton?.invoke()
        binding.progressBar.setVisibleOrGone(true)
        // The icon is hidden while the spinner is shown, so the two never appear together after a
        // tap.
        binding.imageView2.setVisibleOrGone(false)

        binding.button2.setAlpha(1f)
    }

    fun disable() {
        binding.button2.setAlpha(0.5f)
        binding.button2.setClickable(false)
    }

    fun setup(content: Content) {
        binding.progressBar.setVisibleOrGone(false)

        binding.button2.setAlpha(1f)
        binding.button2.setClickable(true)
        // A null tripType passes null text, which the button shows as empty.
        binding.button2.setText(content.tripType?.name)

        binding.imageView2.setVisibleOrGone(true)

        // Only some content ids have their own icon; others show centered text only
        when (content.id) {
            // Matching is on the exact id: 209, 210 and 211 get their own icons, while 212 falls
            // to the else branch.
            209 -> binding.imageView2.setImageDrawable(ContextCompat.getDrawable(getContext(), DrawableIds.contentIcon209))
            211 -> binding.imageView2.setImageDrawable(ContextCompat.getDrawable(getContext(), DrawableIds.contentIcon211))
            210 -> binding.imageView2.setImageDrawable(ContextCompat.getDrawable(getContext(), DrawableIds.contentIcon210))
            else -> {
                // For other ids the loading container is hidden and the compound drawables are
                // removed, so only the centered label remains.
                binding.loadingContainer.setVisibleOrGone(false)

                binding.button2.setGravity(Gravity.CENTER)
                binding.button2.setCompoundDrawablesWithIntrinsicBounds(null,
                        null, null, null)
            }
        }
    }
}
