/*
 * Sends the baggage assistance choice stored on the device for the current cart's booking to the
 * server, then fetches the shopping cart again at the passenger step. The result reports only
 * whether that cart fetch succeeded. Control passes through the cart repository, the local
 * selection, the stored offer, the remote select call and the booking flow repository, all on the
 * IO dispatcher.
 */
package com.caltarix.baggageassistance.domain.interactor

import com.caltarix.baggageassistance.domain.repository.BaggageAssistanceOffersRepository
import com.caltarix.baggageassistance.domain.repository.BaggageAssistanceSelectionRepository
import com.caltarix.domain.bookingflow.data.BookingFlowRepository
import com.caltarix.domain.bookingflow.data.ShoppingCartRepository
import com.caltarix.domain.core.Either
import com.caltarix.domain.di.common.IoDispatcher
import com.caltarix.domain.entities.Step
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class UpdateBaggageAssistanceOptionInteractor(
    private val bookingFlowRepository: BookingFlowRepository,
    private val shoppingCartRepository: ShoppingCartRepository,
    private val baggageAssistanceSelectionRepository: BaggageAssistanceSelectionRepository,
    private val baggageAssistanceOffersRepository: BaggageAssistanceOffersRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : suspend () -> Boolean {
    override suspend operator fun invoke(): Boolean = withContext(ioDispatcher) {
        // The !! throws if no cart is stored, so a cart must exist before this is invoked.
        val shoppingCart = shoppingCartRepository.obtain()!!
        val localSelection = baggageAssistanceSelectionRepository.localGet(shoppingCart.bookingId)
        // The stored offer is only looked up when no selection was made locally
        val localOffer = if (localSelection == null) {
            baggageAssistanceOffersRepository.localGetOffer(shoppingCart.bookingId)
        } else {
            null
        }
        // At most one of selection and offerId is non-null here, because the offer is read only
        // when the selection is null. When both are null, nothing is sent.
        if (localSelection != null || localOffer != null) {
            // The returned Either is discarded, so a failed select call does not change the
            // Boolean this returns.
            baggageAssistanceOffersRepository.remoteSelectOffer(
                bookingId = "${shoppingCart.bookingId}",
                countryCode = shoppingCart.buyer.phoneNumber.countryCode,
                number = shoppingCart.buyer.phoneNumber.number,
                selection = localSelection,
                offerId = localOffer?.id
            )
        }
        val response = bookingFlowRepository.getShoppingCart(
            bookingId = "${shoppingCart.bookingId}",
            currentStep = Step.PASSENGER
        )
        // Left maps to false and Right to true, so the result depends only on the cart fetch.
        when (response) {
            is Either.Left -> false
            is Either.Right -> true
        }
    }
}
