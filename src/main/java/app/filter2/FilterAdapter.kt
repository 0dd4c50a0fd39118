/*
 * Shows a list of categories as cards, each with a toggle, an optional icon and a label.
 * submitCategories replaces the whole list and redraws every row. Each toggle change is passed to
 * the registered listener as a pair of category id and checked state. A card gets an entry
 * animation only when its position is past every position already animated, so it plays at most
 * once per position.
 */
package app.filter2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import app.fontawesome.IconFontAwesome
import repository.ItemRepository
import app.resources2.ColorResources
import pl.renbelio.guide.data.database.model.Content
import pl.renbelio.guide.data.database.model.FontAwesome
import ui.binding.SettingsCardBinding

class FilterAdapter(
    private val context: Context,
) : RecyclerView.Adapter<FilterAdapter.ViewHolder>() {

    class ViewHolder(val binding: SettingsCardBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Replaced as a whole by submitCategories; bindHolder indexes it by adapter position.
     */
    private var categories: List<Content.Cetegory.Categories> = emptyList()
    private var onFilterChanged: ((Pair<Int, Boolean>) -> Unit)? = null
    /**
     * Starts at -1 so position 0 animates on its first bind; scrolling back to lower positions
     * never animates them again.
     */
    private var lastAnimatedPosition = -1

    private fun onCategoryChecked(category: Content.Cetegory.Categories, button: CompoundButton, checked: Boolean) {
        // Reports the button's own isChecked; the checked argument is not used.
        onFilterChanged?.invoke(Pair(category.id, button.isChecked))
    }

    fun bindHolder(holder: ViewHolder, position: Int) {
        // Stops RecyclerView from handing this holder's view to other positions while the flag is
        // off.
        holder.setIsRecyclable(false)
        val item = categories[position]
        // Entry animation whose duration grows with the position, capped for later items
        if (position > lastAnimatedPosition) {
            val animation = AnimationUtils.loadAnimation(context, ColorResources.colorAccent)
            // Position 0 gets 0 ms, 3 gets 900 ms and 7 gets 2100 ms; from position 8 onward every
            // card gets 500 ms.
            animation.duration = if (position < 8) (position * 300).toLong() else 500
            holder.binding.card.startAnimation(animation)
            lastAnimatedPosition = position
        }

        // In this mode the icon is drawn from a copy with glyph size 20 and radius 70.
        val fontAwesome: FontAwesome? = if (ItemRepository.settings.mode() == 34) {
            item.fontAwesome?.copy(size = 20, radius = 70)
        } else {
            item.fontAwesome
        }
        // The Compose slot draws nothing when the category has no icon.
        holder.binding.compose.setContent {

            fontAwesome?.let {

                IconFontAwesome(it)

            }
        }

        holder.binding.toggle.setChecked(item.show)
        holder.binding.label.text = item.title
        // Replaces any listener from an earlier bind, so the toggle reports this item's id.
        holder.binding.toggle.setOnCheckedChangeListener { button: CompoundButton, checked: Boolean ->
            onCategoryChecked(item, button, checked)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = SettingsCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Passing null clears the listener, and after that toggles are not reported.
     */
    fun setOnFilterChangedListener(listener: ((Pair<Int, Boolean>) -> Unit)?) {
        this.onFilterChanged = listener
    }

    fun submitCategories(newData: List<Content.Cetegory.Categories>) {
        this.categories = newData
        // Rebinds every row. lastAnimatedPosition is not reset, so rows that already animated stay
        // still.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return categories.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        bindHolder(holder, position)
    }
}
