/*
 * Checks that replaceAll on the content, language and weather DAOs replaces a table's rows rather
 * than adding to them. Each DAO is written twice and read back once. The database comes from
 * DatabaseModule, under a plain Application instead of the app's own class.
 */
package pl.renbelio.guide.data.database.db

import android.app.Application
import app.di.DatabaseModule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import pl.renbelio.guide.data.database.model.Content
import pl.renbelio.guide.data.database.model.Language
import pl.renbelio.guide.data.database.model.Weather

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DatabaseTest {

    private fun weather(city: String) = Weather(
        location = Weather.Location(city, Weather.Location.Coordinates(50.0, 20.0)),
        currentWeather = Weather.CurrentWeather("clear", "21", "20", "9", "0", "3", "sun"),
        forecastHourly = listOf(), forecastDaily = listOf(), icons = null
    )

    @Test
    fun replaceAllLeavesOnlyTheNewRowsInEachTable() {
        val database = DatabaseModule().provideDatabase(RuntimeEnvironment.getApplication())
        val contents = listOf(Content(1, "Map", Content.Cetegory(1, type = "map"), fontAwesome = null, isInitialFragment = true))
        // Set on the worker thread; join() both waits for that thread and makes the value visible
        // here.
        var stored: Triple<List<Content>, List<Language>, Weather?>? = null
        // Room refuses the main thread
        Thread {
            // Rows 1 and 2 go in first, so a replace that only upserted would leave row 2 behind.
            database.contentDao.replaceAll(listOf(Content(1, "Old", null, fontAwesome = null), Content(2, "Old", null, fontAwesome = null)))
            database.contentDao.replaceAll(contents)
            database.languageDao.replaceAll(listOf(Language(flag = "pl", base64String = null), Language(flag = "de", base64String = null)))
            database.languageDao.replaceAll(listOf(Language(flag = "en", base64String = null)))
            database.weatherDao.replaceAll(weather("Old"))
            database.weatherDao.replaceAll(weather("New"))
            stored = Triple(database.contentDao.getAll(), database.languageDao.getAll(), database.weatherDao.getAll())
        }.apply { start(); join() }
        assertEquals(contents, stored!!.first)
        assertEquals(listOf("en"), stored!!.second.map { it.flag })
        // The stored weather comes back with an id that the built value lacks; clearing it
        // compares the rest.
        assertEquals(weather("New"), stored!!.third!!.copy(id = null))
    }
}
