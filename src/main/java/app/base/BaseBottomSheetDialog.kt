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
import com.google.android.material.bottomsheet.BottomSheetDialog
import o1.Y_2
import o1.l0_2
import o1.z0_2

/**
 * When adjustHeight is true, the sheet is sized to the full screen height. Otherwise it keeps its
 * default sizing.
 */
abstract class BaseBottomSheetDialog(context: Context, private val adjustHeight: Boolean = true) :
    BottomSheetDialog(context, ArrayIds.bottomSheetDialogTheme) {
    private var binding: u2.a_2? = null
    abstract fun setupContent()
    open fun onContentReady() {}

    fun getBinding(): u2.a_2 {
        return binding ?: throw Exception("Binding is not created")
    }

    /**
     * The sheet takes the status bar inset as its top margin. Its bottom margin and bottom padding
     * are zeroed so it reaches the screen's bottom edge. The insets are returned unchanged.
     */
    private fun applyBottomInsets(v: View, windowInsets: z0_2): z0_2 {
        val systemBars = windowInsets.f(z0_2.l_2.h())
        val params = v.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = systemBars.b // Top for status bar
        params.bottomMargin = 0
        v.layoutParams = params
        v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, 0)
        return windowInsets
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        val window = window
        if (window != null) {
            l0_2.b(window, false)
        }

        val bottomSheetInternal = findViewById<View>(ViewIds.bottomSheet)
        if (bottomSheetInternal != null) {
            // fitsSystemWindows is turned off so the listener below is the only thing that applies
            // insets to the sheet.
            bottomSheetInternal.setFitsSystemWindows(false)
            Y_2.B0(bottomSheetInternal) { v, windowInsets ->
                applyBottomInsets(v, windowInsets)
            }
        }

        val coordinator = findViewById<View>(ViewIds.coordinator)
        if (coordinator != null) {
            coordinator.setFitsSystemWindows(false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val cache = ContentCache.instance
        // The locale is set before inflation so that inflated strings use the cached language.
        context.setAppLocale(cache.language)

        val inflater = LayoutInflater.from(context)
        val bindingLocal = createBinding(inflater)
        setContentView(bindingLocal.root)
        // The binding is ready before super.onCreate and the hooks, so getBinding no longer throws
        // from here on.
        binding = bindingLocal

        super.onCreate(savedInstanceState)

        if (adjustHeight) {
            val height: Int = context.getScreenHeight()

            O().R0(height)
            getBinding().root.setMinimumHeight(height)
        }

        // onContentReady always runs before setupContent.
        onContentReady()
        setupContent()
    }

    protected abstract fun createBinding(inflater: LayoutInflater): u2.a_2
}
