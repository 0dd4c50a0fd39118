/*
 * Holds one category's items as state flows, each paired with whether the planner holds it; adding
 * or removing re-reads the whole category so the flags refresh.
 */
package itemlist

import androidx.lifecycle.ViewModel
import app.resources2.ContentCache
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import pl.renbelio.guide.data.database.model.Content
import pl.renbelio.guide.data.preferences.PlannerManager

/**
 * The items of one list content, each with whether it is saved in the planner.
 */
class ItemListViewModel(private val plannerManager: PlannerManager) : ViewModel() {
    private val _items = MutableStateFlow<List<PlannerItem>>(emptyList())
    val items: StateFlow<List<PlannerItem>> = _items

    private val _plannerEnabled = MutableStateFlow(false)
    val plannerEnabled: StateFlow<Boolean> = _plannerEnabled

    /**
     * Stays -1 until loadCategory runs; the planner clicks reload this id.
     */
    private var categoryId = -1

    fun loadCategory(id: Int) {
        categoryId = id
        _plannerEnabled.value =
            ContentCache.getAllContents().any { it.category?.id == id && it.settings?.showOnPlanner == true }
        // containsItem is asked once per item, so the flags reflect the planner only as of this
        // load.
        _items.value = ContentCache.getItemsForCategory(id).map { PlannerItem(it, plannerManager.containsItem(it)) }
    }

    fun onAddToPlannerClick(item: Content.Cetegory.Categories.Item) {
        plannerManager.addItem(item)
        // The planner screen re-reads its items when the toggle flips.
        ContentCache.flipToggleState()
        loadCategory(categoryId)
    }

    fun onRemoveFromPlannerClick(item: Content.Cetegory.Categories.Item) {
        plannerManager.removeItem(item)
        // Same toggle flip as when adding, so the planner screen reloads after a removal too.
        ContentCache.flipToggleState()
        loadCategory(categoryId)
    }
}
