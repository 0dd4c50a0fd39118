/*
 * Room type converter that stores a Cetegory column as Gson JSON text and rebuilds it on read,
 * passing null through unchanged in both directions.
 */
package pl.renbelio.guide.data.database.db.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import pl.renbelio.guide.data.database.model.Content.Cetegory

class CategoryConverter {

    @TypeConverter
    fun categoryToJson(cetegory: Cetegory?): String? {
        if (cetegory == null)
            return null
        val gson = Gson()
        val type = object :  TypeToken<Cetegory>() {

        }.type
        return gson.toJson(cetegory, type)
    }

    @TypeConverter
    fun categoryFromJson(value: String?): Cetegory? {
        if (value == null)
            return null

        val gson = Gson()
        val type = object :  TypeToken<Cetegory>() {

        }.type
        // Malformed JSON makes Gson throw JsonSyntaxException, which reaches the Room query that
        // triggered the read.
        return gson.fromJson(value, type)
    }
}
