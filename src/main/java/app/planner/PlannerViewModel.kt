/*
 * Holds the planner screen's state: category buttons built from the cached planner contents, the
 * selected category id, and the saved items for that category. Items are reloaded from
 * PlannerManager when the selection changes or when ContentCache's toggle flips, as after a
 * removal. Both shared flows stay active for five seconds after the last collector leaves.
 */
package app.planner

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.resources2.ContentCache
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import pl.renbelio.guide.data.database.model.Content
import pl.renbelio.guide.data.preferences.PlannerManager

class PlannerViewModel(private val plannerManager: PlannerManager) : ViewModel() {
    private val contentFlow =
        ContentCache.toggleState
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5000),
                initialValue = false,
            )

    val categoryButtons: MutableStateFlow<List<PlannerButton>>
    private var _selectedCategoryId: MutableStateFlow<Int>
    val items: StateFlow<List<Content.Cetegory.Categories.Item>>

    init {
        categoryButtons = ContentCache.getPlannerContents()
            .mapNotNull {
                // Contents that lack an id or an icon are dropped, so every button has both.
                it.id?.let { id -> it.fontAwesome?.let { fontAwesome -> PlannerButton(id, fontAwesome) } }
            }
            .let { MutableStateFlow(it) }

        // Defaults to the first button, or to -1 when there are no buttons.
        _selectedCategoryId = MutableStateFlow(
            categoryButtons.value.firstOrNull()?.buttonId ?: -1
        )

        // The toggle's value is ignored; each change of it only forces getPlannerItems to run
        // again for the current id.
        items = combine(_selectedCategoryId, contentFlow) { categoryId, _ ->
            plannerManager.getPlannerItems(categoryId)
        }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5000),
                initialValue = emptyList()
            )
    }

    fun getSelectedCategory(): StateFlow<Int> = _selectedCategoryId.asStateFlow()

    fun selectCategory(categoryButton: PlannerButton) {
        _selectedCategoryId.update { categoryButton.buttonId }
    }

    fun removeFromPlanner(item: Content.Cetegory.Categories.Item) {
        plannerManager.removeItem(item)
        ContentCache.flipToggleState()
    }
}
