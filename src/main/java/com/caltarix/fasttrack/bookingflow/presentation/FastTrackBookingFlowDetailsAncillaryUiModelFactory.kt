/*
 * Decides whether the Fast Track ancillary appears in the booking-flow details and builds its UI
 * model. isAvailable checks an A/B flag and the interactor's status; map asks the interactor again
 * and picks the add or the remove card, so callers need isAvailable to return true before calling
 * map.
 */
package com.caltarix.fasttrack.bookingflow.presentation

import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.domain.entities.shoppingcart.ShoppingCart
import com.caltarix.fasttrack.bookingflow.domain.interactor.FastTrackGetStatusInteractor
import com.caltarix.fasttrack.bookingflow.domain.interactor.FastTrackStatus
import com.caltarix.fasttrack.bookingflow.presentation.mapper.FastTrackBookingFlowDetailsAncillaryMapper
import com.caltarix.presentation.bookingflow.details.BookingFlowDetailsAncillaryUiModel
import com.caltarix.presentation.bookingflow.details.BookingFlowDetailsAncillaryUiModelFactory

class FastTrackBookingFlowDetailsAncillaryUiModelFactory(
    private val fastTrackStatusInteractor: FastTrackGetStatusInteractor,
    private val mapper: FastTrackBookingFlowDetailsAncillaryMapper,
    private val abTestController: ABTestController,
) : BookingFlowDetailsAncillaryUiModelFactory {
    override fun isAvailable(shoppingCart: ShoppingCart): Boolean {
        // The && short-circuits, so while the experiment is off the interactor is not called at
        // all.
        return abTestController.isUpsellingInTripDetailsEnabled() &&
            fastTrackStatusInteractor.invoke(shoppingCart) != FastTrackStatus.NotAvailable
    }

    override fun map(shoppingCart: ShoppingCart): BookingFlowDetailsAncillaryUiModel {
        return when (val fastTrackStatus = fastTrackStatusInteractor.invoke(shoppingCart)) {
            is FastTrackStatus.Added -> {
                mapper.mapDowngradableUiModel()
            }
            is FastTrackStatus.Available -> {
                mapper.mapUpgradableUiModel(fastTrackStatus.offer)
            }
            is FastTrackStatus.NotAvailable -> {
                // Reached when map runs for a cart whose status is NotAvailable, for example
                // without checking isAvailable first; error throws IllegalStateException with this
                // message.
                error("Fast Track is not available")
            }
        }
    }
}
