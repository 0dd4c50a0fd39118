/*
 * Stores Settings in Room as a JSON string built by Gson and rebuilds the object when the column
 * is read; a null value is never handed to Gson.
 */
package pl.renbelio.guide.data.database.db.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import pl.renbelio.guide.data.database.model.Content.Settings

class SettingConverter {

    @TypeConverter
    fun settingToJson(setting: Settings?): String? {
        if (setting == null)
            return null
        val gson = Gson()
        // The TypeToken fixes the Settings type for Gson.
        val type = object :  TypeToken<Settings>() {

        }.type
        return gson.toJson(setting, type)
    }

    @TypeConverter
    fun settingFromJson(value: String?): Settings? {
        if (value == null)
            return null

        val gson = Gson()
        val type = object :  TypeToken<Settings>() {

        }.type
        return gson.fromJson(value, type)
    }
}
