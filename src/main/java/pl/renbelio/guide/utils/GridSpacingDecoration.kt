/*
 * Gives every RecyclerView item the same spacing on all four sides; the first-column, last-column
 * and middle branches all set identical left and right values.
 */
package pl.renbelio.guide.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpacingDecoration(private val spacing: Int, private val spanCount: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // A spanCount of zero makes this modulo throw ArithmeticException.
        if ((parent.getChildAdapterPosition(view)) % spanCount == 0) {
            outRect.left = spacing
            outRect.right = spacing
        } else if ((parent.getChildAdapterPosition(view) + 1) % spanCount == 0) {
            outRect.left = spacing
            outRect.right = spacing
        } else {
            outRect.left = spacing
            outRect.right = spacing
        }

        outRect.top = spacing
        outRect.bottom = spacing
    }
}
