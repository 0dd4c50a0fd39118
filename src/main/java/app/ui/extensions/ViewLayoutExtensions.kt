/*
 * Layout helpers: one gives a view match-parent LinearLayout params with weight 1, and the other
 * switches between VISIBLE and GONE, which also frees the view's layout space.
 */
package app.ui.extensions

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

fun View.fillWeightedLayout() {
    val l = LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
    )
    l.weight = 1f
    layoutParams = l
}

fun View.setVisibleOrGone(isVisible: Boolean) {
    if (isVisible) {
        visibility = View.VISIBLE
    } else {
        visibility = View.GONE
    }
}
