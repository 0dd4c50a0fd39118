package core

import app.base.BasePresenter
import app.weather.WeatherDataSource
import pl.renbelio.guide.data.database.model.Weather

/**
 * Feeds the main screen's weather chip: every refresh loads the weather and hands the current
 * conditions to the attached view.
 */
class MainViewModel(private val weatherDataSource: WeatherDataSource) : BasePresenter<WeatherView>(),
    app.weather.WeatherView {

    fun refresh() {
        weatherDataSource.load(this)
    }

    override fun onWeatherLoaded(data: Weather) {
        view?.showWeather(data.currentWeather)
    }
}
