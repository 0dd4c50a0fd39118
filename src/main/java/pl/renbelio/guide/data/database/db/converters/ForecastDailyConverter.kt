/*
 * Room type converter that saves a whole List of ForecastDaily as one JSON array string and
 * restores it, mapping null to null.
 */
package pl.renbelio.guide.data.database.db.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import pl.renbelio.guide.data.database.model.Weather.ForecastDaily

class ForecastDailyConverter {

    @TypeConverter
    fun forecastDailyToJson(forecastDaily: List<ForecastDaily>?): String? {
        if (forecastDaily == null)
            return null
        val gson = Gson()
        // Capturing the full generic type matters here: with only an erased List, Gson would read
        // elements back as maps instead of as ForecastDaily.
        val type = object :  TypeToken<List<ForecastDaily>>() {

        }.type
        return gson.toJson(forecastDaily, type)
    }

    @TypeConverter
    fun forecastDailyFromJson(value: String?): List<ForecastDaily>? {
        if (value == null)
            return null

        val gson = Gson()
        val type = object :  TypeToken<List<ForecastDaily>>() {

        }.type
        return gson.fromJson(value, type)
    }
}
