/*
 * Frame view that inflates a button layout and, on each tap of that button, opens the system
 * details page for this app, where the user can change its permissions.
 */
package pl.renbelio.guide.ui.game.fragments.game_views

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import ui.binding.FrameButtonBinding

class GamePermissionAlert(context: Context, attrs: AttributeSet) :
    FrameLayout(context, attrs) {
    private val binding = FrameButtonBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.actionButton.setOnClickListener {
            openAppSettings(it)
        }
    }

    private fun openAppSettings(it: View) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            // The package scheme with this app's package name tells Settings which app's page to
            // show.
            this.data = Uri.fromParts("package", context.packageName, null)
        }
        context.startActivity(intent, null)
    }
}
