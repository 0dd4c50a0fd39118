/*
 * Lets home logic fill the content grid, add header views and handle slider taps.
 */
package home

import android.view.View
import pl.renbelio.guide.data.database.model.Content

interface HomeView {
    fun showItems(content: List<Content>)

    fun onCategoryItemClick(item: Content.Cetegory.Categories.Item)

    fun onFilterClick(data: Content, homeSliderView: HomeSliderView)

    fun addHeaderView(view: View)
}
