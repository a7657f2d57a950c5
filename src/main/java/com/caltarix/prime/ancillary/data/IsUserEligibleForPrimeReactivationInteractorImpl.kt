package com.caltarix.prime.ancillary.data

import com.caltarix.domain.adapter.ExposedGetPrimeMembershipStatusInteractor
import com.caltarix.prime.ancillary.domain.IsUserEligibleForPrimeReactivationInteractor

/**
 * The membership may be taken again by a user who is not a member now.
 */
class IsUserEligibleForPrimeReactivationInteractorImpl(
    private val getPrimeMembershipStatusInteractor: ExposedGetPrimeMembershipStatusInteractor
) : IsUserEligibleForPrimeReactivationInteractor {

    override suspend fun invoke(): Boolean = !getPrimeMembershipStatusInteractor.await().isPrime
}
