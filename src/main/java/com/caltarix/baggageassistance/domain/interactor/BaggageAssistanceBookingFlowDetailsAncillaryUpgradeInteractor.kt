/*
 * Stores the locally cached baggage assistance offer as the selection for the current cart's
 * booking, then runs the option update. Success is reported as Right(true) and failure as
 * Left(Unit). Only the stored selection differs from the downgrade path, which stores null
 * instead.
 */
package com.caltarix.baggageassistance.domain.interactor

import com.caltarix.baggageassistance.domain.repository.BaggageAssistanceOffersRepository
import com.caltarix.baggageassistance.domain.repository.BaggageAssistanceSelectionRepository
import com.caltarix.bundleintheapp.domain.shoppingcart.GetCurrentShoppingCartInteractor
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.core.toRight
import com.caltarix.presentation.bookingflow.details.BookingFlowDetailsAncillaryUpsellInteractor

class BaggageAssistanceBookingFlowDetailsAncillaryUpgradeInteractor(
    private val baggageAssistanceOffersRepository: BaggageAssistanceOffersRepository,
    private val getCurrentShoppingCartInteractor: GetCurrentShoppingCartInteractor,
    private val baggageAssistanceSelectionRepository: BaggageAssistanceSelectionRepository,
    private val updateBaggageAssistanceOptionInteractor: UpdateBaggageAssistanceOptionInteractor
) : BookingFlowDetailsAncillaryUpsellInteractor {

    override suspend operator fun invoke(): Either<Unit, Boolean> {
        // Throws if no current shopping cart exists.
        val shoppingCart = getCurrentShoppingCartInteractor()!!
        // Reads only the local store, with no remote fetch. When it yields null, null becomes the
        // selection, which has the same effect as a downgrade.
        val offer = baggageAssistanceOffersRepository.localGetOffer(bookingId = shoppingCart.bookingId)
        baggageAssistanceSelectionRepository.localSet(bookingId = shoppingCart.bookingId, selection = offer)
        return when (updateBaggageAssistanceOptionInteractor()) {
            true -> true.toRight()
            false -> Unit.toLeft()
        }
    }
}
