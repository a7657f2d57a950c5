package com.caltarix.dataodigeo.shoppingbasket

import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.domain.core.net.HeaderHelperInterface

/**
 * The MSL call that adds ancillaries to a shopping basket.
 */
class AddAncillariesNetController(
    private val serviceProvider: ServiceProvider,
    private val headerHelper: HeaderHelperInterface
)
