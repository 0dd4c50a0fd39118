package pl.renbelio.guide

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import cms.CmsServer
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pl.renbelio.guide.services.MediaService
import pl.renbelio.guide.ui.MainActivity
import java.time.Duration

/** Starts the app as its host would: the CMS stand-in serving, MediaService bindable, MainActivity created. */
object AppHost {

    fun start(grantLocation: Boolean = false): MainActivity {
        CmsServer.start()
        val app = RuntimeEnvironment.getApplication()
        if (grantLocation) shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val service = Robolectric.buildService(MediaService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, MediaService::class.java), service.onBind(Intent(app, MediaService::class.java))
        )
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    fun idle(ms: Long = 300) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            idle(100)
            Thread.sleep(20)
        }
        assertTrue(what, done())
    }

    fun rootNav(activity: MainActivity): NavController =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).navController

    fun current(host: NavHostFragment): Fragment = host.childFragmentManager.primaryNavigationFragment!!

    fun <T : View> Fragment.view(id: Int): T = requireView().findViewById<T>(id)!!
}
