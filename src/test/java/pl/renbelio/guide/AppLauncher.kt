package pl.renbelio.guide

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app in its host: `mvn -B test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false`.
 * The CMS stand-in serves, MainActivity runs until the first screen after the splash settles, and
 * the window is written to target/app-start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {

    @Test
    fun start() {
        val activity = AppHost.start()
        val nav = AppHost.rootNav(activity)
        AppHost.waitFor("the first screen after the splash") { nav.currentDestination?.id != R.id.launchFragment }
        AppHost.idle(2000)
        val window = activity.window.decorView
        val bitmap = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)
        window.draw(Canvas(bitmap))
        File("target").mkdirs()
        File("target/app-start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("MainActivity shows ${nav.currentDestination?.label ?: nav.currentDestination}; window written to target/app-start.png")
    }
}
