/*
 * Implements the domain repository by forwarding each eligibility request straight to the network
 * controller, with no caching, retry or mapping, so its Left or Right is exactly the controller's
 * result.
 */
package com.caltarix.implementation.widgets.paypalstandalone.data.repository

import com.caltarix.api.widgets.paypalstandalone.model.PaypalEligibilityInfo
import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.MslError
import com.caltarix.implementation.widgets.paypalstandalone.data.datsources.PaypalEligibilityNetController
import com.caltarix.implementation.widgets.paypalstandalone.domain.repository.PaypalEligibilityRepository

class PaypalEligibilityRepositoryImp(
    private val paypalEligibilityNetController: PaypalEligibilityNetController,
) : PaypalEligibilityRepository {

    override suspend fun isUserEligible(): Either<MslError, PaypalEligibilityInfo> =
        paypalEligibilityNetController.invoke()
}
