/*
 * Shows one padded line on a positive-coloured background that stretches across the parent's
 * width. bind writes the number of free cancellation hours into the text and can be called again
 * to change it.
 */
package garnofen.core.ui.modules.vehicle.list.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import garnofen.core.R

/**
 * The results list's free cancellation banner: how many hours before pick-up the cars can be cancelled
 * for free.
 */
class ResultsFreeCancellationStaticView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val text = TextView(context).apply {
        val padding = resources.getDimensionPixelSize(R.dimen.full_spacing)
        setPadding(padding, padding, padding, padding)
        setBackgroundResource(R.color.ct_notification_positive_surface)
    }

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        addView(text, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun bind(hours: Int) {
        // The resource holds the literal placeholder ${x}, which Kotlin needs escaped here. With
        // 48 hours, each ${x} becomes "48".
        text.text = context.getString(R.string.results_free_cancellation).replace("\${x}", hours.toString())
    }
}
