/*
 * Exposes checkout dependencies from the singleton Hilt graph to code that cannot take constructor
 * injection and instead looks them up through this entry point.
 */
package com.obrenex.lib.checkout.api.di

import com.obrenex.lib.checkout.api.cms.PaymentCmsProvider
import com.obrenex.lib.checkout.api.domain.GetCreditCardTokenUseCase
import com.obrenex.lib.checkout.api.domain.TrackIfUserIsReadyToPayWithGooglePayInteractor
import com.caltarix.domain.core.preferences.EndpointsController
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface CheckoutEntryPoint {

    fun paymentCmsProvider(): PaymentCmsProvider
    fun getCreditCardTokenUseCase(): GetCreditCardTokenUseCase
    /**
     * Hilt matches by type, so this returns whichever EndpointsController binding the singleton
     * graph holds.
     */
    fun paymentInstrumentEndpointController(): EndpointsController

    fun trackIfUserIsReadyToPayWithGooglePayInteractor(): TrackIfUserIsReadyToPayWithGooglePayInteractor
}
