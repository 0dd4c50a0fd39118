/*
 * Shows a swipeable gallery of images with optional captions and a page indicator, and reports
 * which page the user wants maximized. setUp has to be called to build the pager adapter. Both a
 * tap on an image and a tap on the overlay button forward a zero-based position through
 * actionOnMaximizeGallery: the image sends its own position and the button sends the pager's
 * current item. Pages are inflated on demand and removed when the pager destroys them.
 */
package pl.renbelio.guide.ui.main.view

import android.content.Context
import android.graphics.Color
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import app.resources2.LayoutIds
import app.resources2.ViewIds
import app.ui.extensions.loadImageInto
import app.ui.extensions.setVisibleOrGone
import pl.renbelio.guide.data.database.model.Content
import ui.binding.PagerBinding

class GalleryView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    private val binding = PagerBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Nothing happens on a tap while this is null.
     */
    var actionOnMaximizeGallery: ((Int) -> Unit)? = null

    init {
        binding.button.setOnClickListener {
            actionOnMaximizeGallery?.invoke(binding.pager.currentItem)
        }
    }

    fun setUp(data: List<Content.Cetegory.Categories.Item.Gallery>) {
        // Each call creates a fresh adapter, which replaces any earlier pages.
        val adapter = GalleryPagerAdapter(context, data)
        binding.pager.adapter = adapter
        // This is assigned after the adapter is attached, but the image listeners read it only
        // when clicked, so pages created before this line still forward their taps.
        adapter.actionOnItemClick = {
            actionOnMaximizeGallery?.invoke(it)
        }
        binding.indicator.run {
            setSliderColor(Color.parseColor("#cccccc"), Color.parseColor("#40a035"))
            setSliderWidth(20f)
            setSliderHeight(20f)
            setSlideMode(3)
            setIndicatorStyle(0)
            setupWithViewPager(binding.pager)
        }
    }

    class GalleryPagerAdapter(private val context: Context, private val data: List<Content.Cetegory.Categories.Item.Gallery>) : PagerAdapter() {
        var actionOnItemClick: ((Int) -> Unit)? = null

        /**
         * Returning null here and ignoring restoreState means the adapter keeps no state of its
         * own across recreation.
         */
        override fun saveState(): Parcelable? {
            return null
        }

        override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
        }

        @Suppress("DEPRECATION")
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // The page is inflated without a parent and added to the container by hand further
            // down, as instantiateItem requires.
            val layout = LayoutInflater.from(context).inflate(LayoutIds.galleryItem, null)
            val entry = data[position]

            val image = layout.findViewById<ImageView>(ViewIds.galleryImage)
            image.loadImageInto(entry.url)
            image.setOnClickListener {
                actionOnItemClick?.invoke(position)
            }

            val label = layout.findViewById<TextView>(ViewIds.galleryDescription)
            // A null description hides the caption, but an empty string still shows it.
            label.setVisibleOrGone(entry.description != null)
            label.text = entry.description
            container.addView(layout)
            return layout
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        override fun getCount(): Int {
            return data.size
        }

        /**
         * instantiateItem returns the page view itself as its key, so plain equality with that
         * view identifies the page.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }
    }
}
