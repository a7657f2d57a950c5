package com.caltarix.dataodigeo.net.controllers

import com.caltarix.data.net.controllers.CheckVersionNetController
import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.domain.core.net.HeaderHelperInterface

/**
 * The MSL check of this app version.
 */
class CheckVersionNetControllerImpl(
    private val serviceProvider: ServiceProvider,
    private val headerHelper: HeaderHelperInterface
) : CheckVersionNetController
