/*
 * Tests the accessibility options dialog: turning accessibility on and off, stepping the font
 * scale and turning contrast on. Each choice is stored in Preferences and applied by recreating
 * the activity. tap clicks and returns the activity's current instance, so assertSame shows that
 * no recreation happened and assertNotSame shows that one did. options looks the dialog up again
 * in whichever instance is current.
 */
package app.options

import android.util.TypedValue
import android.view.View
import android.widget.CompoundButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pl.renbelio.guide.AppHost
import pl.renbelio.guide.AppHost.navHost
import pl.renbelio.guide.R
import pl.renbelio.guide.ui.MainActivity
import pl.renbelio.guide.utils.Preferences

@RunWith(RobolectricTestRunner::class)
class OptionsDialogFragmentTest {

    /**
     * A getter, so each read builds a new Preferences over the application and reflects what is
     * stored at that moment.
     */
    private val preferences get() = Preferences(RuntimeEnvironment.getApplication())

    /** Onboards and opens the options from the top bar's accessibility button. */
    private fun openOptions(): MainActivity {
        val activity = AppHost.start(grantLocation = true)
        AppHost.toMain(activity).requireView().findViewById<View>(R.id.topBarButton).performClick()
        AppHost.idle()
        return activity
    }

    /** The options dialog shown in the activity's current instance (it comes back after each recreation). */
    private fun options() = AppHost.controller.get().navHost.childFragmentManager.fragments
        .filterIsInstance<OptionsDialogFragment>().single().also { assertTrue(it.dialog!!.isShowing) }.binding

    /**
     * Half a second of idling lets any recreation finish before the controller's current activity
     * is read.
     */
    private fun tap(view: View): MainActivity {
        view.performClick()
        AppHost.idle(500)
        return AppHost.controller.get()
    }

    private fun MainActivity.usesContrastTheme(): Boolean {
        // Resolves attr_color from the activity's theme; a value equal to the contrast background
        // colour means the contrast theme is active.
        val value = TypedValue().also { theme.resolveAttribute(R.attr.attr_color, it, true) }
        return value.data == getColor(R.color.contrast_background)
    }

    @Test
    fun optionsAreStoredAndTheRecreatedActivityAppliesThem() {
        val activity = openOptions()
        options().run {
            // the dialog shows its controls at a readable size
            listOf(switch2, switch3, unsubscriptions, subscriptions, button).forEach { assertTrue(it.width > 0 && it.height > 0) }
            // Accessibility starts off, and the contrast switch can't be used until it is on.
            assertFalse(switch2.isChecked)
            assertFalse(switch3.isClickable)
            // Turning accessibility on keeps the same activity.
            assertSame(activity, tap(switch2))
        }
        assertTrue(preferences.isAccessibilityConfigured)
        options().run {
            assertTrue(switch3.isClickable)
            // Right after switching on, only shrinking is offered. The steps seen in these tests
            // are 0 giving 0.6, 3 giving 0.9 and 4 giving 1.0.
            assertFalse(subscriptions.isEnabled)
            assertTrue(unsubscriptions.isEnabled)
        }

        // Each font step recreates the activity.
        val smaller = tap(options().unsubscriptions)
        assertNotSame(activity, smaller)
        assertEquals(3, preferences.fontScale)
        assertEquals(0.9f, smaller.resources.configuration.fontScale)
        assertFalse(smaller.usesContrastTheme())

        // Turning contrast on recreates the activity too, and the earlier 0.9 font scale carries
        // over.
        val contrast = tap(options().switch3)
        assertNotSame(smaller, contrast)
        assertTrue(preferences.isContrastModeEnabled)
        assertTrue(contrast.usesContrastTheme())
        assertEquals(0.9f, contrast.resources.configuration.fontScale)
        assertTrue((options().switch3 as CompoundButton).isChecked)
    }

    @Test
    fun fontSizeStopsAtItsLargestStep() {
        // Values stored before start take effect on the first activity.
        preferences.setAccessibilityConfigured(true)
        preferences.setFontScale(3)
        val activity = openOptions()
        assertEquals(0.9f, activity.resources.configuration.fontScale)

        val largest = tap(options().subscriptions)
        assertEquals(4, preferences.fontScale)
        assertEquals(1f, largest.resources.configuration.fontScale)
        options().run {
            assertFalse(subscriptions.isEnabled)
            // At step 4 the grow button is disabled, and a tap neither recreates the activity nor
            // changes the stored step.
            assertSame(largest, tap(subscriptions))
        }
        assertEquals(4, preferences.fontScale)
        assertTrue(options().unsubscriptions.isEnabled)
    }

    @Test
    fun turningAccessibilityOffResetsFontSizeAndContrast() {
        preferences.setAccessibilityConfigured(true)
        preferences.setFontScale(0)
        preferences.setContrastModeEnabled(true)
        val activity = openOptions()
        // Step 0 gives 0.6, the smallest scale seen in these tests.
        assertEquals(0.6f, activity.resources.configuration.fontScale)
        assertTrue(activity.usesContrastTheme())
        // the smallest step: only growing is offered
        assertFalse(options().unsubscriptions.isEnabled)
        assertTrue(options().subscriptions.isEnabled)

        // Turning accessibility off resets the step to 1, turns contrast off and brings back the
        // plain 1.0 scale.
        val plain = tap(options().switch2)
        assertFalse(preferences.isAccessibilityConfigured)
        assertEquals(1, preferences.fontScale)
        assertFalse(preferences.isContrastModeEnabled)
        assertEquals(1f, plain.resources.configuration.fontScale)
        assertFalse(plain.usesContrastTheme())
    }
}
