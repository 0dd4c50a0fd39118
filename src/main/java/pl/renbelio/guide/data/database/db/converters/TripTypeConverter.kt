/*
 * Room type converter that keeps a TripType in a text column as Gson JSON and reads it back,
 * passing null through without serializing it.
 */
package pl.renbelio.guide.data.database.db.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import pl.renbelio.guide.data.database.model.Content.TripType

class TripTypeConverter {

    @TypeConverter
    fun tripTypeToJson(tripType: TripType?): String? {
        if (tripType == null)
            return null
        val gson = Gson()
        val type = object :  TypeToken<TripType>() {

        }.type
        return gson.toJson(tripType, type)
    }

    @TypeConverter
    fun tripTypeFromJson(value: String?): TripType? {
        if (value == null)
            return null

        val gson = Gson()
        val type = object :  TypeToken<TripType>() {

        }.type
        // Malformed stored JSON makes Gson throw JsonSyntaxException rather than return null.
        return gson.fromJson(value, type)
    }
}
