/*
 * Presenter for the item detail sheet that reads the current item from its view and pushes each
 * part of it back as show calls. loadItem picks one of two layouts: a bare image grid built from
 * GalleryAdapter, or the full detail with name, retrospection or gallery, YouTube frame,
 * description, buttons, player and contacts. Gallery taps and navigation requests open dialogs
 * whose arguments carry the item or its coordinates. Every view call is null-safe, so calls made
 * while no view is attached do nothing.
 */
package detail

import android.os.Bundle
import app.base.BasePresenter
import gallery.ItemDialog
import navigation.MapDialog
import pl.renbelio.guide.data.database.model.Content
import repository.ItemRepository

class ItemDetailPresenter : BasePresenter<DetailSheetView>() {

    private var item: Content.Cetegory.Categories.Item? = null

    private fun loadGallery() {
        // Without a gallery list nothing is shown, not even an empty grid.
        val gallery = item?.gallery ?: return
        val adapter = GalleryAdapter()

        // The adapter is handed to the view before it gets items or a listener; both are read
        // later, at bind and click time, so this order still works.
        getView()?.showGalleryAdapter(adapter)

        adapter.setItems(gallery)
        adapter.itemClickListener = { onGalleryItemClick(it) }
    }

    private fun onGalleryItemClick(pos: Int) {
        openPositionDialog(pos)
    }

    fun openPositionDialog(pos: Int) {
        val dialog = ItemDialog()
        val bundle = Bundle().apply {
            putInt("position", pos)
            // The dialog gets the whole item plus the tapped index.
            putSerializable("item", item)
        }
        dialog.arguments = bundle
        getView()?.showDialog(dialog)
    }

    fun openNavigation() {
        val dialog = MapDialog()
        val bundle = Bundle().apply {
            // When the item or its coordinates are null, 0.0 is sent for both values.
            putDouble("latitude", item?.coordinates?.latitude ?: 0.0)
            putDouble("longitude", item?.coordinates?.longitude ?: 0.0)
        }
        dialog.arguments = bundle
        getView()?.showDialog(dialog)
    }

    fun refresh() {
        loadItem()
    }

    fun loadItem(withPlayer: Boolean = true) {

        item = getView()?.getCurrentItem()

        // Items whose galleryPosition is 2 get only the grid; none of the name, description,
        // buttons, player or contacts below are shown for them.
        if(item?.galleryPosition == 2){
            loadGallery()
        } else {
            getView()?.showName(item?.title ?: "")

            // A retrospection matched by item id takes the place of the gallery; the first match
            // in the repository list wins.
            val retrospection = ItemRepository.retrospections().find { it.itemId == item?.id }
            if(retrospection != null){
                getView()?.showRetrospection(retrospection.oldImage, retrospection.newImage)
            } else {
                item?.gallery?.let {
                    getView()?.showGallery(it)
                }
            }

            item?.options?.youtubeID?.let {
                getView()?.showYoutubeVideo("<iframe width=\"100%\" height=\"315\" src=\"https://www.youtube.com/embed/${it}\" title=\"YouTube video player\" frameborder=\"0\" allow=\"accelerometer; autoplay; clipboard-write; encrypted-media; gyroscope; picture-in-picture; web-share\" allowfullscreen></iframe>")
            }

            item?.descriptionMarkdown?.let {
                getView()?.showDescription(it)
            }

            item?.let {
                if (it.button != null) {
                    getView()?.showDetailButtons(it)
                }
            }

            // The sheet reloads with false after the player swaps the item, so the player already
            // running is not set up again.
            if (withPlayer) {
                item?.let {
                    if (it.audioUrl != null) {
                        // A null playerMode() returns from loadItem entirely, so showContacts
                        // below is skipped too.
                        getView()?.showPlayerMode(it.playerMode() ?: return)
                    }
                }
            }

            item?.let { getView()?.showContacts(it) }
        }
    }
}
