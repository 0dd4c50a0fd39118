/*
 * Screen for trip type cards; addTripCard returns each card so the presenter can later disable it.
 */
package ui.triptype

import app.widget.TripCardView
import pl.renbelio.guide.data.database.model.Content

interface TripTypeSelectionView {
    fun removeTripCards()

    fun addTripCard(content: Content): TripCardView

    fun hasLocationPermission(): Boolean

    fun navigateToMain()

    fun navigateToLocalization()
}
