/*
 * Checks the weather chip in the top bar and the weather screen it opens, against the values in
 * ContentCache.weather. The chip shows the current temperature and an icon. The screen shows the
 * condition code, the temperature, and one child view per hourly and per daily forecast. The test
 * then puts a changed copy into the cache and has the presenter redraw from it, which shows the
 * screen follows the cache. It finally waits until a later refresh puts the served values back.
 */
package pl.renbelio.guide.ui.main.screens.weather

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.resources2.ContentCache
import app.weather.presenter.WeatherPresenter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pl.renbelio.guide.AppHost
import pl.renbelio.guide.AppHost.contentHost
import pl.renbelio.guide.R

@RunWith(RobolectricTestRunner::class)
class WeatherScreenFragmentTest {

    @Test
    fun chipShowsTheWeatherAndOpensTheForecastsDrawnFromTheCacheThenRefreshed() {
        val main = AppHost.toMain(AppHost.start(grantLocation = true))
        val served = ContentCache.weather!!
        val chip = main.requireView().findViewById<View>(R.id.topBarLeftLayout)
        assertTrue(chip.isShown)
        assertEquals(served.currentWeather.temperature, main.requireView().findViewById<TextView>(R.id.topBarSubtitle).text.toString())
        assertNotNull(main.requireView().findViewById<ImageView>(R.id.topBarLeftIcon).drawable)

        chip.performClick()
        // Navigation after the click is asynchronous, so the test waits for the destination and
        // then lets the new fragment finish starting.
        AppHost.waitFor("weather screen") { main.contentHost.navController.currentDestination?.id == R.id.weatherScreenFragment }
        AppHost.idle()
        val screen = AppHost.current(main.contentHost) as WeatherScreenFragment
        screen.binding.run {
            assertTrue(containerA.isShown)
            assertEquals(served.currentWeather.conditionCode, header.text.toString())
            assertEquals(served.currentWeather.temperature, label1.text.toString())
            assertEquals(served.forecastHourly.size, containerC.childCount)
            assertEquals(served.forecastDaily.size, containerB.childCount)
        }

        // A copy with temperature "-3" and only the first two hourly forecasts. served keeps its
        // original values for the comparisons that follow.
        ContentCache.weather = served.copy(currentWeather = served.currentWeather.copy(temperature = "-3"), forecastHourly = served.forecastHourly.take(2))
        // For the same owner and class, ViewModelProvider returns the same presenter instance each
        // time, so this redraws the screen's own presenter from the changed cache.
        ViewModelProvider(screen)[WeatherPresenter::class.java].showCachedWeather()
        screen.binding.run {
            assertEquals("-3", label1.text.toString())
            assertEquals(2, containerC.childCount)
            // The redraw from the cache is not final. The label later returns to the served
            // temperature, and the hourly list returns to its full size.
            AppHost.waitFor("refreshed weather") { label1.text.toString() == served.currentWeather.temperature }
            assertEquals(served.forecastHourly.size, containerC.childCount)
        }
    }
}
