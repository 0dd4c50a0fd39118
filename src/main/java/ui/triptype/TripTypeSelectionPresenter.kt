package ui.triptype

import app.base.BasePresenter
import app.resources2.ContentCache
import app.widget.TripCardView
import pl.renbelio.guide.data.database.model.Content

/**
 * One card per trip type; the chosen one filters the contents and leads on to the main screen, or
 * to the location permission screen while fine location is not granted.
 */
class TripTypeSelectionPresenter : BasePresenter<TripTypeSelectionView>() {

    private val tripCards = ArrayList<TripCardView>()

    fun onResume() {
        val view = view ?: return
        view.removeTripCards()
        tripCards.clear()
        ContentCache.getSortedTripTypes().forEach {
            tripCards.add(view.addTripCard(it))
        }
    }

    fun selectContent(content: Content) {
        tripCards.forEach { it.disable() }
        ContentCache.filterByTripType(content)
        val view = view ?: return
        if (view.hasLocationPermission()) {
            view.navigateToMain()
        } else {
            view.navigateToLocalization()
        }
    }
}
