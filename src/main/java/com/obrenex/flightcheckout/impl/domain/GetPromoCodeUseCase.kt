/*
 * Loads the promo code offered for the current cart's booking together with the code the promo
 * code repository holds, and returns both as one Result. The three reads run in order, and the
 * first one that fails ends the call as a failure. Coroutine cancellation is rethrown.
 */
package com.obrenex.flightcheckout.impl.domain

import com.obrenex.flightcheckout.impl.data.PromoCodeRepository
import com.obrenex.flightcheckout.impl.domain.model.PromoCode
import com.obrenex.flightcheckout.impl.net.PromoCodeDataSource
import com.caltarix.domain.bookingflow.data.ShoppingCartRepository
import java.util.concurrent.CancellationException

/**
 * The promo code of the user's wallet offered for the current booking, paired with the code the
 * cart already has applied: (available, applied).
 */
internal class GetPromoCodeUseCase(
    private val promoCodeDataSource: PromoCodeDataSource,
    private val promoCodeRepository: PromoCodeRepository,
    private val shoppingCartRepository: ShoppingCartRepository,
) {
    @Suppress("TooGenericExceptionCaught")
    suspend operator fun invoke(): Result<Pair<PromoCode?, PromoCode?>> =
        try {
            val bookingId = shoppingCartRepository.getShoppingCart().getOrThrow().bookingId
            val available = promoCodeDataSource.getPromoCode(bookingId).getOrThrow()
            Result.success(available to promoCodeRepository.getPromoCode().getOrThrow())
        } catch (cancel: CancellationException) {
            // Rethrown so the calling coroutine still cancels instead of receiving a failed
            // Result.
            throw cancel
        } catch (ex: Throwable) {
            Result.failure(ex)
        }
}
