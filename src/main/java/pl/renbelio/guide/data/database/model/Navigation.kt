/*
 * Models a route segment between two node points, as read from JSON, together with the map
 * Polyline drawn for it. getLatLngArrayList yields the points to draw. Once the drawn Polyline is
 * stored in line, isActivePolyline and isNavigationStep recolour it from theme attributes, doing
 * nothing while line is null. isEqual checks whether a node point is one of the segment's ends.
 */
package pl.renbelio.guide.data.database.model

import android.content.Context
import android.util.Log
import androidx.annotation.Keep
import app.resources2.AttrResources
import app.ui.extensions.resolveAttributeData
import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import com.google.android.gms.maps.model.Polyline

@Keep()
data class Navigation(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("polyline")
    val polyline: List<NavigationCoordinates>?,
    @SerializedName("nodepoints")
    val nodepoints: Points?,
    var line: Polyline? = null
) : Serializable {
    constructor(id: Int, polyline: List<NavigationCoordinates>?, nodepoints: Points?) :
        this(id, polyline, nodepoints, null)

    @Keep()
    data class NavigationCoordinates(
        @SerializedName("latitude")
        val latitude: Double?,
        @SerializedName("longitude")
        val longitude: Double?
    ): Serializable

    @Keep()
    data class Points(
        @SerializedName("start")
        val start: Int?,
        @SerializedName("finish")
        val finish: Int?
    ): Serializable

    /**
     * Builds a new list on each call, empty when polyline is null, skipping points whose latitude
     * or longitude is null or exactly 0.0.
     */
    fun getLatLngArrayList(): ArrayList<LatLng> {
        val latLngList = ArrayList<LatLng>()
        this.polyline?.let { coordinatesList ->
            val filteredCoordinates = coordinatesList
                .filter { it.latitude != null && it.longitude != null && it.latitude != 0.0 && it.longitude != 0.0 }
            filteredCoordinates.forEach { coordinates ->
                val latLng = LatLng(coordinates.latitude!!, coordinates.longitude!!)
                latLngList.add(latLng)
            }
        }
        return latLngList
    }

    /**
     * withColor picks attrIcon, otherwise attrText.
     */
    fun isActivePolyline(context: Context, withColor: Boolean): Unit {
        line?.let { polyline ->
            polyline.color =
                context.resolveAttributeData(if (withColor) AttrResources.attrIcon else AttrResources.attrText)
        }
    }

    /**
     * Compares ids at either end; with nodepoints and currentNodepoint both null, null equals null
     * and the result is true.
     */
    fun isEqual(currentNodepoint: Nodepoint?): Boolean {
        return nodepoints?.start == currentNodepoint?.id || nodepoints?.finish == currentNodepoint?.id
    }

    // Highlights the line when its start and finish are neighbouring steps.
    fun isNavigationStep(context: Context, listOfMySteps: ArrayList<Nodepoint>): Unit {
        val nPoint: Nodepoint? = listOfMySteps.firstOrNull { it.id == nodepoints?.start }
        val nPoint2: Nodepoint? = listOfMySteps.firstOrNull { it.id == nodepoints?.finish }
        if (nPoint != null && nPoint2 != null) {
            // Index gap between the finish and start steps, e.g. start at index 2 and finish at 3
            // gives 1, finish at 1 gives -1; either direction counts as neighbouring.
            val rp = listOfMySteps.indexOf(nPoint2) - listOfMySteps.indexOf(nPoint)
            Log.e("csdfcds", "q1qcsdcdasccd " + rp + " ---  " +  nPoint?.id + " -- " + nPoint2?.id + " -- ")
            if (rp == -1 || rp == 1) {
                line?.let { polyline ->
                    polyline.color = context.resolveAttributeData(AttrResources.attrLayout)
                }
            }
        }
    }
}
