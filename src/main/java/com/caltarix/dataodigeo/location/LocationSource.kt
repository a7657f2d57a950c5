/*
 * Resolves the device's city by handing every request to the location controller; the request type
 * key is not looked at, so every key gets the same lookup.
 */
package com.caltarix.dataodigeo.location

import com.caltarix.data.location.LocationControllerInterface
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.Executor
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.geo.City
import com.caltarix.domain.entities.location.LocationRequestType
import com.caltarix.domain.repositories.SimpleSource

/**
 * The city where the device is.
 */
class LocationSource(
    private val locationController: LocationControllerInterface,
    private val executor: Executor
) : SimpleSource<LocationRequestType, @JvmSuppressWildcards Either<MslError, City>> {

    /**
     * Nothing is cached here; each call repeats the position and network lookup.
     */
    override fun request(key: LocationRequestType): Either<MslError, City> = locationController.getNearestCity()
}
