/*
 * Fetches car-rental availability for one fixed search and turns the reply into a flat list of
 * AvailabilityItem. On construction, the SDK environment selects the host and the target label,
 * and the Retrofit service is built. getAvailability then builds the request from the constructor
 * values, blocks on the call and passes the body to buildAvail, which pairs every vehicle with its
 * vendor. execute wraps that blocking chain in an RxJava Single, so the request runs on the IO
 * scheduler and the subscriber hears the result on the Android main thread. All search values are
 * fixed at construction, so a different search needs a new instance.
 */
package garnofen.api.ota.rental.vehicleAvailablity.api

import garnofen.api.common.ServiceFactory
import garnofen.api.common.rq.Pos
import garnofen.api.ota.rental.service.RentalService
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.OTAVehAvailRateRQ
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.VehAvailRQCore
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.VehAvailRQInfo
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.VehRentalCore
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.VehAvailRateRS
import garnofen.core.data.helpers.GsonHelper
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.data.scope.Engine
import garnofen.core.data.scope.Location
import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import garnofen.external.type.CTPromotionCodeType
import garnofen.external.type.CTSdkEnvironment

import java.io.IOException
import java.util.ArrayList
import java.util.GregorianCalendar

import rx.Single
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * This is a simple API class that replaces the traditional model-API-model behavior with a model-API-data structure
 */
class AvailabilitySimpleAPI(
    private val language: String,
    private val country: String,
    private val clientId: String,
    private val currency: String,
    private val age: String,
    private val pickupDateTime: GregorianCalendar,
    private val dropOffDateTime: GregorianCalendar,
    private val pickupLocation: Location,
    private val returnLocation: Location,
    private val ctSdkEnvironment: CTSdkEnvironment,
    private val engine: Engine,
    private val pinnedVehicleRefId: String? = null,
    private val promotionCodeType: CTPromotionCodeType
) {

    /**
     * Nullable only by declaration; the init block fills it before any method can run, which is
     * why later code asserts it with !!.
     */
    private var apiService: RentalService? = null
    /**
     * Holds the environment label sent as the request target; getRequestBody reads it, so
     * createApiService must have set it first.
     */
    private lateinit var apiTarget: String

    /**
     * Kotlin runs initializers and init blocks in source order, so this block must stay below the
     * property declarations; above them, the null initializer of apiService would overwrite the
     * service just created.
     */
    init {
        createApiService()
    }

    private fun getRequestBody(): OTAVehAvailRateRQ {

        // Joins only the non-null coordinates: latitude 53.3 and longitude -6.2 give "53.3,-6.2",
        // while a missing longitude leaves just "53.3".
        val pickupLatLong = listOfNotNull(pickupLocation.latitude, pickupLocation.longitude).joinToString(",")
        val dropOffLatLong = listOfNotNull(returnLocation.latitude, returnLocation.longitude).joinToString(",")

        // Both location codes are forced with !!, so a Location without a code throws
        // NullPointerException here, before any network call is made.
        return OTAVehAvailRateRQ(
            apiTarget,
            "1.005",
            language,
            Pos(
                currency,
                country,
                clientId,
                null,
                engine.uniqueID,
                engine.engineLoadID
            ),
            VehAvailRQCore(
                "Available", VehRentalCore(
                    UnitsConverter.calendarToString(
                        pickupDateTime,
                        "yyyy-MM-dd'T'HH:mm:ss"
                    ),
                    UnitsConverter.calendarToString(
                        dropOffDateTime,
                        "yyyy-MM-dd'T'HH:mm:ss"
                    ),
                    "GARNOFEN",
                    pickupLocation.code!!.toString(),
                    "GARNOFEN",
                    returnLocation.code!!.toString(),
                    pickupLatitudeLongitude = pickupLatLong,
                    dropOffLatitudeLongitude = dropOffLatLong
                ),
                age,
                promotionCodeType = promotionCodeType
            ),
            VehAvailRQInfo(
                null,
                countryCode = country,
                null,
                true,
                type = 5,
                sdkVersion = "Android Engine",
                mobileVersion = "ANDROID-V1",
                null,
                null,
                null,
                engine = engine,
                platform = "null",
                clientUserAgent = "MOBILEANDROID",
                null
            )
        )
    }

    /**
     * Blocks the calling thread on the network call, so call it off the main thread or go through
     * execute. A transport failure surfaces as IOException from execute(). An HTTP error or an
     * empty body becomes AvailabilityAPIFailureException with the status, e.g. "Failed to get
     * availability with code 503".
     */
    @Throws(AvailabilityAPIFailureException::class, IOException::class)
    fun getAvailability(): List<AvailabilityItem> {
        val response = apiService!!.getRental(getRequestBody(), "OTA_VehAvailRateRQ").execute()
        return if (response.isSuccessful && response.body() != null) {
            buildAvail(response.body()!!)
        } else {
            throw AvailabilityAPIFailureException(
                String.format("Failed to get availability with code %d", response.code())
            )
        }
    }

    /**
     * Only PRODUCTION selects the production host and target; every other environment value falls
     * through to the development host with target Test, so apiTarget always matches the chosen
     * host.
     */
    private fun createApiService() {
        val baseUrl: String
        if (ctSdkEnvironment == CTSdkEnvironment.PRODUCTION) {
            baseUrl = "https://otageo.rental-api.example"
            apiTarget = "Production"
        } else {
            baseUrl = "https://external-dev.rental-api.example"
            apiTarget = "Test"
        }

        apiService = ServiceFactory.createService(RentalService::class.java, baseUrl, GsonHelper.getGson())
    }

    /**
     * fromCallable defers the blocking call until subscription, runs it on the IO scheduler and
     * delivers onSuccess or onError on the Android main thread; each call sends a fresh request.
     */
    fun execute(subscriber: Subscriber<List<AvailabilityItem>>) {
        Single.fromCallable { getAvailability() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(subscriber)
    }

    /**
     * Flattens vendor groups into one item per vehicle: two vendors with three and two vehicles
     * yield five items, each carrying its vendor, vendor info and the pinned reference id.
     */
    @Throws(AvailabilityAPIFailureException::class)
    private fun buildAvail(rs: VehAvailRateRS): List<AvailabilityItem> {
        var list: MutableList<AvailabilityItem> = ArrayList()
        try {

            if (rs.errors == null) {
                for (vehAvailRateCore in rs.vehAvailRSCore!!.vehVendorAvails!!) {
                    for (vehAvail in vehAvailRateCore.vehAvails!!) {
                        val availabilityItem = AvailabilityItem(
                            vehAvailRateCore.vendor,
                            vehAvail,
                            vehAvailRateCore.info,
                            pinnedVehicleRefId
                        )
                        list.add(availabilityItem)
                    }
                }
            } else {
                // Only the text of the first reported error is read.
                throw AvailabilityAPIFailureException(rs.errors!![0].error?.text!!)
            }
        } catch (e: Exception) {
            // Catches every exception from the block, including the one thrown for server errors
            // and null assertions on missing nodes, so callers of buildAvail only see this general
            // message.
            throw AvailabilityAPIFailureException("General availability data error")
        }
        return list
    }

    class AvailabilityAPIFailureException(msg: String) : Exception(msg)
}
