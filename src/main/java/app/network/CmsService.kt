/*
 * Retrofit interface whose calls each return an RxJava Single that emits the parsed body once, or
 * an error.
 */
package app.network

import io.reactivex.Single
import pl.renbelio.guide.data.database.model.Content
import pl.renbelio.guide.data.database.model.Language
import pl.renbelio.guide.data.database.model.Weather
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The CMS endpoints, relative to the base URL NetworkModule gives Retrofit.
 */
interface CmsService {

    /**
     * The language code becomes the lang query parameter, e.g. "en" requests contents?lang=en.
     */
    @GET("contents")
    fun getContents(@Query("lang") language: String): Single<List<Content>>

    @GET("languages")
    fun getLanguages(): Single<List<Language>>

    @GET("weather")
    fun getWeather(@Query("lang") language: String): Single<Weather>
}
