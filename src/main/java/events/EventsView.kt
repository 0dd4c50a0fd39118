/*
 * Receives the flat list of event items a presenter has collected.
 */
package events

import pl.renbelio.guide.data.database.model.Content

interface EventsView {
    fun showItems(items: List<Content.Cetegory.Categories.Item>)
}
