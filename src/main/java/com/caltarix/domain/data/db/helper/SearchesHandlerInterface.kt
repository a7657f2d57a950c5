package com.caltarix.domain.data.db.helper

/**
 * The user's searches stored on the device.
 */
interface SearchesHandlerInterface {
    /**
     * Forgets the searches that came from (and were synchronized with) the user's account.
     */
    fun removeSynchronizedStoredSearches()
}
