/*
 * Walks the onboarding flow: language selection, trip type selection, the location permission
 * screen, then the main screen. Each test starts the app, waits until the root nav controller
 * reaches a destination, and drives that screen's bound views directly. ContentCache is the state
 * these screens write: the language, the selected content and the visible contents. Views inside
 * the language and trip cards are found by ids from ViewIds. The location permission decides the
 * route after the trip type. When granted, the flow goes straight to the main screen. Otherwise
 * the permission screen comes first, and a denial there still ends on the main screen.
 */
package pl.renbelio.guide.ui.onboarding

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.widget.TextView
import androidx.core.view.children
import app.resources2.ContentCache
import app.resources2.ViewIds
import dialog.DeclarationDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import pl.renbelio.guide.AppHost
import pl.renbelio.guide.AppHost.navHost
import pl.renbelio.guide.R
import pl.renbelio.guide.ui.MainActivity
import pl.renbelio.guide.ui.main.MainFragment
import pl.renbelio.guide.ui.onboarding.fragments.language_selection_fragment.LanguageSelectionFragment
import pl.renbelio.guide.ui.onboarding.fragments.localization_permissions_fragment.LocalizationPermissionsFragment
import pl.renbelio.guide.ui.onboarding.fragments.trip_type_selection_fragment.TripTypeSelectionFragment

@RunWith(RobolectricTestRunner::class)
class OnboardingTest {

    /**
     * Waits for the language destination, then returns the fragment shown in the activity's nav
     * host.
     */
    private fun languageScreen(activity: MainActivity): LanguageSelectionFragment {
        val nav = AppHost.rootNav(activity)
        AppHost.waitFor("language selection") { nav.currentDestination?.id == R.id.languageSelectionFragment }
        return AppHost.current(activity.navHost) as LanguageSelectionFragment
    }

    private fun waitForDestination(activity: MainActivity, id: Int) {
        // The resource name is used only for the failure message. Idling afterwards lets the new
        // fragment finish starting.
        AppHost.waitFor("destination ${activity.resources.getResourceName(id)}") { AppHost.rootNav(activity).currentDestination?.id == id }
        AppHost.idle()
    }

    @Test
    fun languageScreenOffersEachLanguageItsLinksAndLoadsTheChosenOne() {
        val activity = AppHost.start()
        val screen = languageScreen(activity)
        val buttons = screen.binding.languageButtonsContainer
        // One button per language, in cache order. The next button stays hidden while there is a
        // choice, and contents are already loaded before any choice is made.
        assertEquals(listOf("PL", "EN"), buttons.children.map { it.findViewById<TextView>(ViewIds.progressTextView).text.toString() }.toList())
        assertFalse(screen.binding.nextButton.isShown)
        assertTrue(ContentCache.getAllContents().any { it.title == "Zabytki" })

        screen.binding.privacyPolicyButton.performClick()
        val link = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals("https://guide-app.example/prywatnosc/polityka-prywatnosci-2024-06-04", link.dataString)

        screen.binding.declarationOfAvailabilityButton.performClick()
        val declaration = ShadowDialog.getLatestDialog()
        assertTrue(declaration is DeclarationDialog && declaration.isShowing)
        declaration.dismiss()

        // The second language's button loads that language. After navigation, the language is "en"
        // and the titles are in English.
        buttons.getChildAt(1).findViewById<TextView>(ViewIds.progressButton).performClick()
        waitForDestination(activity, R.id.tripTypeSelectionFragment)
        assertEquals("en", ContentCache.language)
        assertTrue(ContentCache.getAllContents().any { it.title == "Monuments" })
    }

    @Test
    fun withOneLanguageTheScreenOffersNextWhichLeadsToTheTripTypes() {
        val activity = AppHost.start()
        languageScreen(activity)
        // Trims the cached languages to one and reruns the navigation helper, so the screen is
        // rebuilt in its single-language state, with the next button shown and the choices hidden.
        ContentCache.languages = ContentCache.languages.take(1)
        LanguageSelectionFragment.navigateAfterLanguage(AppHost.rootNav(activity), isLanguageChanged = false)
        AppHost.idle()
        val screen = AppHost.current(activity.navHost) as LanguageSelectionFragment
        assertTrue(screen.binding.nextButton.isShown)
        assertFalse(screen.binding.languageButtonsContainer.isShown)

        screen.binding.nextButton.performClick()
        waitForDestination(activity, R.id.tripTypeSelectionFragment)
    }

    @Test
    fun tripTypeCardsFollowTheirWeightAndTheChosenOneFiltersTheContents() {
        val activity = AppHost.start()
        languageScreen(activity).binding.languageButtonsContainer.getChildAt(1)
            .findViewById<TextView>(ViewIds.progressButton).performClick()
        waitForDestination(activity, R.id.tripTypeSelectionFragment)
        val cards = (AppHost.current(activity.navHost) as TripTypeSelectionFragment).binding.footer
        // Card order follows the cards' weight: "On foot" comes before "By bike".
        assertEquals(listOf("On foot", "By bike"), cards.children.map { it.findViewById<TextView>(ViewIds.button2).text.toString() }.toList())

        // Picking the second card sets the selected content to id 3 and changes which contents are
        // visible.
        cards.getChildAt(1).findViewById<TextView>(ViewIds.button2).performClick()
        // without the location permission the permission screen follows
        waitForDestination(activity, R.id.localizationPermissionsFragment)
        assertEquals(3, ContentCache.selectedContent?.id)
        val visible = ContentCache.visibleContents.map { it.id }
        assertTrue(3 in visible && 12 in visible)
        assertFalse(2 in visible)
    }

    @Test
    fun withLocationGrantedTheTripTypeLeadsStraightToTheMainScreen() {
        val activity = AppHost.start(grantLocation = true)
        AppHost.onboard(activity)
        waitForDestination(activity, R.id.mainFragment)
        assertTrue(AppHost.current(activity.navHost) is MainFragment)
    }

    @Test
    fun permissionScreenAsksForFineLocationAndADenialStillLeadsToTheMainScreen() {
        val activity = AppHost.start()
        AppHost.onboard(activity)
        waitForDestination(activity, R.id.localizationPermissionsFragment)
        val screen = AppHost.current(activity.navHost) as LocalizationPermissionsFragment
        assertEquals(activity.getString(R.string.localization_permissions_title), screen.binding.title.text.toString())

        screen.binding.actionButton.performClick()
        // The action button asks only for fine location. The test answers the activity's own
        // request with a denial.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), request.requestedPermissions.toList())
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        waitForDestination(activity, R.id.mainFragment)
    }
}
