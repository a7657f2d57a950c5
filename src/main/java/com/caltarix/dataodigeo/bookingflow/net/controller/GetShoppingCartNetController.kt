package com.caltarix.dataodigeo.bookingflow.net.controller

import com.caltarix.data.net.provider.ServiceProvider

/**
 * The MSL funnel's cart, read again.
 */
class GetShoppingCartNetController(private val serviceProvider: ServiceProvider)
