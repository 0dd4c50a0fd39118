/*
 * Room type converter that pairs FontAwesome with a JSON string column through Gson; a null object
 * or a null column value returns null without calling Gson.
 */
package pl.renbelio.guide.data.database.db.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import pl.renbelio.guide.data.database.model.FontAwesome

class FontAwesomeConverter {

    @TypeConverter
    fun fontAwesomeToJson(fontAwesome: FontAwesome?): String? {
        if (fontAwesome == null)
            return null
        val gson = Gson()
        val type = object :  TypeToken<FontAwesome>() {

        }.type
        return gson.toJson(fontAwesome, type)
    }

    @TypeConverter
    fun fontAwesomeFromJson(value: String?): FontAwesome? {
        if (value == null)
            return null

        // A new Gson instance is built on each call, so no state carries over between conversions.
        val gson = Gson()
        val type = object :  TypeToken<FontAwesome>() {

        }.type
        return gson.fromJson(value, type)
    }
}
