package app.weather

import pl.renbelio.guide.data.database.db.Database
import pl.renbelio.guide.data.database.model.Weather

/**
 * The stored copy of the weather last received from the CMS.
 */
class WeatherRepository(private val database: Database) {

    fun saveWeather(weather: Weather) {
        database.weatherDao.replaceAll(weather)
    }

    fun getWeather(): Weather? = database.weatherDao.getAll()
}
