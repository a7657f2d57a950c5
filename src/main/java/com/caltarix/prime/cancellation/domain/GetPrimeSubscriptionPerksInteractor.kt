/*
 * Fetches subscription perks through the net controller and turns its Either into a plain list, so
 * callers never handle an error case.
 */
package com.caltarix.prime.cancellation.domain

import com.caltarix.domain.core.Either
import com.caltarix.domain.prime.PrimeSubscriptionPerks
import com.caltarix.prime.cancellation.domain.net.PrimeSubscriptionPerksNetController

class GetPrimeSubscriptionPerksInteractor(
    private val primeSubscriptionPerksNetController: PrimeSubscriptionPerksNetController
) : suspend (Boolean) -> List<PrimeSubscriptionPerks> {

    override suspend operator fun invoke(refresh: Boolean): List<PrimeSubscriptionPerks> {
        // A Left result becomes an empty list, which callers cannot tell apart from having no
        // perks. The refresh flag is passed through unchanged.
        return when (val result = primeSubscriptionPerksNetController.getPrimeSubscriptionPerks(refresh)) {
            is Either.Left -> emptyList()
            is Either.Right -> result.value
        }
    }
}
