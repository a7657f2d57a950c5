package com.caltarix.dataodigeo.bookingflow.net.controller

import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.domain.core.net.HeaderHelperInterface

/**
 * The MSL call that adds the travellers to the funnel's cart.
 */
class AddPassengerNetController(
    private val serviceProvider: ServiceProvider,
    private val headerHelper: HeaderHelperInterface
)
