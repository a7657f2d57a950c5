/*
 * A LinearLayoutManager that, when horizontal, sizes every child to the list's width minus the
 * half_spacing dimension on each side, and uses that spacing as the start and end margins. One
 * item plus its margins therefore fills the view. All three layout-params factories pass their
 * result through the same sizing step, and vertical layouts are left unchanged.
 */
package garnofen.core.utils.ui

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.R

class SpanningLinearLayoutManager : LinearLayoutManager {

    private var context: Context? = null

    constructor(context: Context?) : super(context)
    constructor(context: Context?, orientation: Int, reverseLayout: Boolean) :
        super(context, orientation, reverseLayout) {
        this.context = context
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return spanLayoutSize(super.generateDefaultLayoutParams())
    }

    override fun generateLayoutParams(c: Context?, attrs: AttributeSet?): RecyclerView.LayoutParams {
        return spanLayoutSize(super.generateLayoutParams(c, attrs))
    }

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams?): RecyclerView.LayoutParams {
        return spanLayoutSize(super.generateLayoutParams(lp))
    }

    private fun spanLayoutSize(layoutParams: RecyclerView.LayoutParams): RecyclerView.LayoutParams {
        if (orientation == RecyclerView.HORIZONTAL) {
            // With a null context the padding is 0 and items take the full width. Example: a width
            // of 1080 and padding of 16 give an item width of 1048, with 16-pixel margins on each
            // side.
            val hPadding = context?.resources?.getDimensionPixelSize(R.dimen.half_spacing) ?: 0
            layoutParams.width = width - hPadding * 2
            layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT
            layoutParams.marginStart = hPadding
            layoutParams.marginEnd = hPadding
        }
        return layoutParams
    }
}
