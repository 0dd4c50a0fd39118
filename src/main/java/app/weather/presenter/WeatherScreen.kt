/*
 * Weather screen contract, taking the current conditions, the hourly forecast and the daily
 * forecast as separate calls.
 */
package app.weather.presenter

import pl.renbelio.guide.data.database.model.Weather

interface WeatherScreen {
    fun showCurrentWeather(weather: Weather.CurrentWeather)

    fun showForecastHourly(forecastHourly: List<Weather.ForecastHourly>)

    fun showForecastDaily(forecastDaily: List<Weather.ForecastDaily>)
}
