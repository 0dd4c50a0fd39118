/*
 * Receives the weather once loaded; WeatherDataSource.load calls it on the main thread.
 */
package app.weather

import pl.renbelio.guide.data.database.model.Weather

interface WeatherView {
    fun onWeatherLoaded(data: Weather)
}
