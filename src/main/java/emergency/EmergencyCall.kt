package emergency

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens the dialer with the emergency number filled in; the user places the call.
 */
fun Context.openEmergencyCall() {
    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:112")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
