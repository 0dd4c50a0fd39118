package pl.renbelio.guide.utils

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout

class DrawerStateListener(private val onDrawerState: (Boolean) -> Unit) : DrawerLayout.DrawerListener {
    override fun onDrawerStateChanged(newState: Int) {
    }

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
    }

    /**
     * a reports true and b reports false to the callback.
     */
    override fun a(drawerView: View) {
        onDrawerState(true)
    }

    override fun b(drawerView: View) {
        onDrawerState(false)
    }
}
