/*
 * Shows one padded line on an active-coloured background across the parent's width. bind picks the
 * line's text from the given loyalty programme and can be called again to change it.
 */
package garnofen.core.ui.modules.vehicle.list.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import garnofen.api.ota.common.loyalty.Loyalty
import garnofen.core.R

/**
 * The results list's loyalty banner: the programme's heading, or a general line when it has none.
 */
class ResultsLoyaltyStaticView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val text = TextView(context).apply {
        val padding = resources.getDimensionPixelSize(R.dimen.full_spacing)
        setPadding(padding, padding, padding, padding)
        setBackgroundResource(R.color.ct_notification_active_surface)
    }

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        addView(text, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun bind(loyalty: Loyalty) {
        // A null, empty or whitespace-only heading falls back to the generic banner string.
        text.text = loyalty.secondaryHeading()?.takeIf { it.isNotBlank() } ?: context.getString(R.string.results_loyalty_banner)
    }
}
