package com.caltarix.data.inbox

/**
 * Maps the inbox service's messages to the inbox's messages.
 */
class MessagesMapper
