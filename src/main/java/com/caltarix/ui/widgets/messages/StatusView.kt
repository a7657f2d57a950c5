/*
 * A padded vertical box shows a bold white title above white text. setMessage fills both and
 * paints the whole view with the message's colour.
 */
package com.caltarix.ui.widgets.messages

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.caltarix.ui.extensions.toPx

/**
 * Shows one [MessageUIModel] as a coloured layer with white text.
 */
class StatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val title = TextView(context).apply {
        setTextColor(Color.WHITE)
        setTypeface(typeface, Typeface.BOLD)
    }
    private val text = TextView(context).apply { setTextColor(Color.WHITE) }

    init {
        orientation = VERTICAL
        val padding = PADDING_DP.toPx(context)
        setPadding(padding, padding, padding, padding)
        addView(title)
        addView(text)
    }

    fun setMessage(message: MessageUIModel) {
        title.text = message.title
        text.text = message.text
        // A message without a colour gets DEFAULT_COLOR. Because of this, a colourless message
        // shown after a coloured one also replaces the earlier background.
        setBackgroundColor(message.color ?: DEFAULT_COLOR)
    }

    private companion object {
        const val PADDING_DP = 16
        /**
         * The hex literal is a Long because its alpha byte 0xFF pushes it past Int range. toInt()
         * keeps its 32 bits as the ARGB colour, with full alpha.
         */
        const val DEFAULT_COLOR = 0xFF545B62.toInt()
    }
}
