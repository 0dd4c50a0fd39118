/*
 * Operations a content screen offers its presenter: checking location permission, navigating to
 * three screens, and rebuilding its language buttons.
 */
package app.content

import app.widget.LanguageButton
import pl.renbelio.guide.data.database.model.Language

interface ContentView {
    fun hasLocationPermission(): Boolean

    fun navigateToMain()

    fun navigateToTripType()

    fun navigateToLocalization()

    fun clearLanguageButtons()

    fun createLanguageButton(language: Language): LanguageButton
}
