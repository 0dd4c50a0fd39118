package pl.renbelio.guide.ui.main.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.text.HtmlCompat
import app.ui.extensions.loadImageInto
import app.ui.extensions.setVisibleOrGone
import app.ui.extensions.startFlip
import com.google.android.gms.maps.model.LatLng
import pl.renbelio.guide.data.database.model.Content
import ui.binding.ConstraintCardBinding

class MapPopUpView(context: Context, attrs: AttributeSet) : LinearLayoutCompat(context, attrs) {
    private val binding = ConstraintCardBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Stays null until showNavigation runs, so the button does nothing before then.
     */
    private var selectedLocation: LatLng? = null

    var actionOnNavigationButton: ((LatLng) -> Unit)? = null

    private val bindHandler = Handler(Looper.getMainLooper())

    init {
        binding.run {
            secondaryButton.setOnClickListener {
                selectedLocation?.also {
                    actionOnNavigationButton?.invoke(it)
                }
            }
        }
    }

    private fun bindItem(item: Content.Cetegory.Categories.Item) {
        binding.run {
            container.setVisibleOrGone(true)
            titleText.text = item.title
            // HTML is reduced to text and cut to 100 characters, and "..." is always added, so a
            // null description shows just "...".
            descriptionText.text = "${HtmlCompat.fromHtml(item.description ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY).take(100)}..."

            imageCard.setVisibleOrGone(item.gallery.isNotEmpty())
            image.loadImageInto(item.gallery.firstOrNull()?.url)
        }
    }

    fun hideDetails() {
        bindHandler.removeCallbacksAndMessages(null)
        binding.container.setVisibleOrGone(false)
        binding.buttonRow.setVisibleOrGone(false)
    }

    fun showItem(item: Content.Cetegory.Categories.Item) {
        binding.container.run {
            // The flip plays only when a card is already visible; the first item is simply bound.
            if (visibility == View.VISIBLE) {
                startFlip()
            }
        }
        // Hides the navigation row so an old distance is not shown beside a new item.
        // Hidden at once, so a route that arrives before the delayed bind keeps its distance.
        binding.buttonRow.setVisibleOrGone(false)
        // Give the flip animation time before the new content is shown
        bindHandler.postDelayed({
            // Quick calls bind every item in order and the last one stays; hideDetails cancels
            // the pending binds.
            bindItem(item)
        }, 300)
    }

    fun showNavigation(distance: String, coordinates: LatLng) {
        selectedLocation = coordinates
        // Only the navigation row is shown here; hideDetails hides both parts but keeps
        // selectedLocation.
        binding.buttonRow.setVisibleOrGone(true)
        binding.labelText.text = distance
    }
}
