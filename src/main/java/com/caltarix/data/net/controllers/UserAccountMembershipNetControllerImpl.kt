package com.caltarix.data.net.controllers

import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.domain.core.net.HeaderHelperInterface
import com.caltarix.domain.prime.UserAccountMembershipNetController

/**
 * The MSL calls of the user's Prime membership.
 */
class UserAccountMembershipNetControllerImpl(
    private val serviceProvider: ServiceProvider,
    private val headerHelper: HeaderHelperInterface
) : UserAccountMembershipNetController
