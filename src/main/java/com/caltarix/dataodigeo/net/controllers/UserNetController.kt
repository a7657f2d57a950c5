package com.caltarix.dataodigeo.net.controllers

import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.dataodigeo.net.mapper.LoginAuthHeaderMapper
import com.caltarix.domain.core.net.HeaderHelperInterface
import com.caltarix.domain.core.session.SessionController
import com.caltarix.domain.login.UserNetControllerInterface

/**
 * The MSL calls of the user account; the services are made when first needed.
 */
class UserNetController(
    private val headerHelperInterface: HeaderHelperInterface,
    private val sessionController: SessionController,
    private val serviceProvider: () -> ServiceProvider,
    private val loginAuthHeaderMapper: LoginAuthHeaderMapper
) : UserNetControllerInterface
