package pl.renbelio.guide.ui

import android.os.Bundle
import app.resources2.ContentCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import pl.renbelio.guide.AppHost
import pl.renbelio.guide.R

@RunWith(RobolectricTestRunner::class)
class MainActivityRecreationTest {

    @Test
    fun recreatedActivityReloadsTheContentsAndReappliesItsTripType() {
        val activity = AppHost.start(grantLocation = true)
        AppHost.toMain(activity, tripType = 1)
        assertEquals(3, ContentCache.selectedContent?.id)
        // as after the process was killed: the cache is empty
        ContentCache.setContents(emptyList())

        AppHost.controller.recreate()
        AppHost.idle()

        val visible = ContentCache.visibleContents.map { it.id }
        assertTrue(3 in visible && 12 in visible)
        assertFalse(2 in visible)
    }

    @Test
    fun aSavedStateWithoutATripTypeReloadsAllContents() {
        ContentCache.setContents(emptyList())
        val activity = AppHost.start()
        AppHost.waitFor("contents loaded") { AppHost.rootNav(activity).currentDestination?.id == R.id.languageSelectionFragment }
        val stored = ContentCache.getAllContents().size
        activity.finish()
        ContentCache.setContents(emptyList())

        Robolectric.buildActivity(MainActivity::class.java).setup(Bundle())
        assertEquals(stored, ContentCache.visibleContents.size)
    }
}
