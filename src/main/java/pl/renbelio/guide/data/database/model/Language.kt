/*
 * Holds one selectable language read by Gson; the JSON key image fills base64String, and select is
 * mutable, starting false.
 */
package pl.renbelio.guide.data.database.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep()
data class Language(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("flag")
    val flag: String,
    @SerializedName("image")
    val base64String: String?,
    var select: Boolean? = false
)
