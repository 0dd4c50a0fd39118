/*
 * Pairs a list item with its planner flag at load time.
 */
package itemlist

import pl.renbelio.guide.data.database.model.Content

data class PlannerItem(val item: Content.Cetegory.Categories.Item, val isInPlanner: Boolean)
