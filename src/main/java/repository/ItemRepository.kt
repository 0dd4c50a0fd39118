package repository

import android.os.Build
import app.resources2.ContentCache
import pl.renbelio.guide.R
import pl.renbelio.guide.data.database.model.Content

/**
 * The build's configuration of the guide: which optional parts of the bars show, the contents of
 * the main screen and the before/after image pairs of the retrospection items.
 */
object ItemRepository {
    const val showSideBarBackButton = true
    const val showSideBarAccessibilityButton = true
    const val showBurgerTitle = true
    const val showTitleLogo = false
    const val showTopBarLogo = false
    const val showFilterButton = false
    const val showAccessibilitySettingsButton = true
    const val showEventOnly = false
    const val showPrivacyPolicy = true
    const val showDeclarationOfAvailability = true

    val device = Device
    val settings = Device

    /**
     * The contents of the main screen, in the cache's order; the first is the initial one.
     */
    fun contents(): List<Content> = ContentCache.getAllContents()

    fun isMapFilterEnabled(): Boolean = true

    /**
     * Items shown with a before/after slider of an old and a new photo instead of their gallery.
     */
    fun retrospections(): List<Retrospection> = listOf(
        Retrospection(302, R.drawable.retrospection_old, R.drawable.retrospection_new)
    )

    data class Retrospection(val itemId: Int, val oldImage: Int?, val newImage: Int?)

    object Device {
        fun apiLevel(): Int = Build.VERSION.SDK_INT

        fun mode(): Int = Build.VERSION.SDK_INT
    }
}
