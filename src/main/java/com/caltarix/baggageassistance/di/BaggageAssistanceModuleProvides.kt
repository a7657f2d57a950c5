/*
 * Assembles the baggage assistance ancillary product from the bound UI model factory and the two
 * concrete interactors.
 */
package com.caltarix.baggageassistance.di

import com.caltarix.baggageassistance.domain.interactor.BaggageAssistanceBookingFlowDetailsAncillaryDowngradeInteractor
import com.caltarix.baggageassistance.domain.interactor.BaggageAssistanceBookingFlowDetailsAncillaryUpgradeInteractor
import com.caltarix.presentation.bookingflow.details.BookingFlowDetailsAncillaryProduct
import com.caltarix.presentation.bookingflow.details.BookingFlowDetailsAncillaryUiModelFactory
import dagger.Module
import dagger.Provides

@Module
internal class BaggageAssistanceModuleProvides {

    @Provides
    fun provideBaggageAssistanceProduct(
        uiModelFactory: BookingFlowDetailsAncillaryUiModelFactory,
        upgradeInteractor: BaggageAssistanceBookingFlowDetailsAncillaryUpgradeInteractor,
        downgradeInteractor: BaggageAssistanceBookingFlowDetailsAncillaryDowngradeInteractor,
    ) = BookingFlowDetailsAncillaryProduct(
        uiModelFactory = uiModelFactory,
        upsellInteractor = upgradeInteractor,
        downgradeInteractor = downgradeInteractor,
    )
}
