/*
 * Turns DrawerLayout open and close events into one Boolean callback and ignores slide offsets and
 * state changes, so the callback fires only when a drawer finishes opening or closing.
 */
package pl.renbelio.guide.utils

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout

class DrawerStateListener(private val onDrawerState: (Boolean) -> Unit) : DrawerLayout.DrawerListener {
    override fun onDrawerStateChanged(newState: Int) {
    }

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
    }

    /**
     * Opening reports true and closing reports false to the callback.
     */
    override fun onDrawerOpened(drawerView: View) {
        onDrawerState(true)
    }

    override fun onDrawerClosed(drawerView: View) {
        onDrawerState(false)
    }
}
