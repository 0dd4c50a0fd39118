/*
 * Binds a list of category items to expanded cards in a RecyclerView, dimming each card unless its
 * distance is known and at most 50 meters. updateItems replaces the list and redraws every row.
 * onBindViewHolder styles each card from its distance, a saved-state preference key and its button
 * settings. Item, map and navigation clicks go to callbacks that the setters store; each callback
 * is read when the click happens, so it may be set before or after data arrives.
 */
package gamelist

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import ui.binding.ExpandedCardBinding
import app.ui.extensions.AnimationType
import app.ui.extensions.playAnimation
import app.ui.extensions.resolveThemeColor
import app.ui.extensions.setVisibleOrGone
import app.fontawesome.IconFontAwesome
import pl.renbelio.guide.data.database.model.Content
import pl.renbelio.guide.utils.Preferences
import app.resources2.AttrResources
import jp.wasabeef.glide.transformations.BlurTransformation

class AtGameListAdapter(
    private val context: Context
) : RecyclerView.Adapter<AtGameListAdapter.GameListViewHolder>() {

    inner class GameListViewHolder(val binding: ExpandedCardBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Always replaced as a whole by updateItems, never changed in place.
     */
    private var items: List<Content.Cetegory.Categories.Item> = emptyList()
    /**
     * Each callback may stay null, and then a click on that control does nothing.
     */
    private var onItemClick: ((Content.Cetegory.Categories.Item) -> Unit)? = null
    private var onMapClick: ((Content.Cetegory.Categories.Item) -> Unit)? = null
    private var onNavigationClick: ((Content.Cetegory.Categories.Item) -> Unit)? = null

    fun setOnItemClickListener(listener: (Content.Cetegory.Categories.Item) -> Unit) {
        onItemClick = listener
    }

    fun setOnMapClickListener(listener: (Content.Cetegory.Categories.Item) -> Unit) {
        onMapClick = listener
    }

    fun setOnNavigationClickListener(listener: (Content.Cetegory.Categories.Item) -> Unit) {
        onNavigationClick = listener
    }

    fun updateItems(newData: List<Content.Cetegory.Categories.Item>) {
        items = newData
        // Redraws every visible row, because no finer change information is kept.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameListViewHolder {
        val binding = ExpandedCardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return GameListViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: GameListViewHolder, position: Int) {
        // Stops this holder's views from being reused for another position, so the state set
        // during this bind stays with this card.
        holder.setIsRecyclable(false)
        val item = items[position]
        val binding = holder.binding

        // If either value is null the card is dimmed and its description text is left unset.
        if (item.distanceDisplay == null || item.distanceInMeters == null) {
            // Show the item as unavailable if no distance is set
            binding.contentLayout.alpha = 0.6f
            binding.secondaryButton.alpha = 0.6f
            binding.container.setBackgroundColor(Color.parseColor("#66FFFFFF"))
        } else {
            binding.descriptionText.text = item.distanceDisplay.toString()
            // A distance of 42.0 or exactly 50.0 gives a fully opaque card with the theme color;
            // 50.1 dims it.
            if(item.distanceInMeters!! > 50.0) {
                // Show the item as unavailable if it is farther than 50 meters
                binding.contentLayout.alpha =0.6f
                binding.secondaryButton.alpha = 0.6f
                binding.container.setBackgroundColor(Color.parseColor("#66FFFFFF"))
            } else {
                binding.contentLayout.alpha = 1.0f
                binding.secondaryButton.alpha = 1.0f
                binding.container.setBackgroundColor(
                    context.resolveThemeColor(AttrResources.attrColor)
                )
            }
        }
        binding.titleText.text = item.title
        // The icon is drawn only when fontAwesome is present; otherwise the compose view has no
        // content.
        binding.composeView.setContent {
            item.fontAwesome?.let {
                IconFontAwesome(it)
            }
        }

        val prefs = Preferences(context)
        // With idCategory 3 and id 7 the key is "game3-7"; if it is present the image is shown
        // sharp, otherwise blurred.
        val isSaved = prefs.hasKey("game" + item.idCategory + "-" + item.id.toString())

        if(isSaved) {
            try {
                Glide.with(binding.image.context)
                    .load(item.gallery.firstOrNull()?.url)
                    .into(binding.image)
            } catch (e: Exception) {
                Log.e(e.toString(), "Could not load image")
            }
        } else {
            // BlurTransformation takes a blur radius of 10 and a downsampling factor of 5.
            try {
                Glide.with(binding.image.context)
                    .load(item.gallery.firstOrNull()?.url)
                    .apply(RequestOptions.bitmapTransform(BlurTransformation(10, 5)))
                    .into(binding.image)
            } catch (e: Exception) {
                Log.e(e.toString(), "Could not load image")
            }
        }

        // The extra content frame shows only on the last row.
        binding.contentFrame.setVisibleOrGone(position == items.size - 1)

        binding.container.setOnClickListener {
            // The 0.6 alpha set above marks the card as dimmed; the exact comparison matches
            // because the same literal is assigned. A dimmed card shakes instead of calling
            // onItemClick.
            if(binding.contentLayout.alpha == 0.6f){
                playAnimation(binding.container, AnimationType.SHAKING)
            } else {
                onItemClick?.invoke(item)
            }
        }


        // Configure buttons
        item.button?.let { button ->
            // Show map button if enabled in button configuration AND coordinates are available
            binding.primaryButton.setVisibleOrGone(
                button.map && item.coordinates != null
            )
            // Sends this row's item to the map callback.
            binding.primaryButton.setOnClickListener {
                onMapClick?.invoke(item)
            }

            // Show navigation button if enabled in button configuration AND coordinates are available
            binding.secondaryButton.setVisibleOrGone(
                button.navigation && item.coordinates != null
            )
            // Sends this row's item to the navigation callback.
            binding.secondaryButton.setOnClickListener {
                onNavigationClick?.invoke(item)
            }
        }
    }
}
