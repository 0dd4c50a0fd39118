/*
 * Keeps app-wide content, weather and language state in one mutable singleton. setContents stores
 * the full list and resets visibleContents to it. The filter methods then replace visibleContents
 * with a subset of allContents. Every content query except getSortedTripTypes reads
 * visibleContents, so its result depends on the last filter call. getWeatherIcon renders an icon
 * from whatever weather other code last stored.
 */
package app.resources2

import android.graphics.drawable.Drawable
import android.graphics.drawable.PictureDrawable
import com.caverock.androidsvg.SVG
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import pl.renbelio.guide.data.database.model.Content
import pl.renbelio.guide.data.database.model.Language
import pl.renbelio.guide.data.database.model.Weather

object ContentCache {
  val instance get() = this
  private var allContents: List<Content> = listOf()
  var visibleContents: List<Content> = listOf()
    private set
    get() {
      return field
    }
  var index = 0
  var weather: Weather? = null
  var selectedContent: Content? = null
    private set
  var language = "pl"
  var languages: List<Language> = listOf()
  val toggleState: MutableStateFlow<Boolean> = MutableStateFlow(true)

  fun setContents(data: List<Content>) {
    allContents = data
    visibleContents = allContents
  }

  /**
   * Falls back to an empty string when no visible content has an info category or its html is
   * null.
   */
  val infoHtml get() = visibleContents.firstOrNull { it.category?.type == "info" }?.category?.html ?: ""

  fun filterByTripType(content: Content) {
    selectedContent = content
    // For example, selecting type A keeps A items and those with no trip type or no name, but
    // drops type B items.
    val items = allContents.filter { it.tripType == content.tripType || it.tripType == null || it.tripType?.name == null }
    visibleContents = items
  }

  fun filterByTitle() {
    visibleContents = allContents.filter { it.title != null }
  }

  fun flipToggleState() {
    toggleState.update { !toggleState.value }
  }

  fun getItemsForCategory(id: Int): ArrayList<Content.Cetegory.Categories.Item> {
    val result: ArrayList<Content.Cetegory.Categories.Item> = arrayListOf()
    // Items from every subcategory of each matching content are appended in order; duplicates are
    // not removed.
    visibleContents.filter { it.category?.id == id }.forEach {
      it.category?.categories?.forEach {
        it.items?.let { result.addAll(it) }
      }
    }
    return result
  }

  fun getAllContents(): List<Content> {
    return visibleContents
  }

  fun getWeatherIcon(iconName: String): Drawable? {
    return weather?.icons?.firstOrNull { it.name == iconName }
      ?.let {
        // parse svg
        it.svg?.let {
          val  svg = SVG.getFromString(it)
          // This return leaves getWeatherIcon directly; a missing weather, icon or svg yields
          // null, and parse errors from getFromString propagate.
          return PictureDrawable(svg.renderToPicture())
        }
      }
  }

  fun getSortedTripTypes(): List<Content> {
    val res: MutableList<Content> = mutableListOf()
    allContents.filter {
      it.tripType?.name != null
    }.forEach { res.add(it) }
    // keep only the first content of each trip type name
    val seenTripNames: HashSet<String?> = hashSetOf()
    val uniqueContent: MutableList<Content> = mutableListOf()
    res.forEach {
      // add returns false for a name already present, so the order of allContents decides which
      // content survives.
      if (seenTripNames.add(it.tripType?.name)) {
        uniqueContent.add(it)
      }
    }
    // The sort is stable, so contents with equal weights stay in first-seen order.
    return uniqueContent.sortedWith(TripWeightComparator())
  }

  fun getMapContents(): List<Content> {
    return visibleContents.filter { it.settings?.showOnMap == true }
  }

  fun getSideMenuContents(): List<Content> {
    return visibleContents.filter { it.settings?.showOnSideMenu == true }
  }

  fun getPlannerContents(): List<Content> {
    return visibleContents.filter { it.settings?.showOnPlanner == true }
  }


  class TripWeightComparator: Comparator<Content> {
    override fun compare(obj1: Content, obj2: Content): Int {
      // compareValues orders a null weight before any non-null one.
      return compareValues(obj1.tripType?.weight, obj2.tripType?.weight)
    }
  }
}
