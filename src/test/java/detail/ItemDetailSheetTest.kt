/*
 * Drives the item detail sheet end to end in Robolectric. Each test starts the app, onboards to
 * the main screen and opens the sheet, either by tapping a home slider card or by calling
 * openCategoryItem with an item taken from ContentCache. The tests check what the sheet shows, its
 * accessibility bar, the targets of its buttons (dialogs, fragments and started intents), the
 * before-after slider and the full-screen gallery. After each step that posts work, the main
 * looper is idled before asserting. The find, itemById and tapHomeItem helpers these tests share
 * are defined here too.
 */
package detail

import android.app.Dialog
import android.content.Intent
import android.util.TypedValue
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.resources2.ContentCache
import gallery.ItemDialog
import home.HomeSliderView
import itemmap.ItemMapDialog
import navigation.MapDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import pl.renbelio.guide.AppHost
import pl.renbelio.guide.AppHost.contentHost
import pl.renbelio.guide.R
import pl.renbelio.guide.data.database.model.Content
import pl.renbelio.guide.data.preferences.PlannerManager
import pl.renbelio.guide.data.preferences.SharedPreferencesProvider
import pl.renbelio.guide.ui.main.MainFragment
import virtualwalk.VirtualWalkDialog

@RunWith(RobolectricTestRunner::class)
class ItemDetailSheetTest {

