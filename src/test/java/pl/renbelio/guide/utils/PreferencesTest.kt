package pl.renbelio.guide.utils

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PreferencesTest {

    private fun preferences() = Preferences(RuntimeEnvironment.getApplication())

    @Test
    fun unsetValuesReadAsTheirDefaults() {
        preferences().run {
            assertEquals(4, fontScale)
            assertFalse(isContrastModeEnabled)
            assertFalse(isAccessibilityConfigured)
            assertFalse(getBooleanPref("AcceptGameRegulation"))
            assertEquals(0, getIntPref("game1-2"))
            assertFalse(hasKey("game1-2"))
        }
    }
}
