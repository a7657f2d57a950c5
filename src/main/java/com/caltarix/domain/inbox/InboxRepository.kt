package com.caltarix.domain.inbox

/**
 * The messages of the user's inbox.
 */
interface InboxRepository
