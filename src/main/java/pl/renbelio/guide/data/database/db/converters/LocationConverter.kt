/*
 * Room converter that writes a Location as Gson JSON text and parses it back on read, keeping null
 * as null.
 */
package pl.renbelio.guide.data.database.db.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import pl.renbelio.guide.data.database.model.Weather.Location

class LocationConverter {

    @TypeConverter
    fun locationToJson(location: Location?): String? {
        if (location == null)
            return null
        val gson = Gson()
        val type = object :  TypeToken<Location>() {

        }.type
        return gson.toJson(location, type)
    }

    @TypeConverter
    fun locationFromJson(value: String?): Location? {
        if (value == null)
            return null

        val gson = Gson()
        val type = object :  TypeToken<Location>() {

        }.type
        // Gson throws JsonSyntaxException on malformed stored text instead of returning null.
        return gson.fromJson(value, type)
    }
}
