/*
 * Starts the app and checks that the splash hands over to language selection only after
 * ContentCache has been filled.
 */
package pl.renbelio.guide

import app.resources2.ContentCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun splashShowsThenMovesOnOnceContentIsLoaded() {
        val activity = AppHost.start()
        assertTrue(RuntimeEnvironment.getApplication() is GuideApplication)
        val nav = AppHost.rootNav(activity)
        // The graph starts at the launch screen; the wait below ends once it leaves for language
        // selection, within AppHost.waitFor's 20 seconds.
        assertEquals(R.id.launchFragment, nav.graph.startDestinationId)
        AppHost.waitFor("language selection") { nav.currentDestination?.id == R.id.languageSelectionFragment }
        assertTrue(ContentCache.getAllContents().isNotEmpty())
    }
}
