/*
 * Lets Room keep a CurrentWeather value in one text column: writes serialize it with Gson, reads
 * parse it back, and a null value stays null.
 */
package pl.renbelio.guide.data.database.db.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import pl.renbelio.guide.data.database.model.Weather.CurrentWeather

class CurrentWeatherConverter {

    @TypeConverter
    fun currentWeatherToJson(currentWeather: CurrentWeather?): String? {
        if (currentWeather == null)
            return null
        val gson = Gson()
        // The anonymous TypeToken subclass carries the CurrentWeather type, so Gson writes the
        // value by its declared type.
        val type = object :  TypeToken<CurrentWeather>() {

        }.type
        return gson.toJson(currentWeather, type)
    }

    @TypeConverter
    fun currentWeatherFromJson(value: String?): CurrentWeather? {
        if (value == null)
            return null

        val gson = Gson()
        val type = object :  TypeToken<CurrentWeather>() {

        }.type
        return gson.fromJson(value, type)
    }
}
