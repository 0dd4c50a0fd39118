/*
 * Describes an icon as deserialized by Gson and passed around as Serializable; every property is
 * nullable and defaults to null, and resId, lacking SerializedName, maps by its field name.
 */
package pl.renbelio.guide.data.database.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep()
data class FontAwesome(
    @SerializedName("unicode")
    val unicode: String? = null,
    @SerializedName("svg")
    val svg: String? = null,
    @SerializedName("style")
    val style: String? = null,
    @SerializedName("background")
    val background: String? = null,
    @SerializedName("color")
    val color: String? = null,
    @SerializedName("radius")
    val radius: Int? = null,
    @SerializedName("size")
    val size: Int? = null,

    val resId: Int? = null
) : Serializable
