package calendar

import android.content.Context
import android.widget.Button
import pl.renbelio.guide.R
import pl.renbelio.guide.data.database.model.Content
import pl.renbelio.guide.data.preferences.PlannerManager
import pl.renbelio.guide.data.preferences.SharedPreferencesProvider

/**
 * Drives a planner button: the button shows whether the item is saved in the planner, and a tap
 * saves or removes it.
 */
class CalendarHelper(private val context: Context) {
    private val plannerManager = PlannerManager(SharedPreferencesProvider.getPreferences(context))
    private var onPlannerClick: (() -> Unit)? = null

    fun setOnPlannerClick(action: () -> Unit) {
        onPlannerClick = action
    }

    /**
     * With longLabel the button reads "add to"/"remove from planner", else the short form.
     */
    fun setupPlanner(item: Content.Cetegory.Categories.Item, button: Button, longLabel: Boolean) {
        showState(item, button, longLabel)
        button.setOnClickListener {
            if (plannerManager.containsItem(item)) plannerManager.removeItem(item) else plannerManager.addItem(item)
            showState(item, button, longLabel)
            onPlannerClick?.invoke()
        }
    }

    fun schedule(item: Content.Cetegory.Categories.Item, button: Button, longLabel: Boolean) {
        setupPlanner(item, button, longLabel)
    }

    private fun showState(item: Content.Cetegory.Categories.Item, button: Button, longLabel: Boolean) {
        val saved = plannerManager.containsItem(item)
        button.isSelected = saved
        button.text = context.getString(
            when {
                longLabel && saved -> R.string.planner_remove
                longLabel -> R.string.planner_add
                saved -> R.string.planner_saved_short
                else -> R.string.planner_add_short
            }
        )
    }
}
