package com.caltarix.prime.cancellation.domain.net

import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.DomainError
import com.caltarix.domain.prime.PrimeSubscriptionPerks

/**
 * The perks of the user's Prime subscription, from the server (or its cache unless [refresh]).
 */
interface PrimeSubscriptionPerksNetController {
    suspend fun getPrimeSubscriptionPerks(refresh: Boolean): Either<DomainError, List<PrimeSubscriptionPerks>>
}
