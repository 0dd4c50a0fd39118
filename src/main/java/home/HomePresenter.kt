package home

import androidx.fragment.app.Fragment
import app.base.BasePresenter
import app.resources2.ContentCache
import category.CategoryType

/**
 * Fills the home screen: one slider row per content with an enabled slider, in slider position
 * order, and the grid of the other contents.
 */
class HomePresenter : BasePresenter<HomeView>() {

    fun attach(homeView: HomeView) {
        attachView(homeView)
        val context = (homeView as Fragment).context ?: return
        val contents = ContentCache.getAllContents()
        contents.filter { it.slider?.enable == true }
            .sortedBy { it.slider?.position }
            .forEach { content ->
                val slider = HomeSliderView(context)
                slider.setUp(content)
                slider.actionOnSelectItem = { homeView.onCategoryItemClick(it) }
                slider.actionOnSelectFilter = { homeView.onFilterClick(it, slider) }
                homeView.addHeaderView(slider)
            }
        homeView.showItems(contents.filter { it.category?.type != CategoryType.DISCOVER.key() })
    }
}
