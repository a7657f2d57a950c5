package com.caltarix.dataodigeo.bookingflow.net.controller

import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.domain.core.net.HeaderHelperInterface
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.domain.data.net.helper.CookieStoreInterface

/**
 * The MSL creation of the funnel's cart from the chosen itinerary.
 */
class ShoppingCartNetController(
    private val serviceProvider: ServiceProvider,
    private val headerHelper: HeaderHelperInterface,
    private val httpCookieStore: CookieStoreInterface,
    private val abTestController: ABTestController
)
