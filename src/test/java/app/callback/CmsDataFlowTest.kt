/*
 * Wires the real database, Retrofit service and repositories by hand and checks that languages,
 * contents and weather travel from the local CMS server into Room and ContentCache. It then points
 * the base URL at an unreachable port and checks that the same data comes back from the database.
 * Callbacks arrive asynchronously, so each step polls with waitFor while draining the main looper.
 * Database reads go through onWorker, because Room rejects queries on the main thread by default.
 */
package app.callback

import android.app.Application
import android.os.Looper
import app.di.DatabaseModule
import app.di.NetworkModule
import app.di.RepositoryModule
import app.di.RepositoryProvider
import app.resources2.ContentCache
import app.weather.WeatherView
import cms.CmsServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pl.renbelio.guide.data.database.model.Content
import pl.renbelio.guide.data.database.model.Weather

/**
 * Content download and reload through the data layer: the CMS stand-in -> Retrofit -> Room ->
 * ContentCache, and the stored copy when the CMS can't be reached.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CmsDataFlowTest {

    /**
     * Polls for up to 20 seconds and idles the main looper each round so posted callbacks can run,
     * then fails the test if the condition is still false.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    /**
     * Runs block on a new thread and joins it, so the caller waits for the result while the work
     * stays off the main thread.
     */
    private fun <T> onWorker(block: () -> T): T {
        var result: T? = null
        Thread { result = block() }.apply { start(); join() }
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    @Test
    fun contentsLanguagesAndWeatherComeFromTheCmsIntoTheDatabaseAndCache() {
        val baseUrl = CmsServer.start()
        val database = DatabaseModule().provideDatabase(RuntimeEnvironment.getApplication())
        val cms = NetworkModule().let { it.provideCmsService(it.provideRetrofit()) }
        val repository = RepositoryModule().provideContentRepository(database)
        val contentDataSource = RepositoryProvider().provideContentDataSource(repository, cms)

        var languages: List<*>? = null
        contentDataSource.loadLanguages(ItemsListener { languages = it })
        waitFor { languages != null }
        // The order the CMS gives is kept: pl comes before en.
        assertEquals(listOf("pl", "en"), ContentCache.languages.map { it.flag })

        // Set before loadContents, so the contents checked below are the English ones.
        ContentCache.language = "en"
        var contents: List<*>? = null
        contentDataSource.loadContents(ItemsListener { contents = it })
        waitFor { contents != null }
        assertEquals("Discover", (contents!!.first() as Content).title)
        assertEquals(contents, ContentCache.getAllContents())
        assertEquals(2, ContentCache.getSortedTripTypes().size)
        // Audio URLs point at the local server's base URL, so the second content's first item can
        // be fetched from it.
        assertTrue(ContentCache.getAllContents()[1].category!!.categories!![0].items!![0].audioUrl!!.startsWith(baseUrl))
        assertEquals(contents, onWorker { database.contentDao.getAll() })
        assertEquals(2, onWorker { database.languageDao.getAll() }.size)

        val weatherDataSource = RepositoryProvider()
            .provideWeatherDataSource(RepositoryModule().provideWeatherRepository(database), cms)
        var weather: Weather? = null
        weatherDataSource.load(object : WeatherView {
            override fun onWeatherLoaded(data: Weather) {
                weather = data
            }
        })
        waitFor { weather != null }
        assertNotNull(ContentCache.getWeatherIcon(weather!!.currentWeather.iconName))
        // The stored row carries its own id, so that id is cleared before it is compared with the
        // delivered weather.
        assertEquals(weather, onWorker { database.weatherDao.getAll() }!!.copy(id = null))

        // With the CMS out of reach the stored contents and weather are delivered.
        System.setProperty("cms.base.url", "http://127.0.0.1:1/")
        // Nothing listens on port 1 of localhost; the finally block puts the server URL back for
        // any code that builds a service afterwards.
        try {
            // Built after the property change, so its Retrofit uses the unreachable address, while
            // the earlier cms keeps the server URL.
            val offline = NetworkModule().let { it.provideCmsService(it.provideRetrofit()) }
            var stored: List<*>? = null
            RepositoryProvider().provideContentDataSource(repository, offline).loadContents(ItemsListener { stored = it })
            waitFor { stored != null }
            // The offline load has to match the online contents exactly, which means they come
            // back from Room.
            assertEquals(contents, stored)
            var storedWeather: Weather? = null
            RepositoryProvider().provideWeatherDataSource(RepositoryModule().provideWeatherRepository(database), offline)
                .load(object : WeatherView {
                    override fun onWeatherLoaded(data: Weather) {
                        storedWeather = data
                    }
                })
            waitFor { storedWeather != null }
            assertEquals(weather, storedWeather!!.copy(id = null))
        } finally {
            System.setProperty("cms.base.url", baseUrl)
        }
    }
}
