package app.weather

import app.network.CmsService
import app.resources2.ContentCache
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Loads the weather for ContentCache.language from the CMS into the database and ContentCache, and
 * hands it to the view on the main thread. When the CMS can't be reached, the stored weather is
 * used; with none stored, nothing is delivered.
 */
class WeatherDataSource(
    private val repository: WeatherRepository,
    private val cmsService: CmsService
) {

    fun load(view: WeatherView) {
        cmsService.getWeather(ContentCache.language)
            .doOnSuccess { repository.saveWeather(it) }
            .toMaybe()
            .onErrorResumeNext(Maybe.fromCallable { repository.getWeather() })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { weather ->
                ContentCache.weather = weather
                view.onWeatherLoaded(weather)
            }
    }
}
