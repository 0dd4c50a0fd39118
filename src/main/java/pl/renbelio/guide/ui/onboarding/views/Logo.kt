/*
 * Chooses between an image logo and a text logo once, at construction, from two string resources;
 * the choice is not revisited if the strings change later.
 */
package pl.renbelio.guide.ui.onboarding.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import ui.binding.TitleImageBinding
import app.ui.extensions.setVisibleOrGone
import app.resources2.StyleIds

class Logo @JvmOverloads constructor(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    private val binding = TitleImageBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val title = context.getString(StyleIds.logo_title)
        val subtitle = context.getString(StyleIds.logo_description)

        // Both strings must be blank, whitespace-only counting as blank, for the image branch. A
        // non-blank title with a blank subtitle still takes the text branch and shows an empty
        // subtitle view.
        if (title.isBlank() && subtitle.isBlank()) {
            binding.imageView.setVisibleOrGone(true)
            binding.titleView.setVisibleOrGone(false)
            binding.subtitleView.setVisibleOrGone(false)
        } else {
            binding.imageView.setVisibleOrGone(false)
            binding.titleView.setVisibleOrGone(true)
            binding.subtitleView.setVisibleOrGone(true)
            binding.titleView.text = title
            binding.subtitleView.text = subtitle
        }
    }
}
