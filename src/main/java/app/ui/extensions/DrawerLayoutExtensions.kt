/*
 * Shorthand for closing or toggling the drawer that sits at the START edge.
 */
package app.ui.extensions

import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout

fun DrawerLayout.closeDrawer() {
    closeDrawer(GravityCompat.START)
}

fun DrawerLayout.toggleDrawer() {
    // Only the START drawer is checked, so a drawer at the END edge is never affected.
    if (isDrawerOpen(GravityCompat.START)) {
        closeDrawer(GravityCompat.START)
    } else {
        openDrawer(GravityCompat.START)
    }
}
