/*
 * Inflates the SimpleFrameBinding layout and attaches it to this frame at construction, so the
 * header's content comes from that layout.
 */
package pl.renbelio.guide.ui.onboarding.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import ui.binding.SimpleFrameBinding

class BottomSheetDialogHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    private val binding = SimpleFrameBinding.inflate(LayoutInflater.from(context), this, true)
}
