/*
 * Builds the alert in code as a vertical stack of two texts; setTitleSubtitle fills both and may
 * be called again to replace them.
 */
package com.caltarix.mytripdetails.view.feedback.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The "thank you" alert shown once the rating is sent.
 */
class FeedbackSuccessAlertView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val title = TextView(context)
    private val subtitle = TextView(context)

    /**
     * The title is added first so it sits above the subtitle.
     */
    init {
        orientation = VERTICAL
        addView(title)
        addView(subtitle)
    }

    fun setTitleSubtitle(title: String, subtitle: String) {
        this.title.text = title
        this.subtitle.text = subtitle
    }
}
