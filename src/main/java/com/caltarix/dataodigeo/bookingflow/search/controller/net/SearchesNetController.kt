package com.caltarix.dataodigeo.bookingflow.search.controller.net

import com.caltarix.bookingflow.search.controller.net.SearchesNetControllerInterface
import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.domain.core.net.HeaderHelperInterface

/**
 * The MSL calls of the user's stored searches.
 */
class SearchesNetController(
    private val serviceProvider: ServiceProvider,
    private val headerHelper: HeaderHelperInterface
) : SearchesNetControllerInterface
