package com.caltarix.domain.repositories.legacy.repositories

import com.caltarix.domain.entities.search.Search

/**
 * The flight search of the current booking funnel.
 */
interface SearchRepository {
    fun obtain(): Search?
}
