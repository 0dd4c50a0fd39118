/*
 * Holds a Gson-parsed node point with an id and nullable latitude/longitude, plus map UI state:
 * its Google Maps marker, two flags, and marker dimming.
 */
package pl.renbelio.guide.data.database.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import com.google.android.gms.maps.model.Marker

@Keep
data class Nodepoint(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("coordinates") val coordinates: NodepointCoordinates,
    var marker: Marker? = null,
    var isPotentialStep: Boolean = false,
    var isMyLocationPoint: Boolean = false,
) : Serializable {

    /**
     * Builds a point with no marker attached, and both flags keep their default of false.
     */
    constructor(id: Int, coordinates: NodepointCoordinates) : this(id, coordinates, null, false)

    @Keep
    data class NodepointCoordinates(
        @SerializedName("latitude") val latitude: Double?,
        @SerializedName("longitude") val longitude: Double?,
    ) : Serializable

    // Shows the marker fully opaque when active, dimmed otherwise
    fun isActiveMarker(isActive: Boolean) {
        // When no marker is attached, the safe call changes nothing.
        this.marker?.alpha = if (isActive) 1F else 0.4F
    }
}
