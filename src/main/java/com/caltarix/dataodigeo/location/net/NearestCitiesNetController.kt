package com.caltarix.dataodigeo.location.net

import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.net.HeaderHelperInterface
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.geo.City

/**
 * The MSL cities nearest to a position.
 */
class NearestCitiesNetController(
    private val serviceProvider: ServiceProvider,
    private val headerHelper: HeaderHelperInterface
) {
    /**
     * The cities nearest to [latitude], [longitude], nearest first, named in [locale].
     */
    fun getNearestCities(latitude: Double, longitude: Double, locale: String): Either<MslError, List<City>> =
        serviceProvider.provideService(NearestCitiesApi::class.java).getNearestCities(
            mutableMapOf<String, String>().apply { headerHelper.putAcceptV4(this) }, latitude, longitude, locale
        ).execute()
}
