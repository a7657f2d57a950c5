package com.caltarix.dataodigeo.bookingflow.net.controller

import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.domain.core.net.HeaderHelperInterface

/**
 * The MSL subscription to the flight-deals offers (FDO) e-mails.
 */
class SubscribeToFDONetController(
    private val serviceProvider: ServiceProvider,
    private val headerHelper: HeaderHelperInterface
)
