/*
 * Shows a dialog that pages through an item's gallery images, with previous and next buttons and a
 * slider indicator that follows the pager, plus optional audio controls. The item comes from the
 * fragment's arguments. While the dialog is open, an interval reads the host fragment's media
 * player on each tick and decides which control is visible and what the counter text says. Clicks
 * on those controls go to the host's media controller transport controls. The polling subscription
 * is cleared whenever polling restarts, when the view is destroyed, and on dismissal, which also
 * asks the host to clean up its media service.
 */
package app.dradezo.player

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.base.BaseBindingFragment
import app.ui.extensions.loadImageInto
import app.ui.extensions.setVisibleOrGone
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import pl.renbelio.guide.data.database.model.Content
import pl.renbelio.guide.ui.main.MainFragment
import ui.binding.ImageBinding
import ui.binding.PagerScreenBinding
import java.util.concurrent.TimeUnit

/**
 * Full-screen gallery dialog with optional audio. A null mainFragment, as after the system
 * recreates the dialog, means no polling, and play or pause clicks do nothing.
 */
class DradeZoDialogFragment(
    private val mainFragment: MainFragment? = null
) : BaseBindingFragment<PagerScreenBinding>() {
    /**
     * Created on first use, by startPolling or a clear. It holds only the polling subscription.
     */
    private val disposables by lazy { createDisposables() }
    /**
     * Set once the player is first seen playing and never reset here. After that, play clicks
     * resume with play() instead of starting the item by id again.
     */
    private var playbackStarted = false

    private fun createDisposables() = CompositeDisposable()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back presses go through dismissPlayer instead of the default cancel, so polling stops
        // and the host's media service is cleaned up before the dialog closes.
        return object : Dialog(requireActivity(), theme) {
            override fun onBackPressed() {
                dismissPlayer()
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?) =
        PagerScreenBinding.inflate(inflater, group, false)

    override fun onBindingReady() {
        // A missing or non-matching "item" argument gives null, and so does an empty gallery; both
        // skip all gallery and audio setup, but the close button is still wired.
        val item = arguments?.getSerializable("item") as? Content.Cetegory.Categories.Item

        if (item != null && item.gallery.isNotEmpty()) {

            // The first gallery image is left out of the pager.
            val items = item.gallery.filterIndexed { index, _ -> index != 0 }

            // For a 4-image gallery the pager holds images 1 to 3, so its last page index is 2. A
            // 1-image gallery passes the check above but gives an empty pager.
            val pagerView = binding.pager
            val adapter = GalleryAdapter()
            pagerView.adapter = adapter
            adapter.setItems(items)

            pagerView.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    binding.indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }

                // Previous hides on page 0 and next on the last page; with 3 pages, selecting page
                // 2 hides next.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    binding.indicator.onPageSelected(position)
                    binding.previousButton.setVisibleOrGone(position != 0)
                    binding.nextButton.setVisibleOrGone(position != items.size - 1)
                }
            })

            val indicator = binding.indicator
            indicator.setSliderColor(Color.parseColor("#cccccc"), Color.parseColor("#4E4E4E"))
            indicator.setSliderWidth(20f)
            indicator.setSliderHeight(20f)
            indicator.setSlideMode(3)
            indicator.setIndicatorStyle(0)
            indicator.setupWithViewPager(pagerView)
            indicator.setOrientation(1)
            binding.previousButton.setOnClickListener { onPrevClick(it) }
            // onNextClick gets the filtered list, so its last-page bound matches the pager's item
            // count.
            binding.nextButton.setOnClickListener { onNextClick(items, it) }
            // Polling starts whether or not the item has audio; without a host fragment it returns
            // at once.
            startPolling()

            // The bar stays hidden unless the item has an audio URL, which is also the only case
            // where the play and pause listeners are set.
            binding.bottomBar.setVisibleOrGone(false)

            if (item.audioUrl != null) {
                binding.bottomBar.setVisibleOrGone(true)
                // Play is on controlsBar and pause is on contentLayout; polling shows only one of
                // them at a time, matching the player state.
                binding.controlsBar.setOnClickListener { onPlayClick(item, it) }
                binding.contentLayout.setOnClickListener { onPauseClick(it) }
            }
        }

        setupCloseButton()
    }


    // Polls the player every 100 ms to keep the play and pause buttons in sync.
    private fun startPolling() {
        // Without a host there is no player to read, so nothing starts and the controls keep the
        // visibility the layout gives them.
        mainFragment ?: return

        // The controls and spinner stay hidden until a tick finds a player and shows the one that
        // matches its state.
        binding.controlsBar.setVisibleOrGone(false)
        binding.contentLayout.setVisibleOrGone(false)
        binding.progressBar.setVisibleOrGone(false)
        binding.counterText.text = "Start"
        // Clearing first drops any earlier interval so only one poll runs. clear, unlike dispose,
        // leaves the container usable for the new subscription.
        disposables.clear()
        disposables.add(
            Observable.interval(0, 100, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe { this.updatePlaybackState(it) }
        )
    }

    /**
     * The tick value is unused and each call reads the state fresh. While the service or player is
     * null it returns early, and the controls stay as startPolling left them.
     */
    private fun updatePlaybackState(tick: Long) {
        val service = this.mainFragment?.mediaService
        service ?: return

        val player = service.mediaPlayer
        player ?: return


        binding.contentLayout.setVisibleOrGone(player.isPlaying)
        binding.controlsBar.setVisibleOrGone(!player.isPlaying)
        binding.counterText.text = if (player.isPlaying) "Pauza" else "Start"
        // The spinner shown by the first play click is hidden only here, once playback is seen.
        if (player.isPlaying) {
            playbackStarted = true
            binding.progressBar.setVisibleOrGone(false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // However the dialog closes, polling ends with its view.
        disposables.clear()
    }

    private fun setupCloseButton() {
        binding.backButton.setOnClickListener { onCloseClick(it) }
    }

    private fun onCloseClick(it: View) {
        dismissPlayer()
    }

    private fun onPrevClick(it: View) {
        // Moves back one page with animation; on page 0 it does nothing.
        if (binding.pager.currentItem != 0) {
            binding.pager.setCurrentItem(binding.pager.currentItem - 1, true)
        }
    }

    private fun onNextClick(items: List<Content.Cetegory.Categories.Item.Gallery>, it: View) {
        // Bounded by the filtered list size, so it never steps past the last page.
        if (binding.pager.currentItem != items.size - 1) {
            binding.pager.setCurrentItem(binding.pager.currentItem + 1, true)
        }
    }

    private fun onPlayClick(item: Content.Cetegory.Categories.Item, it: View) {
        // The first click starts the item by its id as a string and shows the spinner until
        // polling sees playback; later clicks resume. With no host or controller, the safe calls
        // do nothing.
        if (!playbackStarted) {
            binding.progressBar.setVisibleOrGone(true)
            mainFragment?.mediaController?.transportControls?.playFromMediaId(item.id.toString(), null)
        } else {
            mainFragment?.mediaController?.transportControls?.play()
        }
    }

    private fun onPauseClick(it: View) {
        mainFragment?.mediaController?.transportControls?.pause()
    }

    private fun dismissPlayer() {
        // Polling stops first, then the host releases its media service, then the dialog closes;
        // both back press and the close button run this.
        disposables.clear()
        mainFragment?.cleanupMediaService()
        dismiss()
    }

    inner class GalleryAdapter : RecyclerView.Adapter<GalleryAdapter.GalleryViewHolder>() {
        private var items: List<Content.Cetegory.Categories.Item.Gallery> = emptyList()

        override fun onBindViewHolder(holder: GalleryViewHolder, position: Int) {
            // Holders are marked non-recyclable, so a bound page view is not reused for another
            // position.
            holder.setIsRecyclable(false)
            val item = items.get(position)
            // Loads the gallery entry's URL into the root view of the image layout.
            holder.binding.root.loadImageInto(item.url)
        }

        /**
         * Replaces the whole list and rebinds every page, with no diffing.
         */
        fun setItems(newData: List<Content.Cetegory.Categories.Item.Gallery>) {
            this.items = newData
            this.notifyDataSetChanged()
        }

        override fun getItemCount(): Int {
            return this.items.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DradeZoDialogFragment.GalleryAdapter.GalleryViewHolder {
            val binding = ImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return GalleryViewHolder(binding)
        }

        inner class GalleryViewHolder(val binding: ImageBinding) : RecyclerView.ViewHolder(
            binding.root
        )
    }
}
