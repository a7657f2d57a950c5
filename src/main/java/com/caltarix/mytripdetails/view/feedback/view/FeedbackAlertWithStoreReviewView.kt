package com.caltarix.mytripdetails.view.feedback.view

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible

/**
 * The alert shown instead of the plain "thank you" one: a positive rating is invited to leave a
 * store review as well.
 */
class FeedbackAlertWithStoreReviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val title = TextView(context)
    private val subtitle = TextView(context)
    private val leaveReviewButton = Button(context)

    init {
        orientation = VERTICAL
        addView(title)
        addView(subtitle)
        addView(leaveReviewButton)
    }

    fun setData(uiModel: FeedbackSuccessAlertRecoverPositiveReviewsUiModel) {
        title.text = uiModel.title
        subtitle.text = uiModel.subtitle
        leaveReviewButton.text = uiModel.buttonTitle
    }

    /**
     * Only a positive rating gets the invitation and its button.
     */
    fun show(ratingIsPositive: Boolean) {
        subtitle.isVisible = ratingIsPositive
        leaveReviewButton.isVisible = ratingIsPositive
        isVisible = true
    }

    fun onLeaveReviewButtonClick(onClick: () -> Unit) {
        leaveReviewButton.setOnClickListener { onClick() }
    }
}
