package app.widget

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.resources2.DrawableIds
import app.ui.extensions.setVisibleOrGone
import c1.a_2
import pl.renbelio.guide.data.database.model.Content
import ui.binding.LoadingBinding

class TripCardView(context: Context) : FrameLayout(context) {
    private val binding: LoadingBinding = LoadingBinding.inflate(LayoutInflater
            .from(getContext()), this, true)

    var onSelectButton: (() -> Unit)? = null

    init {
        binding.retryButton.setOnClickListener { view -> onSelectClicked(this, binding, view) }
    }

    private fun onSelectClicked(lb: TripCardView, binding: LoadingBinding, view: View?) {
        lb.onSelectButton?.invoke()
        // While the callback's work runs, the progress bar takes the icon's place.
        binding.progressBar.setVisibleOrGone(true)
        binding.icon.setVisibleOrGone(false)

        binding.retryButton.setAlpha(1f)
    }

    fun disable() {
        binding.retryButton.setAlpha(0.5f)
        binding.retryButton.setClickable(false)
    }

    fun setup(content: Content) {
        binding.progressBar.setVisibleOrGone(false)

        binding.retryButton.setAlpha(1f)
        binding.retryButton.setClickable(true)
        // A null tripType shows an empty label.
        binding.retryButton.setText(content.tripType?.name)

        // The icon is shown before branching. In the fallback branch, its container is hidden
        // anyway.
        binding.icon.setVisibleOrGone(true)

        // Only some content ids have their own icon; others show centered text only
        when (content.id) {
            209 -> binding.icon.setImageDrawable(a_2.e(getContext(), DrawableIds.contentIcon209))
            211 -> binding.icon.setImageDrawable(a_2.e(getContext(), DrawableIds.contentIcon211))
            210 -> binding.icon.setImageDrawable(a_2.e(getContext(), DrawableIds.contentIcon210))
            else -> {
                // Hiding the icon container and clearing the compound drawables leaves the
                // centered label as the card's only content.
                binding.iconContainer.setVisibleOrGone(false)

                binding.retryButton.setGravity(Gravity.CENTER)
                binding.retryButton.setCompoundDrawablesWithIntrinsicBounds(null,
                        null, null, null)
            }
        }
    }
}
