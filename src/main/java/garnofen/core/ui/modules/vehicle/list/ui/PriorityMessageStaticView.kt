/*
 * A frame that inflates ct_priority_message_view into itself when constructed, with full parent
 * width and content height by default.
 */
package garnofen.core.ui.modules.vehicle.list.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import garnofen.core.R

class PriorityMessageStaticView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    init {
        // These params are set before inflating, and a parent that adds this view with its own
        // params replaces them.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        View.inflate(context, R.layout.ct_priority_message_view, this)
    }
}
