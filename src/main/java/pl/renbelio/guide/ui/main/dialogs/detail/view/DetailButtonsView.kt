package pl.renbelio.guide.ui.main.dialogs.detail.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import ui.binding.ButtonRowBinding
import app.resources2.ContentCache
import calendar.CalendarHelper
import extensions.setVisibleOrGone
import pl.renbelio.guide.data.database.model.Content

class DetailButtonsView(context: Context, attrs: AttributeSet) : LinearLayoutCompat(context, attrs) {
    private val binding = ButtonRowBinding.inflate(LayoutInflater.from(context), this, true)
    private var item: Content.Cetegory.Categories.Item? = null

    var actionOnOpenMapDialog: (() -> Unit)? = null
    var actionOnOpenNavigationDialog: (() -> Unit)? = null
    var onReload: (()->Unit)? = null

    /**
     * Every button starts hidden, and setup only ever shows buttons, never hides them again.
     */
    init {
        hideAllButtons()
        setupClickListeners()
    }

    private fun hideAllButtons() {
        arrayOf(binding.planner, binding.map, binding.navigation).forEach {
            setVisibleOrGone(it, false)
        }
    }

    private fun setupClickListeners() {
        binding.map.setOnClickListener(::onMapButtonClick)
        binding.navigation.setOnClickListener(::onNavigationButtonClick)
    }

    private fun onMapButtonClick(view: View) {
        actionOnOpenMapDialog?.invoke()
    }

    private fun onNavigationButtonClick(view: View) {
        actionOnOpenNavigationDialog?.invoke()
    }

    /**
     * The reload callback runs before the cache toggle state is flipped.
     */
    private fun onPlannerButtonClick() {
        this.onReload?.invoke()
        ContentCache.instance.flipToggleState()
    }

    /**
     * A null button config leaves everything hidden. Map and navigation also need non-null
     * coordinates.
     */
    fun setup(item: Content.Cetegory.Categories.Item) {
        this.item = item
        item.button?.let { button ->
            if (button.planner) {
                setVisibleOrGone(binding.planner, true)
                // The planner's click listener is registered through CalendarHelper rather than in
                // setupClickListeners.
                CalendarHelper(context).let { calendarHelper ->
                    calendarHelper.setupPlanner(item, binding.planner, true)
                    calendarHelper.setOnPlannerClick { onPlannerButtonClick() }
                }
            }
            if (button.map && item.coordinates != null) {
                setVisibleOrGone(binding.map, true)
            }
            if (button.navigation && item.coordinates != null) {
                setVisibleOrGone(binding.navigation, true)
            }
        }
    }
}
