package com.caltarix.dataodigeo.home.debugoptions.net.controller

import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.domain.core.net.DomainHelperInterface

/**
 * The QA switches, from the server that [domainHelperInterface] points at.
 */
class QAModeNetController(
    private val serviceProvider: ServiceProvider,
    private val domainHelperInterface: DomainHelperInterface
) : QAModeNetControllerInterface
