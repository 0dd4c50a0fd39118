/*
 * Applies stored accessibility settings before any view exists, then hands layout creation to
 * subclasses. attachBaseContext swaps in a configuration whose font scale comes from the stored
 * step. onCreate picks the contrast theme before super.onCreate, sets the subclass binding's root
 * as the content view, and then calls onViewBound followed by onAfterViewBound.
 */
package app.base

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.enableEdgeToEdge
import androidx.activity.SystemBarStyle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import app.resources2.ArrayIds
import pl.renbelio.guide.utils.Preferences

abstract class BaseActivity : AppCompatActivity() {
    private var binding: ViewBinding? = null

    protected abstract fun createBinding(inflater: LayoutInflater): ViewBinding
    open fun onAfterViewBound() {}
    open fun onViewBound() {}

    override fun attachBaseContext(newBase: Context?) {
        if (newBase != null) {
            val preferences = Preferences(newBase)
            if (preferences.isAccessibilityConfigured) {
                val config = Configuration(newBase.resources.configuration)
                // Stored font size step mapped to a font scale
                when (preferences.fontScale) {
                    // Steps 0 to 4 map to 0.6 up to 1.0 in 0.1 steps, e.g. step 2 gives 0.8; any
                    // other value leaves the copied font scale unchanged.
                    0 -> config.fontScale = 0.6f
                    1 -> config.fontScale = 0.7f
                    2 -> config.fontScale = 0.8f
                    3 -> config.fontScale = 0.9f
                    4 -> config.fontScale = 1f
                }
                // The override has to be applied before super.attachBaseContext, before resources
                // are created.
                applyOverrideConfiguration(config)
            }
        }
        super.attachBaseContext(newBase)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            enableEdgeToEdge(SystemBarStyle.dark(Color.TRANSPARENT))
        }

        val preferences = Preferences(this)
        if (preferences.isContrastModeEnabled) {
            // Set before super.onCreate so every view inflated afterwards uses the contrast theme.
            setTheme(ArrayIds.contrastTheme)
        }
        super.onCreate(savedInstanceState)

        val inflater = LayoutInflater.from(this)
        val bindingLocal = createBinding(inflater)
        setContentView(bindingLocal.root)
        binding = bindingLocal
        // Both hooks run only after setContentView, so subclasses can already reach the views.
        onViewBound()
        onAfterViewBound()
    }
}
