package com.caltarix.dataodigeo.rating.net.controller

import com.caltarix.data.net.controllers.SendMailNetControllerInterface
import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.domain.core.net.HeaderHelperInterface

/**
 * The MSL mail of the user's rating feedback.
 */
class SendMailNetController(
    private val serviceProvider: ServiceProvider,
    private val headerHelper: HeaderHelperInterface
) : SendMailNetControllerInterface
