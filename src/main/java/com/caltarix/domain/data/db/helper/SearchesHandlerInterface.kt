package com.caltarix.domain.data.db.helper

import com.caltarix.domain.entities.user.StoredSearch

/**
 * The user's searches stored on the device.
 */
interface SearchesHandlerInterface {
    /**
     * The stored searches, latest first.
     */
    fun getStoredSearches(): List<StoredSearch>

    fun removeStoredSearch(search: StoredSearch)

    /**
     * Forgets the searches that came from (and were synchronized with) the user's account.
     */
    fun removeSynchronizedStoredSearches()
}
