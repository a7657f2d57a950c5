/*
 * Clears the baggage assistance selection for the current cart's booking, then runs the option
 * update. A true update result is returned as Right(true), and false as Left(Unit).
 */
package com.caltarix.baggageassistance.domain.interactor

import com.caltarix.baggageassistance.domain.repository.BaggageAssistanceSelectionRepository
import com.caltarix.bundleintheapp.domain.shoppingcart.GetCurrentShoppingCartInteractor
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.core.toRight
import com.caltarix.presentation.bookingflow.details.BookingFlowDetailsAncillaryUpsellInteractor

class BaggageAssistanceBookingFlowDetailsAncillaryDowngradeInteractor(
    private val getCurrentShoppingCartInteractor: GetCurrentShoppingCartInteractor,
    private val baggageAssistanceSelectionRepository: BaggageAssistanceSelectionRepository,
    private val updateBaggageAssistanceOptionInteractor: UpdateBaggageAssistanceOptionInteractor
) : BookingFlowDetailsAncillaryUpsellInteractor {

    override suspend operator fun invoke(): Either<Unit, Boolean> {
        // Throws when there is no current shopping cart, because the non-null assertion has no
        // fallback.
        val shoppingCart = getCurrentShoppingCartInteractor()!!
        // The update call below takes no arguments, so the cleared selection is stored before it
        // runs.
        baggageAssistanceSelectionRepository.localSet(bookingId = shoppingCart.bookingId, selection = null)
        return when (updateBaggageAssistanceOptionInteractor()) {
            true -> true.toRight()
            false -> Unit.toLeft()
        }
    }
}
