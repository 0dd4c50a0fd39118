/*
 * Drives a WeatherScreen view. loadWeather asks the data source to load and passes the presenter
 * as the callback. onWeatherLoaded stores the result in ContentCache, then pushes current, hourly
 * and daily data to the view. showCachedWeather first shows any cached weather, then requests
 * fresh data.
 */
package app.weather.presenter

import app.base.BasePresenter
import app.resources2.ContentCache
import app.weather.WeatherDataSource
import app.weather.WeatherView
import pl.renbelio.guide.data.database.model.Weather

class WeatherPresenter(private val weatherDataSource: WeatherDataSource): BasePresenter<WeatherScreen>(), WeatherView {

  override fun onWeatherLoaded(data: Weather) {
    ContentCache.weather = data
    // With no view attached these calls are skipped, but the cache is still updated.
    view?.showCurrentWeather(data.currentWeather)
    view?.showForecastHourly(data.forecastHourly)
    view?.showForecastDaily(data.forecastDaily)
  }

  fun loadWeather(lang: String) {
    weatherDataSource.load(this)
  }

  fun showCachedWeather() {
    ContentCache.weather?.let {
      view?.showCurrentWeather(it.currentWeather)
      view?.showForecastHourly(it.forecastHourly)
      view?.showForecastDaily(it.forecastDaily)
    }
    loadWeather(ContentCache.language)
  }
}
