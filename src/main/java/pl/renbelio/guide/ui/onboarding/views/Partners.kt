/*
 * Inflates the RootFrameBinding layout into this frame at construction; the view adds no behaviour
 * beyond that layout.
 */
package pl.renbelio.guide.ui.onboarding.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import ui.binding.RootFrameBinding

class Partners @JvmOverloads constructor(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    private val binding = RootFrameBinding.inflate(LayoutInflater.from(context), this, true)
}
