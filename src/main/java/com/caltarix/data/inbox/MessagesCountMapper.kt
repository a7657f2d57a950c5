package com.caltarix.data.inbox

/**
 * Maps the inbox service's count answer to the number of unread messages.
 */
class MessagesCountMapper
