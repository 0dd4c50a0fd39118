/*
 * Bottom sheet that shows one guide item's details and serves as the view for ItemDetailPresenter.
 * onContentReady creates and attaches the presenter, and each onStart asks it to load the current
 * item, which calls back into the show methods to fill name, gallery or retrospection, YouTube
 * frame, markdown description, buttons, player and contacts. The player can swap the item in place
 * through updateItem, which reloads without touching the player. onStop hands running playback
 * back to the owning MainFragment and clears the sheet's player mode.
 */
package detail

import video.VideoPlaylist
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.base.BaseBindingFragment
import app.base.BaseBottomSheetDialog
import app.resources2.StringResources
import app.theme.ContextConfig
import app.ui.extensions.DensityUtils
import app.ui.extensions.loadIframe
import app.ui.extensions.setVisibleOrGone
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.noties.markwon.Markwon
import pl.renbelio.guide.data.database.model.Content
import pl.renbelio.guide.ui.MainActivity
import pl.renbelio.guide.ui.main.MainFragment
import pl.renbelio.guide.ui.main.dialogs.detail.view.DetailAccessibilityView
import pl.renbelio.guide.ui.main.view.PlayerView
import pl.renbelio.guide.ui.main.view.PlayerView.PlayerMode
import pl.renbelio.guide.utils.GridSpacingDecoration
import virtualwalk.VirtualWalkDialog
import itemmap.ItemMapDialog
import ui.binding.DetailScreenBinding

