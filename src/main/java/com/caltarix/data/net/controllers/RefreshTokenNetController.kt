package com.caltarix.data.net.controllers

import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.domain.core.net.HeaderHelperInterface
import com.caltarix.domain.login.RefreshTokenNetControllerInterface

/**
 * Refreshes the user's access token on the MSL.
 */
class RefreshTokenNetController(
    private val serviceProvider: ServiceProvider,
    private val headerHelper: HeaderHelperInterface
) : RefreshTokenNetControllerInterface
