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

  private val imageLoader by lazy { ImageLoader(context) }

  private var items: List<Item> = listOf()

  private var hasQuestions = false

  private var onItemClickListener: ((Item) -> Unit)? = null

  private var onPlayClickListener: ((Item) -> Unit)? = null

  private var onMapClickListener: ((Item) -> Unit)? = null

  private var onNavigateClickListener: ((Item) -> Unit)? = null

  private var onQuizClickListener: (() -> Unit)? = null

  fun setOnItemClickListener(listener: ((Item) -> Unit)?) {
    onItemClickListener = listener
  }

  fun setOnMapClickListener(listener: ((Item) -> Unit)?) {
    onMapClickListener = listener
  }

  fun setOnNavigateClickListener(listener: ((Item) -> Unit)?) {
    onNavigateClickListener = listener
  }

  fun updateItems(newData: List<Item>) {
    items = newData
    // This only ever sets the flag to true. A later list with no questions leaves it set.
    if (items.find { it.game?.question != null } != null) hasQuestions = true
    // The whole list is replaced, so every row is rebound.
    notifyDataSetChanged()
  }

  override fun getItemCount() = items.size

  inner class ViewHolder(private val binding: PanelCardBinding): RecyclerView.ViewHolder(binding.root) {
    fun getBinding() = binding
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(PanelCardBinding.inflate(
    LayoutInflater.from(parent.context), parent, false))

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    // Holders are not recycled, so each bind starts from a freshly inflated card with its layout
    // defaults.
    holder.setIsRecyclable(false)

    val calendarHelper = CalendarHelper(context)

    val item = items[position]
    holder.getBinding().apply {
      // The quiz button shows only on the last card, and only if some item has a question.
      quizButton.setVisibleOrGone(position == items.size - 1 && hasQuestions)
      quizButton.setOnClickListener { onQuizClickListener?.invoke() }
      title.text = item.title
      compose.setContent {
        item.fontAwesome?.let { IconFontAwesome(it) }
      }
      imageLoader.load(item.gallery.firstOrNull()?.url, image)
      // The footer appears only on the last card.
      footer.setVisibleOrGone(position == items.size - 1)
      card.setOnClickListener {
        onItemClickListener?.invoke(item)
      }

      playButton.setVisibleOrGone(item.audioUrl != null)
      playButton.setOnClickListener {
        onPlayClickListener?.invoke(item)
      }

      // With no button config, the planner, map and navigation buttons keep their inflated
      // visibility.
      item.button?.let { button ->
        plannerButton.setVisibleOrGone(button.planner)
        if (button.planner) calendarHelper.schedule(item, plannerButton, false)
        // Map and navigation need coordinates as well as their flag.
        mapButton.setVisibleOrGone(button.map && item.coordinates != null)
        mapButton.setOnClickListener {
          onMapClickListener?.invoke(item)
        }
        navigationButton.setVisibleOrGone(button.navigation && item.coordinates != null)
        navigationButton.setOnClickListener {
          onNavigateClickListener?.invoke(item)
        }
      }
    }
  }
}
