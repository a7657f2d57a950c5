package com.caltarix.domain.adapter

/**
 * Whether the current booking gets the Prime free-cancellation benefit.
 */
interface ExposedIsEligibleForPrimeCancellationBenefitInteractor {
    suspend operator fun invoke(flag: Boolean): Boolean
}
