/*
 * Fetches the member's perks through PrimeService and keeps the last successful list in memory, so
 * later calls without refresh skip the network.
 */
package com.caltarix.prime.cancellation.data.net

import com.caltarix.domain.core.Either
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.core.toRight
import com.caltarix.domain.entities.error.DomainError
import com.caltarix.domain.entities.error.asMslError
import com.caltarix.domain.prime.PrimeSubscriptionPerks
import com.caltarix.prime.cancellation.domain.net.PrimeSubscriptionPerksNetController
import com.caltarix.prime.common.data.net.PrimeService

/**
 * The member's perks from the server; the last answer is kept and given again until a refresh is asked for.
 */
class PrimeSubscriptionPerksNetControllerImpl(private val service: PrimeService) : PrimeSubscriptionPerksNetController {

    private var cached: List<PrimeSubscriptionPerks>? = null

    override suspend fun getPrimeSubscriptionPerks(refresh: Boolean): Either<DomainError, List<PrimeSubscriptionPerks>> {
        // Returns the cached list only when one exists and refresh is false; a null cache or
        // refresh=true falls through to the server.
        cached?.takeUnless { refresh }?.let { return it.toRight() }
        // Only a Right replaces the cache. A failure becomes a DomainError through asMslError and
        // leaves the earlier list for later non-refresh calls.
        return when (val result = service.getSubscriptionPerks()) {
            is Either.Left -> result.value.asMslError().toLeft()
            is Either.Right -> result.value.also { cached = it }.toRight()
        }
    }
}
