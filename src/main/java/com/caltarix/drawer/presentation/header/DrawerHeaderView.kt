/*
 * Builds a horizontal header bar in code: a title that fills the free width and a close icon at
 * the end, both vertically centred. bind fills in the text, the colours and the close callback,
 * and it can be called again to rebind.
 */
package com.caltarix.drawer.presentation.header

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.caltarix.mytripdetails.api.drawerdeck.presentation.DrawerHeaderViewUiModel
import com.opodo.reisen.R

/**
 * The bar over an open drawer: its title and a close button.
 */
class DrawerHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val title = TextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, TITLE_TEXT_SIZE_SP)
    }
    private val close = ImageView(context).apply {
        setImageResource(R.drawable.misc_close)
        contentDescription = context.getString(R.string.drawer_deck_close)
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // Converts dp to px and truncates the result. At a density of 2.0, 16 dp gives 32 px on
        // every side.
        val padding = (PADDING_DP * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        // A width of 0 with weight 1 gives the title all the space the close icon leaves, so a
        // long title cannot push the icon out.
        addView(title, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(close, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun bind(model: DrawerHeaderViewUiModel, onClose: () -> Unit) {
        title.text = model.title
        // Both colour fields must be colour resource ids, because ContextCompat.getColor looks
        // them up as resources.
        title.setTextColor(ContextCompat.getColor(context, model.titleTextColor))
        setBackgroundColor(ContextCompat.getColor(context, model.headerBackgroundColor))
        // Each bind replaces the previous click listener.
        close.setOnClickListener { onClose() }
    }

    private companion object {
        const val TITLE_TEXT_SIZE_SP = 18f
        const val PADDING_DP = 16
    }
}
