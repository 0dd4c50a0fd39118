/*
 * Room type converter that stores a List of WeatherIcon as one JSON array string through Gson and
 * parses it back, returning null for null input.
 */
package pl.renbelio.guide.data.database.db.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import pl.renbelio.guide.data.database.model.Weather.WeatherIcon

class WeatherIconConverter {

    @TypeConverter
    fun weatherIconToJson(weatherIcon: List<WeatherIcon>?): String? {
        if (weatherIcon == null)
            return null
        val gson = Gson()
        val type = object :  TypeToken<List<WeatherIcon>>() {

        }.type
        return gson.toJson(weatherIcon, type)
    }

    @TypeConverter
    fun weatherIconFromJson(value: String?): List<WeatherIcon>? {
        if (value == null)
            return null

        val gson = Gson()
        // The TypeToken keeps WeatherIcon as the element type; without it, Gson would rebuild the
        // elements as generic maps.
        val type = object :  TypeToken<List<WeatherIcon>>() {

        }.type
        return gson.fromJson(value, type)
    }
}
