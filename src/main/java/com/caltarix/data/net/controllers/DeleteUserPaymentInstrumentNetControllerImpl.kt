package com.caltarix.data.net.controllers

import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.domain.core.net.HeaderHelperInterface
import com.caltarix.domain.common.DeleteUserPaymentInstrumentNetController

/**
 * Deletes a payment instrument (saved card) of the user on the MSL.
 */
class DeleteUserPaymentInstrumentNetControllerImpl(
    private val serviceProvider: ServiceProvider,
    private val headerHelper: HeaderHelperInterface
) : DeleteUserPaymentInstrumentNetController
