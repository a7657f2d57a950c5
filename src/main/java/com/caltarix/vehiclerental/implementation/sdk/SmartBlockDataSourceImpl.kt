/*
 * Fetches cars for a booking from the rental SDK's vehicle search, sorted by best price, and keeps
 * each booking's last successful list in memory. getCars turns the SDK's listener callbacks into
 * one suspending call. getCachedCars only reads what an earlier getCars stored.
 */
package com.caltarix.vehiclerental.implementation.sdk

import android.content.Context
import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.vehiclerental.implementation.smartblock.data.datasource.SmartBlockDataSource
import com.caltarix.vehiclerental.implementation.smartblock.domain.model.SmartBlockCar
import garnofen.core.data.scope.VehicleDetails
import garnofen.external.GarnofenSDK
import garnofen.external.listener.CTVehiclesListener
import garnofen.external.model.CTAvailabilityRequestData
import garnofen.external.type.CTSdkEnvironment
import garnofen.external.type.CTVehicleAPISort
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The smart block's cars come from the rental SDK's vehicle search.
 */
class SmartBlockDataSourceImpl(private val context: Context) : SmartBlockDataSource {

    /**
     * Keyed by booking identifier. The concurrent map lets getCars write and getCachedCars read
     * from different threads without a lock.
     */
    private val cache = ConcurrentHashMap<String, List<SmartBlockCar>>()

    override fun getCachedCars(bookingId: String): List<SmartBlockCar>? = cache[bookingId]

    override suspend fun getCars(
        booking: Booking,
        numberOfCars: Int,
        returnLocationName: String,
    ): Either<SmartBlockDataSource.Error, List<SmartBlockCar>> {
        // A booking with no first segment or no arrival airport code is reported as NoResults
        // without asking the SDK.
        val trip = RentalSdkLaunch.tripOf(booking) ?: return Either.Left(SmartBlockDataSource.Error.NoResults)
        val request = CTAvailabilityRequestData(
            clientId = RentalSdkLaunch.CLIENT_ID,
            pickupIATA = trip.pickupIata,
            pickupDateTime = trip.pickup,
            dropOffDateTime = trip.dropOff,
            ctSdkEnvironment = CTSdkEnvironment.PRODUCTION,
            orderId = booking.identifier,
        )
        // Suspends until the listener reports vehicles, no results or an error, then resumes with
        // the Either built in that callback.
        val result = suspendCancellableCoroutine { continuation ->
            GarnofenSDK.requestVehicles(context, request, numberOfCars, CTVehicleAPISort.BEST_PRICE, object : CTVehiclesListener {
                override fun onReceiveVehiclesDetails(vehicles: List<VehicleDetails>) {
                    // Each VehicleDetails becomes a SmartBlockCar.
                    continuation.resume(Either.Right(vehicles.map { it.toCar() }))
                }

                override fun onNoResults() {
                    continuation.resume(Either.Left(SmartBlockDataSource.Error.NoResults))
                }

                override fun onError(error: GarnofenSDK.ConnectionError) {
                    // A null error message becomes an empty string, so SdkError always carries a
                    // string.
                    continuation.resume(Either.Left(SmartBlockDataSource.Error.SdkError(error.message.orEmpty())))
                }
            })
        }
        // Only a successful list is cached. A failure or a no-results answer leaves the previous
        // cars for this booking in place.
        if (result is Either.Right) cache[booking.identifier] = result.value
        return result
    }

    /**
     * A missing vehicle name becomes an empty string. Picture, price and currency stay nullable as
     * the SDK gives them.
     */
    private fun VehicleDetails.toCar() = SmartBlockCar(name.orEmpty(), pictureURL, price, currencyCode)
}
