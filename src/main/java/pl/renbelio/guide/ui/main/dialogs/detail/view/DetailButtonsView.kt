/*
 * Shows a row of up to three buttons for a content item: planner, map and navigation. setup hides
 * all three first and then shows only those the item's button flags allow. Map and navigation also
 * need the item to have coordinates. Map and navigation clicks go to the owner's callbacks. The
 * planner button is wired through CalendarHelper, and its click calls onReload and then flips the
 * ContentCache toggle state.
 */
package pl.renbelio.guide.ui.main.dialogs.detail.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import ui.binding.ButtonRowBinding
import app.resources2.ContentCache
import calendar.CalendarHelper
import app.ui.extensions.setVisibleOrGone
import pl.renbelio.guide.data.database.model.Content

class DetailButtonsView(context: Context, attrs: AttributeSet) : LinearLayoutCompat(context, attrs) {
    private val binding = ButtonRowBinding.inflate(LayoutInflater.from(context), this, true)
    private var item: Content.Cetegory.Categories.Item? = null

    var actionOnOpenMapDialog: (() -> Unit)? = null
    var actionOnOpenNavigationDialog: (() -> Unit)? = null
    /**
     * Called on a planner click, before ContentCache.flipToggleState.
     */
    var onReload: (()->Unit)? = null

    /**
     * Every button starts hidden, and each setup shows just the ones its item has.
     */
    init {
        hideAllButtons()
        setupClickListeners()
    }

    private fun hideAllButtons() {
        arrayOf(binding.firstButton, binding.secondButton, binding.thirdButton).forEach {
            setVisibleOrGone(it, false)
        }
    }

    /**
     * Only the second and third buttons get listeners here. The first button's click is attached
     * through CalendarHelper in setup.
     */
    private fun setupClickListeners() {
        binding.secondButton.setOnClickListener(::onMapButtonClick)
        binding.thirdButton.setOnClickListener(::onNavigationButtonClick)
    }

    private fun onMapButtonClick(view: View) {
        actionOnOpenMapDialog?.invoke()
    }

    private fun onNavigationButtonClick(view: View) {
        actionOnOpenNavigationDialog?.invoke()
    }

    private fun onPlannerButtonClick() {
        this.onReload?.invoke()
        ContentCache.flipToggleState()
    }

    fun setup(item: Content.Cetegory.Categories.Item) {
        this.item = item
        // Hiding everything again means a second setup with a different item does not leave the
        // previous item's buttons visible.
        hideAllButtons()
        // If the item has no button data, all three buttons stay hidden.
        item.button?.let { button ->
            if (button.planner) {
                setVisibleOrGone(binding.firstButton, true)
                // Each setup call creates a new CalendarHelper for the planner button.
                CalendarHelper(context).let { calendarHelper ->
                    calendarHelper.setupPlanner(item, binding.firstButton, true)
                    calendarHelper.setOnPlannerClick { onPlannerButtonClick() }
                }
            }
            // Example: map = true with null coordinates leaves the map button hidden.
            if (button.map && item.coordinates != null) {
                setVisibleOrGone(binding.secondButton, true)
            }
            if (button.navigation && item.coordinates != null) {
                setVisibleOrGone(binding.thirdButton, true)
            }
        }
    }
}
