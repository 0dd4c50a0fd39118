/*
 * Theme lookups, screen size, GPS and permission checks, vibration, opening maps and web links,
 * and changing the app locale, all as Context extension functions. Each function stands alone:
 * none shares state or needs to be called in any order. The link openers differ in how they handle
 * failure: only openLinkSafely catches exceptions, while openLocation and openUrl let a failed
 * startActivity propagate to the caller.
 */
package app.ui.extensions

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.TypedValue
import androidx.core.content.ContextCompat
import java.util.Locale

/**
 * Reads typedValue.resourceId rather than data, so attr must resolve to a color resource
 * reference; the color is then loaded from that resource id.
 */
fun Context.resolveThemeColor(attr: Int): Int {
    val typedValue = TypedValue()
    theme.resolveAttribute(attr, typedValue, true)
    return ContextCompat.getColor(this, typedValue.resourceId)
}

/**
 * Returns the raw data word, so it suits colors, dimensions or flags stored inline. Callers may
 * pass their own TypedValue to reuse it, and can set resolveRefs to false to stop at the reference
 * instead of following it.
 */
fun Context.resolveAttributeData(
    attr: Int,
    typedValue: TypedValue = TypedValue(),
    resolveRefs: Boolean = true
): Int {
    theme.resolveAttribute(attr, typedValue, resolveRefs)
    return typedValue.data
}

fun Context.getScreenHeight(): Int {
    // The value is in physical pixels, not dp, and comes from the current display metrics.
    return getResources().getDisplayMetrics().heightPixels;
}

fun Context.isGpsEnabled() =
    (this.getSystemService(Context.LOCATION_SERVICE) as LocationManager).isProviderEnabled(LocationManager.GPS_PROVIDER)

fun Context.hasPermissions(permission: String): Boolean {
    return PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(
        this,
        permission
    ) &&
            PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(
        this,
        permission
    )
}

// vibrate
fun Context.vibrate() {
    // On SDK levels below Q the function does nothing at all.
    val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
        // Vibrates once for 300 ms at the device's default strength.
        val effect = VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE)
        vibrator.vibrate(effect)
    }
}

fun Context.openLocation(location: String) {
    val uri = Uri.parse("google.navigation:q=$location")
    val intent = Intent(Intent.ACTION_VIEW, uri)
    // Restricting the intent to one package means startActivity throws ActivityNotFoundException
    // when that app is not installed.
    intent.setPackage("com.google.android.apps.maps")
    startActivity(intent)
}

fun Context.openUrl(urlString: String) {
    var url: Uri = Uri.parse(urlString)
    if (url.scheme == null || url.scheme!!.isEmpty()) {
        url = Uri.parse("http://$urlString")
    }
    startActivity(Intent(Intent.ACTION_VIEW, url))
}

fun Context.openLinkSafely(link: String?) {
    // Any failure in parsing or launching is caught and only its stack trace is printed, so the
    // caller never sees an exception.
    kotlin.runCatching {
        val uri = Uri.parse(link)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        startActivity(intent)
    }.onFailure {
        it.printStackTrace()
    }
}

fun Context.setAppLocale(flag: String) {
    val display = resources.displayMetrics
    val config = resources.configuration
    // The flag is lowercased with Locale.ROOT, so "EN" becomes Locale("en") regardless of the
    // device locale.
    config.setLocale(Locale(flag.lowercase(Locale.ROOT)))
    // This changes the configuration object held by resources itself, so later resource lookups
    // through this Context use the new locale.
    resources.updateConfiguration(config, display)
}
