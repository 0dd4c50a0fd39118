package app.ui.extensions

/**
 * Kotlin forms of the DensityUtils and GeoUtils helpers, as the screens call them.
 */
object Dimens {
    fun toPx(dp: Int): Int = DensityUtils.dpToPx(dp.toFloat())
}

fun Int.dpToPx(): Int = DensityUtils.dpToPx(toFloat())

fun distanceMeters(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double =
    GeoUtils.distanceMeters(lat1, lon1, lat2, lon2)
