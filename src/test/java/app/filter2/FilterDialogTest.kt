/*
 * Tests the filter dialog opened from home's Monuments slider row: its switches, and whether
 * closing it applies a change to the row. Row wraps the slider's list and counts the adapter's
 * onChanged calls, so a test can tell whether the row was redrawn. firstTitle reads the title of
 * the first visible child.
 */
package app.filter2

import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import home.HomeSliderView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pl.renbelio.guide.AppHost
import pl.renbelio.guide.AppHost.contentHost
import pl.renbelio.guide.R
import pl.renbelio.guide.ui.MainActivity
import pl.renbelio.guide.ui.main.screens.home.HomeFragment

@RunWith(RobolectricTestRunner::class)
class FilterDialogTest {

    private class Row(val slider: HomeSliderView) {
        val list: RecyclerView = slider.findViewById(R.id.listView)
        /**
         * Only onChanged adds to the count; item-range notifications don't.
         */
        var redraws = 0
        val firstTitle get() = list.getChildAt(0).findViewById<TextView>(R.id.titleText).text.toString()

        init {
            list.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onChanged() { redraws++ }
            })
        }
    }

    /** Onboards and opens the filter of home's "Monuments" slider row. */
    private fun openFilter(activity: MainActivity): Pair<Row, FilterDialog> {
        val home = AppHost.current(AppHost.toMain(activity).contentHost) as HomeFragment
        // The slider is picked by its bottom text; first throws if no row is titled Monuments.
        val row = Row(home.binding.headerContainer.children.map { it as HomeSliderView }
            .first { it.findViewById<TextView>(R.id.bottomText).text == "Monuments" })
        // The list's back button opens the filter, and the one-second idle lets the dialog show
        // before it is looked up by tag.
        row.slider.findViewById<View>(R.id.listBackButton).performClick()
        AppHost.idle(1000)
        return row to activity.supportFragmentManager.findFragmentByTag("FilterDialog") as FilterDialog
    }

    /**
     * Maps each row's label text to its toggle; if two rows share a label, only the last toggle is
     * kept.
     */
    private val FilterDialog.switches
        get() = binding.recyclerView.children.associate {
            it.findViewById<TextView>(R.id.label).text.toString() to it.findViewById<CompoundButton>(R.id.toggle)
        }

    @Test
    fun closingAfterAChangeAppliesItToTheRow() {
        val activity = AppHost.start(grantLocation = true)
        val (row, filter) = openFilter(activity)
        // Both categories start switched on.
        assertEquals(mapOf("Churches" to true, "Museums" to true), filter.switches.mapValues { it.value.isChecked })
        // a full-width sheet: each row shows its category's name and switch
        assertEquals(activity.window.decorView.width, filter.requireDialog().window!!.decorView.width)
        filter.binding.recyclerView.children.flatMap { sequenceOf<View>(it.findViewById(R.id.label), it.findViewById(R.id.toggle)) }
            .forEach { assertTrue(it.width > 0 && it.height > 0) }

        // Turning Museums off and closing redraws the row once, leaving three items with Old Town
        // Square first.
        filter.switches.getValue("Museums").performClick()
        filter.binding.button.performClick()
        AppHost.idle()
        assertEquals(1, row.redraws)
        assertEquals(3, row.list.adapter!!.itemCount)
        assertEquals("Old Town Square", row.firstTitle)
    }

    @Test
    fun closingWithoutAChangeLeavesTheRowAndBackAppliesLikeClose() {
        val activity = AppHost.start(grantLocation = true)
        val (row, filter) = openFilter(activity)
        // Closing with the switches untouched causes no redraw.
        filter.binding.button.performClick()
        AppHost.idle()
        assertEquals(0, row.redraws)

        row.slider.findViewById<View>(R.id.listBackButton).performClick()
        AppHost.idle(1000)
        val again = activity.supportFragmentManager.findFragmentByTag("FilterDialog") as FilterDialog
        again.switches.getValue("Churches").performClick()
        // Back applies the Churches change just as the close button would: one redraw, three
        // items, Regional Museum first.
        again.dialog!!.onBackPressed()
        AppHost.idle()
        assertEquals(1, row.redraws)
        assertEquals(3, row.list.adapter!!.itemCount)
        assertEquals("Regional Museum", row.firstTitle)
    }
}
