/*
 * Suspending source of the user's PayPal eligibility and renewal price.
 */
package com.caltarix.api.widgets.paypalstandalone.interactors

import com.caltarix.api.widgets.paypalstandalone.model.PaypalEligibilityInfo

interface GetPaypalEligibilityInfoInteractor {
    suspend operator fun invoke(): PaypalEligibilityInfo
}
