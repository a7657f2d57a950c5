/*
 * Resolves the device's nearest city in two steps: getNearestCity asks lastKnownLocation for the
 * freshest cached position from any enabled provider, then sends its coordinates and the locale
 * string to the nearest-cities network call and keeps the first result. Missing permission, no
 * cached fix, a network error or an empty list each end in an Either.Left. Instances are built
 * only through getInstance, because the constructor is private.
 */
package com.caltarix.dataodigeo.location

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import com.caltarix.data.location.LocationControllerInterface
import com.caltarix.dataodigeo.location.net.NearestCitiesNetController
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.Executor
import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.geo.City
import java.util.Locale

/**
 * The city nearest to the device: the device's last known position (when the app may read it),
 * then the nearest city that the MSL knows there.
 */
class LocationController private constructor(
    private val context: Context,
    private val locale: Locale,
    private val nearestCitiesNetController: NearestCitiesNetController,
    private val activity: Activity?,
    private val executor: Executor
) : LocationControllerInterface {

    override fun getNearestCity(): Either<MslError, City> {
        // Without a position no network call is made.
        val location = lastKnownLocation() ?: return Either.Left(MslError(ErrorCode.UNKNOWN, NO_LOCATION))
        // The locale is sent as Locale.toString, e.g. es_ES; the first city counts as nearest, so
        // the result depends on the server's ordering.
        return when (val cities = nearestCitiesNetController.getNearestCities(location.latitude, location.longitude, locale.toString())) {
            is Either.Left -> cities
            is Either.Right -> cities.value.firstOrNull()?.let { Either.Right(it) }
                ?: Either.Left(MslError(ErrorCode.UNKNOWN, NO_CITY))
        }
    }

    private fun lastKnownLocation(): Location? {
        // Either coarse or fine permission is enough; with neither, null is returned without
        // touching the location manager.
        if (context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
            context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
        ) {
            return null
        }
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Only enabled providers are asked; a provider that still throws SecurityException is
        // skipped, and of the remaining fixes the one with the latest time wins.
        return locationManager.getProviders(true).mapNotNull { provider ->
            try {
                locationManager.getLastKnownLocation(provider)
            } catch (e: SecurityException) {
                null
            }
        }.maxByOrNull { it.time }
    }

    companion object {
        private const val NO_LOCATION = "the device's location is not known"
        private const val NO_CITY = "no city near the device"

        /**
         * A controller for [context] (and [activity], when the location is asked for from a screen).
         */
        fun getInstance(
            context: Context,
            locale: Locale,
            nearestCitiesNetController: NearestCitiesNetController,
            activity: Activity?,
            executor: Executor
        ): LocationControllerInterface = LocationController(context, locale, nearestCitiesNetController, activity, executor)
    }
}
