/*
 * Keeps the accessibility, contrast and font-scale settings in a Preferences store and turns view
 * events into stored changes. After each change it either redraws the view through refreshView or
 * recreates the activity. attachView must come before initPreferences, which builds the store from
 * the view's context; preference calls before then do nothing. Font scale stays within 0 to 4.
 */
package app.options

import app.base.BaseBindingFragment
import app.base.BasePresenter
import pl.renbelio.guide.utils.Preferences

class OptionsPresenter : BasePresenter<OptionsView>() {

    private var preferences: Preferences? = null

    fun initPreferences() {
        // If the context is null, preferences stays null and every later preference call does
        // nothing.
        preferences = Preferences(((getView() as BaseBindingFragment<*>).context ?: return))
    }

    fun setAccessibilityEnabled(isChecked: Boolean) {
        if (preferences?.isAccessibilityConfigured != isChecked) {
            preferences?.setAccessibilityConfigured(isChecked)

            refreshView()

            // Turning accessibility off resets scale to 1 and contrast to off, restarting only if
            // one of them differed. For example, scale 3 is reset with a restart, but scale 1 with
            // contrast off is not.
            if (!isChecked && ((preferences?.fontScale != 1) || ((preferences?.isContrastModeEnabled) != false))) {
                preferences?.setFontScale(1)
                preferences?.setContrastModeEnabled(false)

                getView()?.restartActivity()
            }
        }
    }

    fun setContrastModeEnabled(isChecked: Boolean) {
        if (preferences?.isContrastModeEnabled != isChecked) {
            preferences?.setContrastModeEnabled(isChecked)
            getView()?.restartActivity()
        }
    }

    fun changeFontScale(isIncreased: Boolean) {
        val currentCount = preferences?.fontScale ?: 1

        if (isIncreased) {
            if (currentCount < 4) {
                preferences?.setFontScale(currentCount + 1)
                getView()?.restartActivity()
            }
        } else if (currentCount > 0) {
            preferences?.setFontScale(currentCount - 1)
            getView()?.restartActivity()
        }
    }

    fun refreshView() {
        getView()?.setAccessibilityState(preferences?.isAccessibilityConfigured ?: false)
        getView()?.setContrastModeChecked(preferences?.isContrastModeEnabled ?: false)

        // These bounds match changeFontScale, so at scale 4 only decrement stays enabled.
        getView()?.setIncrementEnabled(preferences?.fontScale != 4)
        getView()?.setDecrementEnabled(preferences?.fontScale != 0)
    }
}
