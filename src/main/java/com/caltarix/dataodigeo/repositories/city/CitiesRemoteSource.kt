package com.caltarix.dataodigeo.repositories.city

import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.geo.City
import com.caltarix.domain.repositories.SimpleSource

/**
 * The city of an IATA code, asked of the MSL through [locationFromIataNetController].
 */
class CitiesRemoteSource(
    private val locationFromIataNetController: (String) -> Either<MslError, City>
) : SimpleSource<String, @JvmSuppressWildcards Either<MslError, City>> {

    override fun request(key: String): Either<MslError, City> = locationFromIataNetController(key)
}