    @Test
    fun tappingAnItemOpensItsSheet() {
        val main = AppHost.toMain(AppHost.start(grantLocation = true))
        val sheet = main.tapHomeItem("Monuments", 0)

        assertEquals("Old Town Square", sheet.find<TextView>(R.id.detailDescriptionText).text.toString())
        assertTrue(sheet.find<View>(R.id.detailGalleryView).isShown)
        assertEquals(2, sheet.find<ViewPager>(R.id.pager).adapter!!.count)
        val youtube = sheet.find<WebView>(R.id.detailWebView)
        assertTrue(youtube.isShown)
        // The video has no view of its own: the WebView receives HTML through loadDataWithBaseURL,
        // and the test looks for the embed iframe's src in it.
        assertTrue(shadowOf(youtube).lastLoadDataWithBaseURL.data.contains("src=\"https://www.youtube.com/embed/dQw4w9WgXcQ\""))
        val description = sheet.find<TextView>(R.id.detailTitleText)
        assertEquals("Old Town Square\n\nThe heart of the old town with the town hall and tenement houses.", description.text.toString())
        assertEquals(
            listOf(true, true, true),
            listOf(R.id.buttonRowFirstButton, R.id.buttonRowSecondButton, R.id.buttonRowThirdButton).map { sheet.find<View>(it).isShown }
        )

        // the accessibility bar: font size in steps, and contrast
        val metrics = main.resources.displayMetrics
        sheet.find<View>(R.id.toggleBarSecondButton).performClick()
        // textSize is in pixels, so the expected sp value is converted with the same display
        // metrics; one step up must reach 19 sp, and two steps down must then reach 17 sp.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 19f, metrics), description.textSize)
        sheet.find<View>(R.id.toggleBarFirstButton).performClick()
        sheet.find<View>(R.id.toggleBarFirstButton).performClick()
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17f, metrics), description.textSize)
        // The switch toggles contrast: the first click sets the contrast colour, and the second
        // sets the default back.
        sheet.find<View>(R.id.toggleBarSwitch).performClick()
        assertEquals(main.requireContext().getColor(R.color.contrast_text), description.currentTextColor)
        sheet.find<View>(R.id.toggleBarSwitch).performClick()
        assertEquals(main.requireContext().getColor(R.color.default_text), description.currentTextColor)

        sheet.find<View>(R.id.detailCloseButton).performClick()
        // Dismissal is posted, so the looper must run before isShowing turns false.
        AppHost.idle()
        assertFalse(sheet.isShowing)
    }

    @Test
    fun theSheetsButtonsOpenTheirTargets() {
        val main = AppHost.toMain(AppHost.start(grantLocation = true))
        val source = itemById(201)
        // The copy sets a Facebook link and an embedded virtual walk, so the fourth and sixth
        // contact buttons act on known values.
        val item = source.copy(
            contact = source.contact!!.copy(facebook = "https://facebook.com/oldtown"),
            options = source.options!!.copy(virtualWalk = Content.Cetegory.Categories.Item.VirtualWalk("Embedded", "<iframe src=\"pano\"></iframe>"))
        )
        // Opening the copy directly, rather than through a card, is what lets the sheet see the
        // changed fields.
        main.openCategoryItem(item, null)
        AppHost.idle()
        val sheet = ShadowDialog.getLatestDialog() as ItemDetailSheet
        val activity = main.requireActivity()
        val started = shadowOf(activity.application)

        val planner = sheet.find<Button>(R.id.buttonRowFirstButton)
        // The planner button stores the item in shared preferences, which a fresh PlannerManager
        // reads back, and relabels itself as remove.
        planner.performClick()
        assertTrue(PlannerManager(SharedPreferencesProvider.getPreferences(activity)).containsItem(item))
        assertEquals(activity.getString(R.string.planner_remove), planner.text.toString())
        sheet.find<View>(R.id.buttonRowSecondButton).performClick()
        assertTrue(ShadowDialog.getLatestDialog() is ItemMapDialog)
        ShadowDialog.getLatestDialog().dismiss()
        sheet.find<View>(R.id.buttonRowThirdButton).performClick()
        AppHost.idle()
        // The third button adds a MapDialog fragment whose arguments carry the item's latitude and
        // longitude.
        val navigation = activity.supportFragmentManager.fragments.filterIsInstance<MapDialog>().single()
        assertEquals(53.0102, navigation.requireArguments().getDouble("latitude"), 0.0)
        assertEquals(18.6048, navigation.requireArguments().getDouble("longitude"), 0.0)
        navigation.dismiss()

        // Clears earlier started intents first, so nextStartedActivity returns the one this click
        // fired.
        fun contact(id: Int): Intent {
            started.clearNextStartedActivities()
            sheet.find<View>(id).performClick()
            return started.nextStartedActivity
        }
        // The address button asks for turn-by-turn navigation to the address text, pinned to the
        // Google Maps package.
        val address = contact(R.id.sixButtonFirstButton)
        assertEquals("google.navigation:q=Old Town Square", address.data.toString())
        assertEquals("com.google.android.apps.maps", address.`package`)
        assertEquals(Intent.ACTION_VIEW to "https://example.org", contact(R.id.sixButtonSecondButton).let { it.action to it.dataString })
        assertEquals(Intent.ACTION_VIEW to "tel:+48 56 000 00 00", contact(R.id.sixButtonThirdButton).let { it.action to it.dataString })
        assertEquals(Intent.ACTION_VIEW to "https://facebook.com/oldtown", contact(R.id.sixButtonFourthButton).let { it.action to it.dataString })
        assertFalse(sheet.find<View>(R.id.sixButtonFifthButton).isShown)
        sheet.find<View>(R.id.sixButtonSixthButton).performClick()
        AppHost.idle()
        // The sixth button adds VirtualWalkDialog under that tag and hands it the whole changed
        // item as a Serializable argument.
        val walk = activity.supportFragmentManager.findFragmentByTag("VirtualWalkDialog") as VirtualWalkDialog
        assertEquals(item, walk.requireArguments().getSerializable("item"))

        // detailBackButton fires a share chooser; the text of the wrapped intent is a link that
        // carries item id 201.
        val share = contact(R.id.detailBackButton)
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        assertEquals("http://tours.example/city?id=201", share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun aRetrospectionItemShowsTheBeforeAfterSliderInsteadOfItsGallery() {
        // "By bike": its riverside boulevard has an old and a new photo
        val main = AppHost.toMain(AppHost.start(grantLocation = true), tripType = 1)
        val sheet = main.tapHomeItem("Bike route", 1)

        assertEquals("Riverside boulevard", sheet.find<TextView>(R.id.detailDescriptionText).text.toString())
        assertTrue(sheet.find<View>(R.id.detailRetrospectionView).isShown)
        assertFalse(sheet.find<View>(R.id.detailGalleryView).isShown)
    }

    @Test
    fun maximizingTheGalleryOrTappingAThumbnailOpensItFullScreenAtThatImage() {
        val main = AppHost.toMain(AppHost.start(grantLocation = true))
        val sheet = main.tapHomeItem("Monuments", 0)
        val fragments = main.requireActivity().supportFragmentManager

        // Moving to page 1 before maximizing checks that the full-screen gallery opens at the page
        // the sheet showed, not at the first page.
        sheet.find<ViewPager>(R.id.pager).currentItem = 1
        sheet.find<View>(R.id.pager_button).performClick()
        AppHost.idle()
        val gallery = fragments.fragments.filterIsInstance<ItemDialog>().single()
        val pager = gallery.requireView().findViewById<ViewPager>(R.id.view_pager)!!
        assertEquals(2, pager.adapter!!.count)
        assertEquals(1, pager.currentItem)
        val close = gallery.requireView().findViewById<ImageView>(R.id.image_button)!!
        // The close button must use the platform's close icon, checked through the resource the
        // drawable was created from.
        assertEquals(android.R.drawable.ic_menu_close_clear_cancel, shadowOf(close.drawable).createdFromResId)
        close.performClick()
        AppHost.idle()
        assertTrue(fragments.fragments.none { it is ItemDialog })
        // The sheet is dismissed so that the next latest dialog is the new item's sheet.
        sheet.dismiss()

        // an item whose gallery is a grid of thumbnails
        main.openCategoryItem(itemById(202).copy(galleryPosition = 2), null)
        AppHost.idle()
        // Setting galleryPosition to 2 on item 202 is expected to give a thumbnail grid instead of
        // the pager.
        val grid = (ShadowDialog.getLatestDialog() as ItemDetailSheet).find<RecyclerView>(R.id.listView)
        assertTrue(grid.isShown)
        // The grid gets no size on its own here; a forced 900 by 900 px measure and layout binds
        // the first holders, so position 1 can be found and tapped.
        grid.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY))
        grid.layout(0, 0, 900, 900)
        grid.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.image)!!.performClick()
        AppHost.idle()
        val fromGrid = fragments.fragments.filterIsInstance<ItemDialog>().single()
        assertEquals(1, fromGrid.requireView().findViewById<ViewPager>(R.id.view_pager)!!.currentItem)
    }
}

