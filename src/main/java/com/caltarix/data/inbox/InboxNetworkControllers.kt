package com.caltarix.data.inbox

import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.domain.core.net.HeaderHelperInterface

/**
 * The inbox service's unread-messages count.
 */
class InboxCountNetworkController(
    private val serviceProvider: ServiceProvider,
    private val headerHelper: HeaderHelperInterface
)

/**
 * The inbox service's messages.
 */
class InboxMessagesNetworkController(
    private val serviceProvider: ServiceProvider,
    private val headerHelper: HeaderHelperInterface
)

/**
 * Marks inbox messages as read on the inbox service.
 */
class InboxMessageStatusController(
    private val serviceProvider: ServiceProvider,
    private val headerHelper: HeaderHelperInterface
)
