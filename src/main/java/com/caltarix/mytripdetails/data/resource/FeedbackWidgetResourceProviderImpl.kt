/*
 * Returns a color resource id, not a color value, choosing the prime or non-prime submit button
 * tint from the isPrime flag.
 */
package com.caltarix.mytripdetails.data.resource

import com.caltarix.mytripdetails.R
import com.caltarix.mytripdetails.domain.resources.FeedbackWidgetResourceProvider

class FeedbackWidgetResourceProviderImpl : FeedbackWidgetResourceProvider {
    override fun getSubmitButtonTintColor(isPrime: Boolean): Int = if (isPrime) {
        R.color.mtd_full_contained_button_bg_prime
    } else {
        R.color.mtd_full_contained_button_bg_non_prime
    }
}
