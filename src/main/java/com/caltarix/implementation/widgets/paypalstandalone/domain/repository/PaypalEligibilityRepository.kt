/*
 * Declares the suspend contract for checking whether the user can use PayPal, returning either an
 * error or eligibility info.
 */
package com.caltarix.implementation.widgets.paypalstandalone.domain.repository

import com.caltarix.api.widgets.paypalstandalone.model.PaypalEligibilityInfo
import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.MslError

interface PaypalEligibilityRepository {
    suspend fun isUserEligible(): Either<MslError, PaypalEligibilityInfo>
}
