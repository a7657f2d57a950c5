/*
 * Spaces out list items: RecyclerView calls getItemOffsets for each child, and only the trailing
 * right or bottom inset is ever set.
 */
package garnofen.core.ui.views.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves spaceRes pixels after every item but the last, along the list's orientation.
 */
class SpaceItemDecoration(private val spaceRes: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Children with no adapter position are skipped; with 4 items only positions 0 to 2 get a
        // gap, and with no adapter no item does.
        if (position == RecyclerView.NO_POSITION || position >= (parent.adapter?.itemCount ?: 0) - 1) return
        if ((parent.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL) {
            outRect.right = spaceRes
        } else {
            outRect.bottom = spaceRes
        }
    }
}
