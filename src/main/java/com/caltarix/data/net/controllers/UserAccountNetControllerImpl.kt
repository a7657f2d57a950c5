package com.caltarix.data.net.controllers

import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.domain.core.net.HeaderHelperInterface
import com.caltarix.domain.login.UserAccountNetController

/**
 * The MSL calls of the user's account data.
 */
class UserAccountNetControllerImpl(
    private val serviceProvider: ServiceProvider,
    private val headerHelper: HeaderHelperInterface
) : UserAccountNetController
