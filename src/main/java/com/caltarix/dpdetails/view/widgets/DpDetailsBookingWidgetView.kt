/*
 * A vertical card with two text views, the title above the subtitle, filled by setData and made
 * tappable by setOnWidgetClicked.
 */
package com.caltarix.dpdetails.view.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The accommodation card of a package booking: title and subtitle; the whole card is clickable.
 */
class DpDetailsBookingWidgetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val title = TextView(context)
    private val subtitle = TextView(context)

    init {
        orientation = VERTICAL
        // Converts the dp padding to pixels: on a 3.0 density screen, 16 dp gives 48 px on every
        // side.
        val padding = (resources.displayMetrics.density * PADDING_DP).toInt()
        setPadding(padding, padding, padding, padding)
        addView(title)
        addView(subtitle)
    }

    fun setData(model: DpDetailsBookingUiModel) {
        title.text = model.title
        subtitle.text = model.subtitle
    }

    fun setOnWidgetClicked(onClick: () -> Unit) {
        // Replaces any earlier listener and makes the card clickable.
        setOnClickListener { onClick() }
    }

    private companion object {
        const val PADDING_DP = 16
    }
}
