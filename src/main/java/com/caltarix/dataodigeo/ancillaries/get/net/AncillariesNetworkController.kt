package com.caltarix.dataodigeo.ancillaries.get.net

import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.domain.core.net.HeaderHelperInterface
import javax.inject.Inject

/**
 * The MSL baggage options of a booking (post-booking ancillaries).
 */
class AncillariesNetworkController @Inject constructor(
    private val serviceProvider: ServiceProvider,
    private val headerHelper: HeaderHelperInterface
)
