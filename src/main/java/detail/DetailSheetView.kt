/*
 * Lets a detail sheet's logic read the item on display and push parts of it to the screen: name,
 * before-and-after images, gallery, video, description, buttons, player mode and contacts.
 */
package detail

import androidx.recyclerview.widget.RecyclerView
import app.base.BaseBindingFragment
import pl.renbelio.guide.data.database.model.Content
import pl.renbelio.guide.ui.main.view.PlayerView

interface DetailSheetView {
    fun getCurrentItem(): Content.Cetegory.Categories.Item

    fun showName(name: String)

    /**
     * Either image resource id may be null.
     */
    fun showRetrospection(oldImage: Int?, newImage: Int?)

    fun showGallery(gallery: List<Content.Cetegory.Categories.Item.Gallery>)

    fun showYoutubeVideo(htmlString: String)

    fun showDescription(descriptionMarkdown: String)

    fun showDetailButtons(item: Content.Cetegory.Categories.Item)

    fun showPlayerMode(playerMode: PlayerView.PlayerMode)

    fun showContacts(data: Content.Cetegory.Categories.Item)

    fun showGalleryAdapter(adapter: RecyclerView.Adapter<*>)

    fun showDialog(dialog: BaseBindingFragment<*>)
}
