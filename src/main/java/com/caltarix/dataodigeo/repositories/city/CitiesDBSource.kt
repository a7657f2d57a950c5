package com.caltarix.dataodigeo.repositories.city

import com.caltarix.domain.core.Either
import com.caltarix.domain.data.db.helper.CitiesHandlerInterface
import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.geo.City
import com.caltarix.domain.repositories.SimpleSource

/**
 * The cities stored in the app's database, by IATA code; a city found by the server is stored.
 */
class CitiesDBSource(
    private val citiesHandler: CitiesHandlerInterface
) : SimpleSource<String, @JvmSuppressWildcards Either<MslError, City>> {

    override fun request(key: String): Either<MslError, City> =
        citiesHandler.getCity(key)?.let { Either.Right(it) } ?: Either.Left(MslError(ErrorCode.UNKNOWN, "$key is not stored"))

    override fun add(key: String, value: Either<MslError, City>) {
        if (value is Either.Right) citiesHandler.addCity(value.value)
    }
}
