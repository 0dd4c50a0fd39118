/*
 * Receives the current conditions that MainViewModel passes on after each weather load.
 */
package core

import pl.renbelio.guide.data.database.model.Weather

interface WeatherView {
    fun showWeather(weather: Weather.CurrentWeather)
}
