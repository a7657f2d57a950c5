/*
 * A padded vertical box on a neutral background stacks three text views: a bold title, then the
 * body, then the more-info line. setMessage fills all three at once and can be called again to
 * replace them.
 */
package com.caltarix.ui.widgets.messages

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.caltarix.ui.R
import com.caltarix.ui.extensions.toPx

/**
 * An information message laid flat in a form: a title, a body and a line telling where to learn
 * more.
 */
class FlatMessageWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val title = TextView(context).apply { setTypeface(typeface, Typeface.BOLD) }
    private val body = TextView(context)
    private val moreInfo = TextView(context)

    init {
        orientation = VERTICAL
        // PADDING_DP is converted to pixels for this context's density and applied equally on all
        // four sides.
        val padding = PADDING_DP.toPx(context)
        setPadding(padding, padding, padding, padding)
        setBackgroundResource(R.color.neutral_10)
        addView(title)
        addView(body)
        addView(moreInfo)
    }

    fun setMessage(title: String, body: String, moreInfo: String) {
        this.title.text = title
        this.body.text = body
        this.moreInfo.text = moreInfo
    }

    private companion object {
        const val PADDING_DP = 12
    }
}
