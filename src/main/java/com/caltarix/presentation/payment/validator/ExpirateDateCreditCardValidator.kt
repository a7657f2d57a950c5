package com.caltarix.presentation.payment.validator

import android.widget.TextView
import androidx.core.view.isVisible

/**
 * Checks a card's expiry date (month "1"-"12", year with at least its last two digits) against
 * today's month and the last two digits of today's year: a card is valid up to the end of its
 * month.
 */
object ExpirateDateCreditCardValidator {

    /**
     * An unreadable date is not valid. When [errorView] is given, it is shown for an invalid date
     * if [showError], and hidden for a valid one.
     */
    @JvmStatic
    fun validateDate(
        month: String?,
        year: String?,
        currentMonth: Int,
        currentYear: String,
        errorView: TextView?,
        showError: Boolean
    ): Boolean {
        val cardMonth = month?.trim()?.toIntOrNull()
        val cardYear = year?.trim()?.takeLast(2)?.toIntOrNull()
        val thisYear = currentYear.takeLast(2).toIntOrNull()
        val isValid = cardMonth != null && cardYear != null && thisYear != null && cardMonth in 1..12 &&
            (cardYear > thisYear || (cardYear == thisYear && cardMonth >= currentMonth))
        errorView?.isVisible = !isValid && showError
        return isValid
    }
}
