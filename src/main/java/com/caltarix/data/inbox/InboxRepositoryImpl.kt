package com.caltarix.data.inbox

import com.caltarix.domain.inbox.InboxRepository

/**
 * The user's inbox: the unread count and the messages from the inbox services, and their read
 * status.
 */
class InboxRepositoryImpl(
    private val inboxCountNetworkController: InboxCountNetworkController,
    private val inboxMessagesNetworkController: InboxMessagesNetworkController,
    private val inboxMessageStatusController: InboxMessageStatusController,
    private val messagesCountMapper: MessagesCountMapper,
    private val messagesMapper: MessagesMapper
) : InboxRepository
