/*
 * Covers what MainActivity does when it is rebuilt from saved state and when it is destroyed. The
 * first two tests empty ContentCache, as after a killed process, and then check that the rebuilt
 * activity loads the contents again: filtered by the saved trip type when there was one, and all
 * of them otherwise. The third test destroys the activity while its LocationService connection has
 * not completed. It checks that the location receiver no longer updates the activity, that no
 * MainFragment service connection stays bound and that LocationService is stopped.
 */
package pl.renbelio.guide.ui

import android.content.ComponentName
import android.os.Bundle
import app.resources2.ContentCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pl.renbelio.guide.AppHost
import pl.renbelio.guide.R
import pl.renbelio.guide.services.LocationService
import pl.renbelio.guide.ui.main.MainFragment

@RunWith(RobolectricTestRunner::class)
class MainActivityRecreationTest {

    @Test
    fun recreatedActivityReloadsTheContentsAndReappliesItsTripType() {
        val activity = AppHost.start(grantLocation = true)
        // Trip type 1 selects content 3.
        AppHost.toMain(activity, tripType = 1)
        assertEquals(3, ContentCache.selectedContent?.id)
        // as after the process was killed: the cache is empty
        ContentCache.setContents(emptyList())

        // recreate saves and restores the instance state, so the trip type has to come back from
        // the bundle, because the cache is empty.
        AppHost.controller.recreate()
        AppHost.idle()

        val visible = ContentCache.visibleContents.map { it.id }
        // With trip type 1 restored, contents 3 and 12 are visible and content 2 is filtered out.
        assertTrue(3 in visible && 12 in visible)
        assertFalse(2 in visible)
    }

    @Test
    fun aSavedStateWithoutATripTypeReloadsAllContents() {
        ContentCache.setContents(emptyList())
        val activity = AppHost.start()
        // Reaching the language selection means the contents have loaded before any trip type was
        // chosen.
        AppHost.waitFor("contents loaded") { AppHost.rootNav(activity).currentDestination?.id == R.id.languageSelectionFragment }
        // The full count is kept as the expected size after the reload below.
        val stored = ContentCache.getAllContents().size
        activity.finish()
        ContentCache.setContents(emptyList())

        // An empty Bundle is a restore with saved state but no trip type, so every content is
        // visible again.
        Robolectric.buildActivity(MainActivity::class.java).setup(Bundle())
        assertEquals(stored, ContentCache.visibleContents.size)
    }

    @Test
    fun aDestroyedActivityReleasesItsServices() {
        val app = RuntimeEnvironment.getApplication()
        // the location service has not reported its connection when the activity goes
        shadowOf(app).declareComponentUnbindable(ComponentName(app, LocationService::class.java))
        val activity = AppHost.start(grantLocation = true)
        AppHost.toMain(activity)
        // Runs the lifecycle in its order down to onDestroy.
        AppHost.controller.pause().stop().destroy()
        AppHost.idle()
        // its location receiver went with it
        AppHost.giveLocation(activity, 53.0102, 18.6048)
        assertNull(activity.lastLatLng)

        // Matching on the MainFragment class-name prefix also catches connections declared as
        // nested or anonymous classes inside it.
        assertTrue(shadowOf(app).boundServiceConnections.none { it.javaClass.name.startsWith(MainFragment::class.java.name) })
        // The stopped-service sequence is drained until LocationService turns up, or until it runs
        // out.
        assertTrue(generateSequence { shadowOf(app).nextStoppedService }.any { it.component?.className == LocationService::class.java.name })
    }
}
