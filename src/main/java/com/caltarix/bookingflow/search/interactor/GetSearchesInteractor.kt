package com.caltarix.bookingflow.search.interactor

import com.caltarix.domain.adapter.ExposedGetStoredSearchesInteractor
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.asEither
import com.caltarix.domain.entities.user.StoredSearch

/**
 * The user's recent flight searches, read on the calling thread.
 */
class GetSearchesInteractor(private val storedSearches: ExposedGetStoredSearchesInteractor) {

    fun callSync(): Either<Throwable, List<StoredSearch>> =
        runCatching { storedSearches() }.asEither()
}
