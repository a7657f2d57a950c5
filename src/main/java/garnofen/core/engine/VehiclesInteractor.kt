/*
 * Fetches rental vehicle availability and delivers it to a CTVehiclesListener as soon as the
 * object is constructed; there is no separate call to start it. The init block fills in missing
 * inputs, then sends one availability request. On success it chooses a mapping by sortType, caps
 * the count at the number of items returned, and passes the resulting VehicleDetails to the
 * listener. On failure it either reports no results or reports a connection error.
 */
package garnofen.core.engine

import android.content.Context

import garnofen.api.ota.rental.vehicleAvailablity.api.AvailabilitySimpleAPI
import garnofen.core.data.scope.Engine
import garnofen.core.data.scope.Location
import garnofen.core.data.scope.VehicleDetails
import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import garnofen.core.engine.mapping.BestPriceAPIMapping
import garnofen.core.engine.mapping.RecommendedAPIMapping
import garnofen.core.engine.mapping.VehicleAPIMapping
import garnofen.external.GarnofenSDK
import garnofen.external.listener.CTVehiclesListener
import garnofen.external.model.CTSdkPassenger
import garnofen.external.type.CTPromotionCodeType
import garnofen.external.type.CTSdkEnvironment
import garnofen.external.type.CTVehicleAPISort

import com.fullstory.FS

import java.util.Calendar
import java.util.Currency
import java.util.GregorianCalendar
import java.util.Locale

import rx.Subscriber
import rx.exceptions.Exceptions

class VehiclesInteractor(
    val context: Context,
    val clientId: String,
    val ctSdkEnvironment: CTSdkEnvironment,
    val vehiclesListener: CTVehiclesListener,
    val passenger: CTSdkPassenger? = null,
    val country: String? = null,
    val currency: String? = null,
    val pickupDateTime: GregorianCalendar,
    var dropOffDateTime: GregorianCalendar? = null,
    var numberOfVehicles: Int,
    var sortType: CTVehicleAPISort,
    val logging: Boolean,
    val engine: Engine,
    val pickupLocation: Location,
    val dropOffLocation: Location,
    private val pinnedVehicleRefId: String? = null,
    private val darkModeConfig: Int?,
    promotionCodeType: CTPromotionCodeType
) {

    private val mLanguage = Locale.getDefault().language
    /**
     * Falls back to the device's default locale when the caller gives no country or currency.
     */
    private val mCountry = country ?: Locale.getDefault().country
    private val mCurrency = currency ?: Currency.getInstance(Locale.getDefault()).currencyCode
    /**
     * Assigned only inside mapVehiclesToCarShort, which runs from onNext, so reading it before a
     * successful response would throw.
     */
    private lateinit var apiMapping: VehicleAPIMapping

    /**
     * This must run before the request below, because the request and both mappings dereference
     * dropOffDateTime with !!.
     */
    init {
        // Setting Drop off date manually if doesn't exist: plus 3 days
        dropOffDateTime = dropOffDateTime ?: GregorianCalendar().apply {
            // Copies the pickup instant into a new calendar, so adding days does not change
            // pickupDateTime; for example, pickup on day N at 10:00 gives drop-off on day N+3 at
            // 10:00.
            time = pickupDateTime.time
            add(Calendar.DAY_OF_YEAR, 3)
        }

        AvailabilitySimpleAPI(
            mLanguage,
            mCountry,
            clientId,
            mCurrency,
            // If passenger age is null then default value is 30
            passenger?.age ?: "30",
            pickupDateTime,
            dropOffDateTime!!,
            pickupLocation,
            dropOffLocation,
            ctSdkEnvironment,
            engine,
            pinnedVehicleRefId,
            promotionCodeType
        ).execute(object : Subscriber<List<AvailabilityItem>>() {

            override fun onCompleted() {}

            override fun onError(e: Throwable) {
                // This exception type means the service answered with no usable availability, so
                // the listener is told there are no results rather than given an error.
                if (e is AvailabilitySimpleAPI.AvailabilityAPIFailureException)
                    vehiclesListener.onNoResults()
                else
                    vehiclesListener.onError(
                        GarnofenSDK.ConnectionError(
                            e.message ?: "An error occurred"
                        )
                    )
            }

            override fun onNext(availabilityItems: List<AvailabilityItem>) {
                try {
                    // The requested count is capped first because both mappings call subList(0,
                    // maxNumbers), which needs maxNumbers to be no larger than the list size.
                    val mappedCarShorts = mapVehiclesToCarShort(
                        availabilityItems,
                        sortType,
                        getMaxNumbersToMap(
                            availabilityItems,
                            numberOfVehicles
                        )
                    )

                    // Success
                    vehiclesListener.onReceiveVehiclesDetails(
                        mappedCarShorts.mapToVehicleDetails()
                    )
                } catch (e: Exception) {
                    FS.log_e(
                        "GetCheapestData",
                        e.toString()
                    )
                    // Rethrows the exception unchecked after logging it; a checked exception is
                    // wrapped in a RuntimeException, and the listener's success callback is never
                    // reached.
                    throw Exceptions.propagate(e)
                }
            }
        })
    }

    private fun mapVehiclesToCarShort(
        items: List<AvailabilityItem>,
        sort: CTVehicleAPISort,
        maxNumbers: Int
    ): List<CarShort> {
        // This when has no else branch, so its two cases must cover every CTVehicleAPISort value.
        apiMapping = when (sort) {
            CTVehicleAPISort.BEST_PRICE -> BestPriceAPIMapping(
                context,
                pickupDateTime,
                dropOffDateTime!!
            )
            CTVehicleAPISort.RECOMMENDED -> RecommendedAPIMapping(
                context,
                pickupDateTime,
                dropOffDateTime!!,
                darkModeConfig
            )
        }

        return apiMapping.toCarShortWithMaxReturnCount(items, maxNumbers)
    }

    /**
     * Returns the smaller of the two values; with 12 items, a request for 20 gives 12 and a
     * request for 5 gives 5.
     */
    private fun getMaxNumbersToMap(items: List<AvailabilityItem>, number: Int) =
        if (number > items.size) {
            items.size
        } else {
            number
        }

    /**
     * Keeps the mapping's order, so the listener receives vehicles in the sorted order.
     */
    private fun List<CarShort>.mapToVehicleDetails(): List<VehicleDetails> =
        List(size) { index ->
            this[index].vehicleDetails
        }
}
