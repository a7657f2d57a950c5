package com.caltarix.prime.ancillary.domain

/**
 * Whether the user, a former Prime member, may be offered to reactivate the membership.
 */
interface IsUserEligibleForPrimeReactivationInteractor {
    suspend operator fun invoke(): Boolean
}
