/*
 * Converts a List of ForecastHourly to and from a JSON array string for Room through Gson, and
 * null input in either direction returns null. For example, an empty list is stored as "[]" and
 * read back as an empty list, which keeps it distinct from a null column.
 */
package pl.renbelio.guide.data.database.db.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import pl.renbelio.guide.data.database.model.Weather.ForecastHourly

class ForecastHourlyConverter {

    @TypeConverter
    fun forecastHourlyToJson(forecastHourly: List<ForecastHourly>?): String? {
        if (forecastHourly == null)
            return null
        val gson = Gson()
        val type = object :  TypeToken<List<ForecastHourly>>() {

        }.type
        return gson.toJson(forecastHourly, type)
    }

    @TypeConverter
    fun forecastHourlyFromJson(value: String?): List<ForecastHourly>? {
        if (value == null)
            return null

        val gson = Gson()
        val type = object :  TypeToken<List<ForecastHourly>>() {

        }.type
        return gson.fromJson(value, type)
    }
}
