/*
 * Pins two helpers: GeoUtils.distanceMeters as a haversine on the equatorial radius, and
 * ByteArray.toHexString, where -1 must print as ff.
 */
package app.ui.extensions

import org.junit.Assert.assertEquals
import org.junit.Test

class GeoAndHexTest {

    @Test
    fun distanceIsHaversineOnTheEquatorialRadius() {
        // one degree of latitude on a 6378.137 km sphere
        assertEquals(111_319.5, GeoUtils.distanceMeters(50.0, 20.0, 51.0, 20.0), 0.5)
        assertEquals(0.0, GeoUtils.distanceMeters(50.0, 20.0, 50.0, 20.0), 0.0)
    }

    @Test
    fun tagIdsBecomeTwoLowercaseHexDigitsPerByte() {
        assertEquals("0aff04", byteArrayOf(10, -1, 4).toHexString())
    }
}
