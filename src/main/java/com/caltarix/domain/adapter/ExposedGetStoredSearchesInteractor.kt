package com.caltarix.domain.adapter

import com.caltarix.domain.entities.user.StoredSearch

/**
 * The user's recent flight searches.
 */
interface ExposedGetStoredSearchesInteractor {
    operator fun invoke(): List<StoredSearch>
}
