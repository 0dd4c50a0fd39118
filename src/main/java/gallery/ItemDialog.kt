/*
 * Pages through an item's gallery with a dot indicator, starting at the page given in the
 * arguments; the button closes it.
 */
package gallery

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.BaseBindingFragment
import pl.renbelio.guide.data.database.model.Content
import pl.renbelio.guide.ui.main.view.GalleryView
import ui.binding.IndicatorPagerBinding

/**
 * Full-screen gallery of an item (arguments "item" and "position"), opened at that image.
 */
class ItemDialog : BaseBindingFragment<IndicatorPagerBinding>() {

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?) =
        IndicatorPagerBinding.inflate(inflater, parent, false)

    override fun onBindingReady() {
        // The cast throws if "item" is missing or holds some other type.
        val item = requireArguments().getSerializable("item") as Content.Cetegory.Categories.Item
        binding.pager.adapter = GalleryView.GalleryPagerAdapter(requireContext(), item.gallery)
        // Set after the adapter so the pager has pages to select; an absent "position" reads as 0,
        // the first image.
        binding.pager.currentItem = requireArguments().getInt("position")
        binding.indicator.run {
            setSliderColor(Color.parseColor("#cccccc"), Color.parseColor("#40a035"))
            setSliderWidth(20f)
            setSliderHeight(20f)
            setupWithViewPager(binding.pager)
        }
        binding.button.setOnClickListener { dismiss() }
    }
}