/**
 * A missing view fails at the lookup with a NullPointerException, not later in an assertion.
 */
fun <T : View> Dialog.find(id: Int): T = findViewById<T>(id)!!

/** A visible item of the contents the CMS stand-in serves. */
fun itemById(id: Int): Content.Cetegory.Categories.Item =
    ContentCache.getAllContents().flatMap { it.category?.categories.orEmpty() }.flatMap { it.items.orEmpty() }.first { it.id == id }

/** Taps the [index]th card of the home screen's slider row titled [row]; returns the detail sheet it opens. */
fun MainFragment.tapHomeItem(row: String, index: Int): ItemDetailSheet {
    // Collects every HomeSliderView under v depth first, without looking inside a slider.
    fun sliders(v: View): List<HomeSliderView> =
        if (v is HomeSliderView) listOf(v) else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { sliders(g.getChildAt(it)) } }.orEmpty()
    // The row is chosen by its bottom text matching the given title exactly; the first match wins.
    val slider = sliders(AppHost.current(contentHost).requireView()).first { it.findViewById<TextView>(R.id.bottomText)!!.text == row }
    val cards = slider.findViewById<RecyclerView>(R.id.listView)!!
    // Scrolling brings the card into the layout. Binding happens on later looper passes, so its
    // holder is then awaited for up to AppHost.waitFor's 20 seconds.
    cards.scrollToPosition(index)
    AppHost.waitFor("card $index of $row") { cards.findViewHolderForAdapterPosition(index) != null }
    cards.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
    AppHost.idle()
    // Throws a ClassCastException if the tap opened any other dialog.
    return ShadowDialog.getLatestDialog() as ItemDetailSheet
}
