/*
 * Caches cities in a concurrent map keyed by IATA code; only successful results are stored, and a
 * miss comes back as an Either.Left.
 */
package com.caltarix.dataodigeo.repositories.city

import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.geo.City
import com.caltarix.domain.repositories.SimpleSource
import java.util.concurrent.ConcurrentHashMap

/**
 * The cities already found, by IATA code, in memory for as long as this source lives.
 */
class CitiesMemorySource : SimpleSource<String, @JvmSuppressWildcards Either<MslError, City>> {

    /**
     * ConcurrentHashMap lets several threads read and write at once.
     */
    private val cities = ConcurrentHashMap<String, City>()

    override fun request(key: String): Either<MslError, City> =
        cities[key]?.let { Either.Right(it) } ?: Either.Left(MslError(ErrorCode.UNKNOWN, "$key is not in memory"))

    override fun add(key: String, value: Either<MslError, City>) {
        // An Either.Left is dropped, so failures are never cached; a later add for the same key
        // overwrites the earlier city.
        if (value is Either.Right) cities[key] = value.value
    }
}
