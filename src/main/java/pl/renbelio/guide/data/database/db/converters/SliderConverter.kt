/*
 * Room type converter for Slider that serializes it to JSON with Gson for storage and deserializes
 * it on read, returning null for null input.
 */
package pl.renbelio.guide.data.database.db.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import pl.renbelio.guide.data.database.model.Content.Slider

class SliderConverter {

    @TypeConverter
    fun sliderToJson(slider: Slider?): String? {
        if (slider == null)
            return null
        val gson = Gson()
        val type = object :  TypeToken<Slider>() {

        }.type
        return gson.toJson(slider, type)
    }

    @TypeConverter
    fun sliderFromJson(value: String?): Slider? {
        if (value == null)
            return null

        val gson = Gson()
        val type = object :  TypeToken<Slider>() {

        }.type
        // Each read builds a new Slider object from the stored text.
        return gson.fromJson(value, type)
    }
}
