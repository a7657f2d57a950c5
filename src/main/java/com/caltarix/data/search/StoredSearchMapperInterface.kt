package com.caltarix.data.search

import com.caltarix.domain.entities.search.Search
import com.caltarix.domain.entities.user.StoredSearch

/**
 * Turns a search that the user made before back into a search that can be run again.
 */
interface StoredSearchMapperInterface {

    fun from(storedSearch: StoredSearch): Search
}
