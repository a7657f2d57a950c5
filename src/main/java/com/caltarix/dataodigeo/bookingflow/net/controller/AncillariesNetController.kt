package com.caltarix.dataodigeo.bookingflow.net.controller

import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.domain.core.net.HeaderHelperInterface

/**
 * The MSL calls of the ancillaries (bags, seats) offered for the funnel's cart.
 */
class AncillariesNetController(
    private val serviceProvider: ServiceProvider,
    private val headerHelper: HeaderHelperInterface
)
