/*
 * A bottom sheet dialog base that draws under the system bars and can fill the screen height.
 * onCreate sets the app locale from ContentCache, then sets the subclass binding's root as the
 * content view. After super.onCreate it can set both the peek height and the root's minimum height
 * to the screen height, then calls onContentReady before setupContent. Once attached to a window,
 * it turns off system window fitting on the window, the sheet and the coordinator. A custom inset
 * listener on the sheet keeps only a top margin for the status bar.
 */
package app.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.resources.ids.ViewIds
import app.resources2.ArrayIds
import app.resources2.ContentCache
import app.ui.extensions.getScreenHeight
import app.ui.extensions.setAppLocale
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

abstract class BaseBottomSheetDialog<VB : ViewBinding>(context: Context, private val adjustHeight: Boolean = true) :
    BottomSheetDialog(context, ArrayIds.bottomSheetDialogTheme) {
    private var viewBinding: VB? = null
    abstract fun setupContent()
    open fun onContentReady() {}

    val binding: VB
        get() = viewBinding ?: throw Exception("Binding is not created")

    private fun applyBottomInsets(v: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        // The cast assumes the sheet's layout params are margin params. The bottom margin and
        // bottom padding are forced to 0, so no bottom system bar inset is added to the sheet.
        val params = v.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = systemBars.top // Top for status bar
        params.bottomMargin = 0
        v.layoutParams = params
        v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, 0)
        return windowInsets
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        val window = window
        if (window != null) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
        }

        val bottomSheetInternal = findViewById<View>(ViewIds.bottomSheet)
        if (bottomSheetInternal != null) {
            bottomSheetInternal.setFitsSystemWindows(false)
            // Replaces the sheet's own inset handling once fitsSystemWindows is turned off on it.
            ViewCompat.setOnApplyWindowInsetsListener(bottomSheetInternal) { v, windowInsets ->
                applyBottomInsets(v, windowInsets)
            }
        }

        val coordinator = findViewById<View>(ViewIds.coordinator)
        if (coordinator != null) {
            coordinator.setFitsSystemWindows(false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val cache = ContentCache
        // Set before inflation, so strings in the layout resolve in the cached language.
        context.setAppLocale(cache.language)

        val inflater = LayoutInflater.from(context)
        val bindingLocal = createBinding(inflater)
        setContentView(bindingLocal.root)
        // The binding is ready before super.onCreate and the hooks, so binding no longer throws
        // from here on.
        viewBinding = bindingLocal

        super.onCreate(savedInstanceState)

        if (adjustHeight) {
            val height: Int = context.getScreenHeight()

            // A peek height equal to the screen height makes the collapsed sheet as tall as the
            // screen.
            behavior.peekHeight = height
            binding.root.setMinimumHeight(height)
        }

        onContentReady()
        setupContent()
    }

    protected abstract fun createBinding(inflater: LayoutInflater): VB
}
