/*
 * Draws the header of the top item's section over the list after the rows are drawn. The adapter
 * says which position heads a section, which layout it uses and how to bind it. On every draw, the
 * header is inflated, measured and laid out by hand. When the row under the header's bottom edge
 * is itself a header, the current one is shifted up so the two meet.
 */
package garnofen.core.ui.helpers

import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the header of the section at the top of the list drawn over it, pushed up by the next
 * section's header as that one arrives.
 */
class ListHeaderItemDecoration(private val adapter: StickyHeaderInterface) : RecyclerView.ItemDecoration() {

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        // An empty list has no child, so nothing is drawn.
        val topChild = parent.getChildAt(0) ?: return
        val topChildPosition = parent.getChildAdapterPosition(topChild)
        if (topChildPosition == RecyclerView.NO_POSITION) return
        val headerPosition = adapter.getHeaderPositionForItem(topChildPosition)
        if (headerPosition == RecyclerView.NO_POSITION) return

        // The header is inflated and bound again on every draw, with no view kept between frames.
        val header = getHeaderViewForItem(headerPosition, parent)
        // The header is never attached to the list, so it has no size until it is measured and
        // laid out here.
        fixLayoutSize(parent, header)
        val contactPoint = header.bottom
        val childInContact = getChildInContact(parent, contactPoint)
        if (childInContact != null && adapter.isHeader(parent.getChildAdapterPosition(childInContact))) {
            moveHeader(c, header, childInContact)
            return
        }
        drawHeader(c, header)
    }

    private fun getHeaderViewForItem(headerPosition: Int, parent: RecyclerView): View {
        val header = LayoutInflater.from(parent.context).inflate(adapter.getHeaderLayout(headerPosition), parent, false)
        adapter.bindHeaderData(header, headerPosition)
        return header
    }

    private fun drawHeader(c: Canvas, header: View) {
        header.draw(c)
    }

    private fun moveHeader(c: Canvas, currentHeader: View, nextHeader: View) {
        c.save()
        // Example: with a header 48 px tall and the next header's top at 30, the canvas moves by
        // 30 − 48 = −18, so the header's bottom touches the next header's top.
        c.translate(0f, (nextHeader.top - currentHeader.height).toFloat())
        currentHeader.draw(c)
        c.restore()
    }

    private fun getChildInContact(parent: RecyclerView, contactPoint: Int): View? {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // A row matches when the contact point falls within its top inclusive and bottom
            // exclusive; for example, a row from 40 to 100 matches a contact point of 48.
            if (child.bottom > contactPoint && child.top <= contactPoint) return child
        }
        return null
    }

    private fun fixLayoutSize(parent: ViewGroup, view: View) {
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        // The width is exact to the list's width, and the height is unbounded, so the layout's own
        // height rule decides it, in both cases less the list's padding.
        val childWidth = ViewGroup.getChildMeasureSpec(widthSpec, parent.paddingLeft + parent.paddingRight, view.layoutParams.width)
        val childHeight = ViewGroup.getChildMeasureSpec(heightSpec, parent.paddingTop + parent.paddingBottom, view.layoutParams.height)
        view.measure(childWidth, childHeight)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }

    interface StickyHeaderInterface {
        fun getHeaderPositionForItem(itemPosition: Int): Int
        fun getHeaderLayout(headerPosition: Int): Int
        fun bindHeaderData(header: View, headerPosition: Int)
        fun isHeader(itemPosition: Int): Boolean
    }
}
