/*
 * Wraps an inflated slider in a FrameLayout and passes it the before and after drawables.
 */
package pl.renbelio.guide.ui.main.dialogs.detail.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import ui.binding.SliderBinding

class RetrospectionView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    private val binding = SliderBinding.inflate(LayoutInflater.from(context), this, true)

    fun setImages(before: Drawable, after: Drawable) {
        // The after image is handed to the slider before the before image.
        binding.slider.setAfterImage(after)
        binding.slider.setBeforeImage(before)
    }
}