class ItemDetailSheet(private val activity: Activity,
                      item: Content.Cetegory.Categories.Item,
                      val fragment: MainFragment?) : BaseBottomSheetDialog<DetailScreenBinding>(activity), DetailSheetView {

    /**
     * Set in onContentReady; being lateinit, any use before then throws.
     */
    lateinit var presenter: ItemDetailPresenter

    /**
     * Replaced only through updateItem; the presenter reads it via getCurrentItem.
     */
    var item = item
        private set
    /**
     * Run when the buttons view asks for a reload.
     */
    var reloadAction:(()->Unit)? = null
    /**
     * Run at the start of onStop, before playback is handed back.
     */
    var stopAction:(()->Unit)? = null

    /**
     * Set when video starts or the audio player's close listener fires; onStop uses it to choose
     * how playback is handed back.
     */
    private var videoPlaying:Boolean = false
    /**
     * Last mode given to showPlayerMode, cleared in onStop.
     */
    private var playerMode:PlayerMode? = null

    override fun onContentReady() {
        presenter = ItemDetailPresenter()
        presenter.attachView(this)
    }

    override fun createBinding(inflater: LayoutInflater): DetailScreenBinding {
        return DetailScreenBinding.inflate(inflater)
    }

    override fun setupContent() {
        binding.closeButton.setOnClickListener(::onCloseClick)
        binding.backButton.setOnClickListener(::shareItem)

        binding.backButton.setVisibleOrGone(true)

        // Returning the insets unconsumed lets other views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.contentFrame) { v: View, insets: WindowInsetsCompat ->

            val systemGestures = insets
                .getInsets(WindowInsetsCompat.Type.systemBars())
            // Only the bottom padding follows the inset's bottom value; the other three sides keep
            // whatever padding the view already had.
            v.setPadding(v.paddingLeft,v.paddingTop,v.paddingRight,systemGestures.bottom)
            insets
        }
    }

    override fun getCurrentItem(): Content.Cetegory.Categories.Item {
        return item
    }

    override fun showDescription(descriptionMarkdown: String) {
        binding.infoLayout.setVisibleOrGone(true)
        // A new Markwon instance, with ContextConfig as a plugin, is built on every call.
        val builder = Markwon.builder(activity)
            .usePlugin(ContextConfig(activity))
            .build()
        builder.setMarkdown(binding.titleText, descriptionMarkdown)
        // Accessibility controls appear only with a description, since they act on its text.
        bindAccessibility()
    }

    override fun showRetrospection(oldImage:Int?, newImage:Int?) {

        val retrospectionView = binding.retrospectionView

        // Both images are required. If either is null the method returns before the gallery is
        // hidden, so the gallery stays as it was and no retrospection is shown.
        val old = if(oldImage != null) ContextCompat.getDrawable(retrospectionView.context, oldImage)!! else return
        val new = if(newImage != null) ContextCompat.getDrawable(retrospectionView.context, newImage)!! else return

        val galleryView = binding.galleryView
        galleryView.setVisibleOrGone(false)

        // The older image is the "before" layer, the newer one the "after" layer.
        retrospectionView.setImages(old, new)
        retrospectionView.setVisibleOrGone(true)
    }

    override fun showPlayerMode(playerMode: PlayerMode) {
        this.playerMode = playerMode
        val playerView = binding.playerView

        playerView.openVideoPlayerFullScreenDialog = {
            showVideoFullScreen(it)
        }

        when (playerMode) {
            PlayerMode.AUDIO -> {
                // Audio is bound only when the player is not yet connected; if the fragment, its
                // controller or its service is missing, the method returns before the container
                // animation and reload hook below.
                if (!playerView.isConnected()) {
                    fragment?.cleanupMediaService()
                    val mediaController = fragment?.mediaController ?: return
                    val mediaService = fragment?.mediaService ?: return

                    playerView.bindMediaService(mediaController, mediaService, object : PlayerView.CloseListener {
                        override fun onClose() {
                            // On close, this item's playback starts in the fragment's media
                            // controller, keyed by the item id as a string.
                            fragment?.mediaController?.transportControls
                                    ?.playFromMediaId(item.id.toString(), null)

                            videoPlaying = true
                        }
                    })
                }
            }
            PlayerMode.VIDEO -> {
                // Video starts the item in the shared playlist and stops the fragment's media
                // service.
                VideoPlaylist.getInstance().start(item)
                playerView.showVideo()
                fragment?.cleanupMediaService()
                videoPlaying = true
            }
        }

        // The container is animated in only if it is not already visible, so repeated calls do not
        // replay the animation.
        if(!playerView.isContainerVisible()) {
            playerView.animateContainer {

            }
        }
        // The player can hand back a new item and mode; updateItem uses only the item.
        playerView.reloadParentView = { updateItem(it) }
    }

    override fun showDialog(dialog: BaseBindingFragment<*>) {
        // The cast requires the sheet to be created from a MainActivity; any other Activity makes
        // it throw.
        dialog.show((activity as MainActivity).supportFragmentManager, "")
    }

    override fun showName(name: String) {
        binding.descriptionText.text = name
    }

    override fun showGallery(gallery: List<Content.Cetegory.Categories.Item.Gallery>) {
        val galleryView = binding.galleryView
        val retrospectionView = binding.retrospectionView
        retrospectionView.setVisibleOrGone(false)
        galleryView.setUp(gallery)

        // An empty list still sets the view up but keeps it hidden.
        galleryView.setVisibleOrGone(gallery.isNotEmpty())
        galleryView.actionOnMaximizeGallery = {
            maximizeGallery(it)
        }
    }

    override fun showDetailButtons(item: Content.Cetegory.Categories.Item) {
        val buttonsView = binding.buttonsView
        buttonsView.setup(item)
        // Captures the item passed here, which is the sheet's current item at the time of the
        // call.
        buttonsView.actionOnOpenMapDialog = { openMapDialog(item) }
        buttonsView.actionOnOpenNavigationDialog = { openNavigationDialog() }
        buttonsView.onReload = {
            this.reloadAction?.invoke()
        }
    }

    override fun showContacts(data: Content.Cetegory.Categories.Item) {
        val contactView = binding.contactView
        contactView.setup(data)
        contactView.onActionVirtualWalk = { showVirtualWalkDialog(it) }
    }

    override fun showGalleryAdapter(adapter: RecyclerView.Adapter<*>) {
        val scrollView = binding.scrollView
        // Switches the sheet to grid-only: the scroll and card views are hidden and the list shows
        // three columns.
        scrollView.setVisibleOrGone(false)
        val cardView = binding.cardView
        cardView.setVisibleOrGone(false)
        val listView = binding.listView
        listView.layoutManager = GridLayoutManager(listView.context, 3)
        listView.setAdapter(adapter)
        // One spacing decoration is kept however often the gallery is shown again.
        if (listView.itemDecorationCount == 0) listView.addItemDecoration(GridSpacingDecoration(DensityUtils.dpToPx(5f), 3))
    }

    override fun showYoutubeVideo(htmlString:String) {
        val youtubeWebView = binding.webView
        youtubeWebView.setVisibleOrGone(true)
        youtubeWebView.loadIframe(htmlString)
    }

    /*--- Listeners ---*/

    interface DetailSheetListener{
        fun onPrimaryAction()
        fun onSecondaryAction()
    }

    /*---- Private methods ----*/

    private fun bindAccessibility() {
        val accessibilityView = binding.accessibilityView
        accessibilityView.setVisibleOrGone(true)
        accessibilityView.actionOnSetFontScale = { setFontScale(it) }
        accessibilityView.actionOnSetContrast = { applyContrast(accessibilityView, it) }
    }

    private fun updateItem(data: Pair<Content.Cetegory.Categories.Item, PlayerMode>) {
        // Only the item is taken from the pair; the mode is ignored.
        item = data.first
        // The previous item's YouTube frame goes; loadItem shows the new item's own, if it has one.
        binding.webView.setVisibleOrGone(false)
        // Passing false skips showPlayerMode, so the running player is not rebound.
        presenter.loadItem(false)
    }

    private fun openMapDialog(item: Content.Cetegory.Categories.Item) {
        ItemMapDialog(activity, item).show()
    }

    private fun openNavigationDialog() {
        presenter.openNavigation()
    }

    private fun showVirtualWalkDialog(item: Content.Cetegory.Categories.Item) {
        val bundle = Bundle().apply { putSerializable("item", item) }
        val dialog = VirtualWalkDialog().apply { arguments = bundle }
        dialog.show(
            (activity as MainActivity).supportFragmentManager,
            "VirtualWalkDialog"
        )
    }

    private fun setFontScale(i: Int) {
        // Maps the accessibility step to a text size in sp; step 0 gives 15, step 4 gives 21, and
        // step 2 or any value outside 0 to 4 gives 18.
        val fontSize = when (i) {
            0 -> 15f
            1 -> 17f
            2 -> 18f
            3 -> 19f
            4 -> 21f
            else -> 18f
        }
        binding.titleText.textSize = fontSize
    }

    private fun applyContrast(accessibilityView: DetailAccessibilityView, enabled: Boolean) {
        // Contrast recolours only the description block and its text; turning it off restores the
        // default colours.
        if (enabled) {
            binding.infoLayout.setBackgroundColor(accessibilityView.context.getColor(StringResources.contrastBackground))
            binding.titleText.setTextColor(accessibilityView.context.getColor(StringResources.contrastText))
        } else {
            binding.infoLayout.setBackgroundColor(accessibilityView.context.getColor(StringResources.defaultBackground))
            binding.titleText.setTextColor(accessibilityView.context.getColor(StringResources.defaultText))
        }
    }

    private fun maximizeGallery(position: Int) {
        // Maximizing opens the same dialog as a tap in the grid layout.
        presenter.openPositionDialog(position)
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun shareItem(view: View) {
        // Shares a plain-text link built from the item id through the system chooser.
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.putExtra(
            Intent.EXTRA_TEXT,
            "http://tours.example/city?id=${item.id}"
        )
        sendIntent.type = "text/plain"

        context.startActivity(Intent.createChooser(sendIntent, "Udostępnij"))
    }

    override fun onStart() {
        super.onStart()
        // Every start reloads the item with the player enabled, so the sheet is refilled each time
        // it comes back.
        presenter.refresh()
    }

    override fun onStop() {
        super.onStop()
        stopAction?.invoke()

        // Hands playback back to the main fragment's player when the sheet closes
        val playerView = binding.playerView
        // After video or a closed audio player, the fragment takes over the player's current mode,
        // but only while the container is visible; otherwise an audio sheet only asks the fragment
        // to refresh its player. Subscriptions are disposed either way.
        if (videoPlaying) {
            if (playerView.isContainerVisible()) {
                playerView.playerMode?.let {
                    fragment?.setPlayerMode(it)
                }
            }
        } else if (playerMode == PlayerMode.AUDIO) {
            fragment?.updatePlayerIfNeeded()
        }
        playerView.disposeSubscriptions()
        playerMode = null
    }

    private fun showVideoFullScreen(dialog: BaseBindingFragment<*>) {
        // Uses the same MainActivity cast as showDialog, but with a fixed tag.
        dialog.show((activity as MainActivity).supportFragmentManager, "VideoPlayerFullScreen")
    }
}
