/*
 * Shows a card for a map item with its title, shortened description, image and distance, and an
 * action button that hands the destination to a callback set by the fragment. showItem dims the
 * texts and binds the item 300 ms later on the main thread. showDistance stores the destination
 * and sets text opacity from the distance and a stored preference key. The opacity also serves as
 * state: isActive treats 0.6 as locked, and hideInfo cancels pending binds and hides the card.
 */
package pl.renbelio.guide.ui.game.fragments.game_map

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.text.HtmlCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.maps.model.LatLng
import app.ui.extensions.setVisibleOrGone
import app.ui.extensions.startFlip
import ui.binding.CardLayoutBinding
import jp.wasabeef.glide.transformations.BlurTransformation
import pl.renbelio.guide.data.database.model.Content
import pl.renbelio.guide.utils.Preferences

class ViewGameMapPopUpView(context: Context, attrs: AttributeSet) : LinearLayoutCompat(context, attrs) {
    /**
     * Set only by showDistance; until then the action button does nothing.
     */
    private var destination: LatLng? = null
    private val binding: CardLayoutBinding = CardLayoutBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )
    var actionOnNavigationButton: ((LatLng) -> Unit)? = null
    private var selectedItem: Content.Cetegory.Categories.Item? = null
    /**
     * Holds the delayed binds so hideInfo can cancel all of them with
     * removeCallbacksAndMessages(null).
     */
    private val bindHandler = Handler(Looper.getMainLooper())

    init {
        // Nothing happens unless both a destination and a callback are set.
        binding.actionButton.setOnClickListener {
            destination?.let { destination ->
                actionOnNavigationButton?.invoke(destination)
            }
        }
    }

    // The texts are dimmed to 0.6 while the item can't be opened yet
    fun isActive(): Boolean = !(binding.footerText.alpha == 0.6f)
    fun hideInfo() {
        bindHandler.removeCallbacksAndMessages(null)
        binding.firstCard.setVisibleOrGone(false)
        binding.actionRow.setVisibleOrGone(false)
    }
    /**
     * The texts dim at once, while the new content is bound 300 ms later, after any flip has
     * started. Quick repeated calls bind in order; hideInfo cancels the pending binds.
     */
    fun showItem(item: Content.Cetegory.Categories.Item) {
        selectedItem = item
        binding.firstCard.apply {
            // Only a card already on screen flips; a hidden one just appears when bindItem runs.
            if (visibility == View.VISIBLE) {
                startFlip(this)
            }
        }
        binding.footerText.alpha = 0.6f
        binding.titleText.alpha = 0.6f
        // Hidden at once, so a route result arriving before the delayed bind keeps its distance.
        binding.actionRow.setVisibleOrGone(false)

        bindHandler.postDelayed({
            bindItem(item)
        }, 300)
    }

    private fun bindItem(item: Content.Cetegory.Categories.Item) {
        binding.firstCard.setVisibleOrGone(true)
        binding.footerText.text = item.title
        // The description is parsed as HTML, cut to its first 100 characters and suffixed with
        // "..." even when shorter; a null description gives just "...".
        binding.titleText.text =
            "${HtmlCompat.fromHtml(item.description ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY).take(100)}..."
        // The second card shows only for a non-empty gallery; the image loads the first entry's
        // URL, or null when the gallery is empty.
        binding.secondCard.setVisibleOrGone(item.gallery.isNotEmpty())

        // A stored "game<idCategory>-<id>" key gives full opacity and the image without the
        // BlurTransformation(10, 5) transform.
        val hasKey = Preferences(context).hasKey("game${item.idCategory}-${item.id}")
        
        if (hasKey) {
            try {
                Glide.with(binding.image.context)
                    .load(item.gallery.firstOrNull()?.url)
                    .into(binding.image)
            } catch (e: Exception) {
                Log.e(e.toString(), "Could not load image")
            }
            binding.footerText.alpha = 1.0f
            binding.titleText.alpha = 1.0f
        } else {
            try {
                val requestOptions = RequestOptions.bitmapTransform(
                    BlurTransformation(
                        10,
                        5
                    )
                )
                Glide.with(binding.image.context)
                    .load(item.gallery.firstOrNull()?.url)
                    .apply(requestOptions)
                    .into(binding.image)
            } catch (e: Exception) {
                Log.e(e.toString(), "Could not load image")
            }
        }
    }

    fun showDistance(meters: Double, distance: String, coordinates: LatLng) {
        destination = coordinates

        // Within 50 m, including exactly 50.0, the texts go to full opacity; farther away they
        // stay at 0.6 unless the item's key is stored. For example, 120.0 m without the key leaves
        // isActive false, so a tap shakes the card.
        if (meters > 50.0) {
            binding.footerText.alpha = 0.6f
            binding.titleText.alpha = 0.6f
            
            val hasKey = Preferences(context).hasKey("game${selectedItem?.idCategory}-${selectedItem?.id}")
            if (hasKey) {
                binding.footerText.alpha = 1.0f
                binding.titleText.alpha = 1.0f
            }
        } else {
            binding.footerText.alpha = 1.0f
            binding.titleText.alpha = 1.0f
        }
        // The action row is shown only here, so it stays hidden from showItem until the next
        // distance update.
        binding.actionRow.setVisibleOrGone(true)
        binding.subtitleText.text = distance
    }
}
