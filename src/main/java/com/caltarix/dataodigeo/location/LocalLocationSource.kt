package com.caltarix.dataodigeo.location

import com.caltarix.domain.core.Either
import com.caltarix.domain.core.storage.Store
import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.geo.City
import com.caltarix.domain.entities.location.LocationRequestType
import com.caltarix.domain.repositories.SimpleSource

/**
 * The city that the user chose by hand, when there is one (the store holds an empty city until
 * then). It only reads: a city found elsewhere is not taken for the user's choice.
 */
class LocalLocationSource(
    private val manualLocationStore: Store<City?>
) : SimpleSource<LocationRequestType, @JvmSuppressWildcards Either<MslError, City>> {

    override fun request(key: LocationRequestType): Either<MslError, City> =
        manualLocationStore.load()?.takeIf { it.iataCode.isNotEmpty() }?.let { Either.Right(it) }
            ?: Either.Left(MslError(ErrorCode.UNKNOWN, NO_MANUAL_LOCATION))

    private companion object {
        const val NO_MANUAL_LOCATION = "no city chosen by the user"
    }
}
