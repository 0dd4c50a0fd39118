/*
 * Pairs a category id with its icon, and toString reports both under a fixed label.
 */
package app.planner

import pl.renbelio.guide.data.database.model.FontAwesome

data class PlannerButton(val buttonId: Int, val fontAwesome: FontAwesome) {
    override fun toString(): String = "PlanerContentButton(id=$buttonId, fontAwesome=$fontAwesome)"
}
