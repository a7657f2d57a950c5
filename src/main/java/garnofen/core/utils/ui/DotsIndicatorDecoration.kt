/*
 * Draws a page indicator under a horizontal list: getItemOffsets gives every item a bottom band,
 * and onDrawOver paints the dots into that band after the items are drawn.
 */
package garnofen.core.utils.ui

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws one dot per item below a horizontal list, the dot of the first visible item in the active
 * colour and the others in the inactive one.
 */
class DotsIndicatorDecoration(private val activeColor: Int, private val inactiveColor: Int) :
    RecyclerView.ItemDecoration() {

    /**
     * System density, not the list's context, turns the dp sizes into pixels: radius 3, gap 8,
     * band 16.
     */
    private val density = Resources.getSystem().displayMetrics.density
    private val radius = 3 * density
    private val spacing = 8 * density
    private val height = 16 * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.bottom = height.toInt()
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, state)
        val count = parent.adapter?.itemCount ?: 0
        if (count <= 1) return
        // A missing or non-linear layout manager marks dot 0; NO_POSITION (-1) marks no dot.
        val active = (parent.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0
        // At density 2 with 3 items: 3 × 12 + 2 × 16 = 68 px, centred, so the first centre is at
        // (width − 68) / 2 + 6.
        val totalWidth = count * radius * 2 + (count - 1) * spacing
        val startX = (parent.width - totalWidth) / 2 + radius
        // Dots sit on the middle line of the reserved band.
        val y = parent.height - height / 2
        for (index in 0 until count) {
            paint.color = if (index == active) activeColor else inactiveColor
            canvas.drawCircle(startX + index * (radius * 2 + spacing), y, radius, paint)
        }
    }
}
