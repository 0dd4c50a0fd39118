/*
 * Screen operations the location permission presenter calls: request, then navigate.
 */
package ui.mvp

interface LocalizationPermissionsView {
    fun setupTexts()

    fun requestLocationPermission()

    fun navigateToMain()
}
