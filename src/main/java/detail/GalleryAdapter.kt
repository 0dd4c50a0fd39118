/*
 * Shows gallery entries as square image tiles in a RecyclerView and reports taps by adapter
 * position. The owner replaces the whole list through setItems, which redraws every row; each
 * bound tile loads its image from the entry's url and forwards clicks to itemClickListener.
 */
package detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.extensions.loadImageInto
import pl.renbelio.guide.data.database.model.Content.Cetegory.Categories.Item.Gallery
import ui.binding.SquareViewBinding

class GalleryAdapter : RecyclerView.Adapter<GalleryAdapter.GalleryViewHolder>() {

    var itemClickListener:((Int) -> Unit)? = null

    private var items = emptyList<Gallery>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalleryViewHolder {
        val binding = SquareViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GalleryViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.count()
    }

    override fun onBindViewHolder(holder: GalleryViewHolder, position: Int) {
        holder.setIsRecyclable(false)

        holder.binding.image.setOnClickListener {
            // The listener is read at click time, so one assigned after binding still applies; a
            // null listener makes taps do nothing.
            itemClickListener?.invoke(position)
        }

        val data = items[position]
        holder.binding.image.loadImageInto(data.url)
    }

    fun setItems(newData:List<Gallery>) {
        // The list is kept as given, not copied.
        items = newData
        notifyDataSetChanged()
    }

    class GalleryViewHolder(val binding: SquareViewBinding) : RecyclerView.ViewHolder(binding.root)
}
