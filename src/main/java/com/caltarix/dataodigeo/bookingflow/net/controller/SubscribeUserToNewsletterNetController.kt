package com.caltarix.dataodigeo.bookingflow.net.controller

import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.domain.core.net.HeaderHelperInterface

/**
 * The MSL subscription of the user to the newsletter.
 */
class SubscribeUserToNewsletterNetController(
    private val serviceProvider: ServiceProvider,
    private val headerHelper: HeaderHelperInterface
)
