/*
 * Binds a list of game points to compact cards showing a title and the first gallery image.
 * setItems swaps the list and redraws every card. onBindViewHolder reads the solved flag from
 * Preferences each time a card is bound, so a point solved after the list was set shows sharp on
 * its next bind.
 */
package common

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import jp.wasabeef.glide.transformations.BlurTransformation
import pl.renbelio.guide.ui.game.ContentItem
import pl.renbelio.guide.utils.Preferences
import ui.binding.CompactCardBinding

/**
 * One stamp per game point: a solved point ("game<idCategory>-<id>" stored) shows its image sharp,
 * any other point blurred and dimmed.
 */
class StampsAdapter(private val context: Context) : RecyclerView.Adapter<StampsAdapter.StampViewHolder>() {

    class StampViewHolder(val binding: CompactCardBinding) : RecyclerView.ViewHolder(binding.root)

    private var items: List<ContentItem> = emptyList()

    fun setItems(newData: List<ContentItem>) {
        items = newData
        /**
         * Redraws every card with no per-item animation, since no difference between the old and
         * new list is computed.
         */
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StampViewHolder {
        // attachToParent is false because the RecyclerView adds the view itself.
        return StampViewHolder(CompactCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: StampViewHolder, position: Int) {
        val item = items[position]
        val binding = holder.binding
        // Key example: idCategory 3 and id 12 give "game3-12".
        val isSolved = Preferences(context).hasKey("game${item.idCategory}-${item.id}")

        binding.titleText.text = item.title
        binding.contentFrame.alpha = if (isSolved) 1f else 0.6f

        val request = Glide.with(binding.image.context).load(item.gallery.firstOrNull()?.url)
        if (isSolved) {
            request.into(binding.image)
        } else {
            // BlurTransformation(10, 5) blurs with radius 10 on a bitmap downsampled by a factor
            // of 5.
            request.apply(RequestOptions.bitmapTransform(BlurTransformation(10, 5))).into(binding.image)
        }
    }
}
