/*
 * Shows a content's title and a horizontal card list of the items from its shown categories, and
 * reports taps through two optional callbacks. setUp must run before the list shows anything,
 * because it wires the back button, installs the adapter and fills it. Each card shows the item's
 * first gallery image, its title, an optional Font Awesome icon drawn with Compose, and a blur
 * over the card.
 */
package home

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ui.binding.BlurCardBinding
import ui.binding.ListBinding
import app.ui.extensions.loadImageInto
import app.fontawesome.IconFontAwesome
import pl.renbelio.guide.data.database.model.Content
import app.theme.GuideTheme

class HomeSliderView(context: Context): LinearLayoutCompat(context) {

    /**
     * Both callbacks are optional, and while they are null, taps on a card or on the back button
     * do nothing.
     */
    var actionOnSelectItem: ((Content.Cetegory.Categories.Item) -> Unit)? = null
    var actionOnSelectFilter: ((Content) -> Unit)? = null

    private val adapter: Adapter by lazy { Adapter() }
    private val binding = ListBinding.inflate(LayoutInflater.from(context), this, true)

    fun setUp(content: Content) {

        binding.emptyText.text = content.title

        binding.backButton.setOnClickListener{
            actionOnSelectFilter?.invoke(content)
        }

        binding.listView.adapter = adapter
        binding.listView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.listView.setHasFixedSize(true)

        adapter.updateItems(mutableListOf<Content.Cetegory.Categories.Item>().apply {
            // A null category or categories list gives an empty list, and categories with show
            // false are skipped. Items keep their category order, so shown A[a1,a2] and hidden
            // B[b1] give [a1,a2].
            content.category?.categories?.filter { it.show }?.forEach { category ->
                category.items?.forEach { item ->
                    add(item)
                }
            }
        }.toList())

    }

    inner class Adapter() : RecyclerView.Adapter<Adapter.ItemViewHolder>() {

        private var items = listOf<Content.Cetegory.Categories.Item>()

        @SuppressLint("NotifyDataSetChanged")
        fun updateItems(newData: List<Content.Cetegory.Categories.Item>) {
            // The whole list is replaced and every row is rebound, since no diff is computed.
            items = newData
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            val binding = BlurCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ItemViewHolder(binding)
        }

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            // The holder is marked not recyclable, so its views are not reused for other
            // positions.
            holder.setIsRecyclable(false)

            val item = items[position]

            holder.binding.image.loadImageInto(item.gallery.firstOrNull()?.url)
            holder.binding.titleText.text = item.title

            holder.binding.composeView.setContent {

                // Items without a fontAwesome value get empty Compose content, so no icon is
                // drawn.
                item.fontAwesome?.apply {

                    GuideTheme {
                        IconFontAwesome(
                            fontAwesome = this,
                            modifier = Modifier.size(45.dp),
                        )
                    }

                }

            }
            holder.binding.blurView
                .setupWith(holder.binding.root)
                .setBlurRadius(20f)
                .setBlurAutoUpdate(true)

            holder.binding.root.setOnClickListener{
                actionOnSelectItem?.invoke(item)
            }

        }

        inner class ItemViewHolder(val binding: BlurCardBinding) : RecyclerView.ViewHolder(binding.root)

    }

}
