/*
 * Models a weather payload as nested immutable data classes that Gson maps to and from JSON using
 * the keys in @SerializedName. The root Weather holds a location, the current conditions, hourly
 * and daily forecast lists and an optional icon list. Every class is Serializable, so the whole
 * tree can go through Java serialization, which needs each nested type to be serializable. @Keep
 * stops code shrinking from stripping the classes and fields that Gson reaches by reflection.
 */
package pl.renbelio.guide.data.database.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * id is the only root field with a default, and it may be null; icons may also be null, while the
 * other fields are declared non-null.
 */
@Keep
data class Weather(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("location")
    val location: Location,
    @SerializedName("currentWeather")
    val currentWeather: CurrentWeather,
    @SerializedName("forecastHourly")
    val forecastHourly: List<ForecastHourly>,
    @SerializedName("forecastDaily")
    val forecastDaily: List<ForecastDaily>,
    @SerializedName("icons")
    val icons: List<WeatherIcon>?
) : Serializable {

    @Keep
    data class Location(
        @SerializedName("city")
        val city: String,
        @SerializedName("coordinates")
        val coordinates: Coordinates
    ) : Serializable {
        /**
         * Latitude and longitude are the only Double values in the tree; every other
         * numeric-looking field is a String.
         */
        @Keep
        data class Coordinates(
            @SerializedName("latitude")
            val latitude: Double,
            @SerializedName("longitude")
            val longitude: Double
        ) : Serializable
    }

    /**
     * Readings are held as String, so any units or formatting arrive with the input text
     * unchanged.
     */
    @Keep
    data class CurrentWeather(
        @SerializedName("conditionCode")
        val conditionCode: String,
        @SerializedName("temperature")
        val temperature: String,
        @SerializedName("temperatureApparent")
        val temperatureApparent: String,
        @SerializedName("temperatureDewPoint")
        val temperatureDewPoint: String,
        @SerializedName("precipitationIntensity")
        val precipitationIntensity: String,
        @SerializedName("wind")
        val wind: String,
        @SerializedName("iconName")
        val iconName: String
    ) : Serializable

    @Keep
    data class ForecastHourly(
        @SerializedName("time")
        val time: String,
        @SerializedName("temperature")
        val temperature: String,
        @SerializedName("precipitationChance")
        val precipitationChance: String,
        @SerializedName("iconName")
        val iconName: String
    ) : Serializable

    @Keep
    data class ForecastDaily(
        @SerializedName("day")
        val day: String,
        @SerializedName("precipitationChance")
        val precipitationChance: String,
        @SerializedName("temperatureMax")
        val temperatureMax: String,
        @SerializedName("temperatureMin")
        val temperatureMin: String,
        @SerializedName("iconName")
        val iconName: String
    ) : Serializable

    @Keep
    data class WeatherIcon(
        @SerializedName("name")
        val name: String,
        @SerializedName("svg")
        val svg: String
    ) : Serializable

}
