/*
 * Builds five text views in a row and keeps the rating as a count from 0 to 5. Every tap stores
 * the new count, repaints all stars and reports the count to the listener as a Float. With two
 * selected, tapping star 4 gives 4, and tapping star 2 gives 0.
 */
package com.caltarix.mytripdetails.view.feedback.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Five stars; a tap on a star selects that many, a tap on the selected star clears the rating.
 */
class StarsFeedbackView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var rating = 0
    /**
     * Null until onRatingSelected is called; taps before that still change the rating but report
     * nothing.
     */
    private var listener: ((Float) -> Unit)? = null
    private val stars = (1..STARS).map { value ->
        TextView(context).apply {
            textSize = STAR_TEXT_SIZE
            contentDescription = value.toString()
            setOnClickListener { select(if (rating == value) 0 else value) }
        }
    }

    init {
        orientation = HORIZONTAL
        stars.forEach { addView(it) }
        paint()
    }

    fun onRatingSelected(listener: (Float) -> Unit) {
        this.listener = listener
    }

    fun getRating(): Int = rating

    private fun select(value: Int) {
        rating = value
        paint()
        listener?.invoke(value.toFloat())
    }

    private fun paint() {
        // Indexes start at 0, so a rating of 2 fills the first two stars.
        stars.forEachIndexed { index, star -> star.text = if (index < rating) FULL_STAR else EMPTY_STAR }
    }

    private companion object {
        const val STARS = 5
        const val STAR_TEXT_SIZE = 32f
        const val FULL_STAR = "\u2605"
        const val EMPTY_STAR = "\u2606"
    }
}
