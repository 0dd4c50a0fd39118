/*
 * Binds a list of Item records to card views in a RecyclerView, showing each item's title, icon,
 * first gallery image and a set of optional action buttons. The host pushes data through
 * updateItems and registers callbacks with the setters. The click lambdas read the listener fields
 * only when clicked, so a listener set after binding still takes effect. Only the last card shows
 * the content frame, and it shows the quiz button when any item carries a game question.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.fontawesome.IconFontAwesome
import app.ui.extensions.setVisibleOrGone
import calendar.CalendarHelper
import pl.renbelio.guide.data.database.model.Content.Cetegory.Categories.Item
import pl.renbelio.guide.utils.ImageLoader
import ui.binding.PanelCardBinding

class ItemAdapter(private val context: Context) : RecyclerView.Adapter<ItemAdapter.ViewHolder>() {

  /**
   * Built lazily, so the loader is created on the first bind that needs it.
   */
  private val imageLoader by lazy { ImageLoader(context) }

  private var items: List<Item> = listOf()

  /**
   * True when at least one item in the current list has a non-null game question; it decides
   * whether the quiz button appears on the last card.
   */
  private var hasQuestions = false

  private var onItemClickListener: ((Item) -> Unit)? = null

  private var onPlayClickListener: ((Item) -> Unit)? = null

  private var onMapClickListener: ((Item) -> Unit)? = null

  private var onNavigateClickListener: ((Item) -> Unit)? = null

  private var onQuizClickListener: (() -> Unit)? = null

  fun setOnItemClickListener(listener: ((Item) -> Unit)?) {
    onItemClickListener = listener
  }

  fun setOnPlayClickListener(listener: ((Item) -> Unit)?) {
    onPlayClickListener = listener
  }

  fun setOnQuizClickListener(listener: (() -> Unit)?) {
    onQuizClickListener = listener
  }

  fun setOnMapClickListener(listener: ((Item) -> Unit)?) {
    onMapClickListener = listener
  }

  fun setOnNavigateClickListener(listener: ((Item) -> Unit)?) {
    onNavigateClickListener = listener
  }

  fun updateItems(newData: List<Item>) {
    items = newData
    // Each list sets the flag anew, so a list with no questions clears it.
    hasQuestions = items.find { it.game?.question != null } != null
    notifyDataSetChanged()
  }

  override fun getItemCount() = items.size

  inner class ViewHolder(private val binding: PanelCardBinding): RecyclerView.ViewHolder(binding.root) {
    fun getBinding() = binding
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(PanelCardBinding.inflate(
    LayoutInflater.from(parent.context), parent, false))

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    holder.setIsRecyclable(false)

    val calendarHelper = CalendarHelper(context)

    val item = items[position]
    holder.getBinding().apply {
      // Example: with three items where any one has a question, only position 2 shows the quiz
      // button; with no questions it is gone on every card.
      fifthButton.setVisibleOrGone(position == items.size - 1 && hasQuestions)
      fifthButton.setOnClickListener { onQuizClickListener?.invoke() }
      titleText.text = item.title
      composeView.setContent {
        item.fontAwesome?.let { IconFontAwesome(it) }
      }
      // Only the first gallery entry is loaded; an empty gallery passes a null URL to the loader.
      imageLoader.load(item.gallery.firstOrNull()?.url, image)
      contentFrame.setVisibleOrGone(position == items.size - 1)
      container.setOnClickListener {
        onItemClickListener?.invoke(item)
      }

      primaryButton.setVisibleOrGone(item.audioUrl != null)
      primaryButton.setOnClickListener {
        onPlayClickListener?.invoke(item)
      }

      // When item.button is null, this bind does not touch the secondary, third or fourth buttons,
      // so their visibility stays as it already is.
      item.button?.let { button ->
        secondaryButton.setVisibleOrGone(button.planner)
        if (button.planner) calendarHelper.schedule(item, secondaryButton, false)
        // The map and navigate buttons each need both their flag and coordinates; an item with the
        // map flag but no coordinates keeps the map button gone.
        thirdButton.setVisibleOrGone(button.map && item.coordinates != null)
        thirdButton.setOnClickListener {
          onMapClickListener?.invoke(item)
        }
        fourthButton.setVisibleOrGone(button.navigation && item.coordinates != null)
        fourthButton.setOnClickListener {
          onNavigateClickListener?.invoke(item)
        }
      }
    }
  }
}
