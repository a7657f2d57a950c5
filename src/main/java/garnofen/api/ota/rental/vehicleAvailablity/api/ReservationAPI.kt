/*
 * Looks up one existing booking and maps the reply to ReservationDetails. On construction, the SDK
 * environment selects the host and target label, and the Retrofit booking service is built.
 * getReservationDetails sends the lookup built from the stored ids, blocks on the response and
 * passes the body, along with the Android context, to ReservationMapper. execute runs that chain
 * on the RxJava IO scheduler and reports to the subscriber on the main thread.
 */
package garnofen.api.ota.rental.vehicleAvailablity.api

import android.content.Context

import garnofen.api.booking.models.rq.VehRetResRQCore
import garnofen.api.booking.models.rq.VehicleReservationLookupRQ
import garnofen.api.booking.service.BookingService
import garnofen.api.common.ServiceFactory
import garnofen.api.common.rq.Pos
import garnofen.core.data.external.ReservationDetails
import garnofen.core.data.helpers.GsonHelper
import garnofen.core.data.scope.Engine
import garnofen.core.ui.modules.bookings.bookingConfirmation.mapper.ReservationMapper
import garnofen.external.type.CTSdkEnvironment

import java.io.IOException

import rx.Single
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ReservationAPI(
    private val context: Context,
    private val language: String,
    private val clientId: String,
    private val reservationId: String,
    private val reservationUserId: String,
    private val ctSdkEnvironment: CTSdkEnvironment,
    private val engine: Engine,
    private val reservationMapper: ReservationMapper
) {

    /**
     * Both fields are lateinit rather than nullable because createApiService assigns them from
     * init; reading either one earlier would throw UninitializedPropertyAccessException.
     */
    private lateinit var apiService: BookingService
    private lateinit var apiTarget: String

    init {
        createApiService()
    }

    /**
     * reservationId is the booking id, reservationUserId the email and clientId the authorisation
     * of the lookup; the engine's uniqueID goes in the point-of-sale block.
     */
    private fun getRequestBody() = VehicleReservationLookupRQ(
        version = "1.005",
        target = apiTarget,
        primaryLangID = language,
        pos = Pos(clientId = clientId, customerId = engine.uniqueID),
        vehRetResRQCore = VehRetResRQCore(
            bookingId = reservationId,
            email = reservationUserId,
            authorisation = clientId
        ),
        engine = engine
    )

    @Throws(BookingAPIFailureException::class, IOException::class)
    private fun getReservationDetails(): ReservationDetails {
        // Synchronous Retrofit call; a transport IOException propagates unchanged, while a non-2xx
        // status or an empty body becomes BookingAPIFailureException with the status code, e.g.
        // "Failed to get booking with id and http code 404".
        val response = apiService.requestReservationsDetails(getRequestBody()).execute()

        return if (response.isSuccessful && response.body() != null) {
            reservationMapper.mapToReservationDetails(response.body()!!, context)
        } else {
            throw BookingAPIFailureException(
                String.format("Failed to get booking with id and http code %d", response.code())
            )
        }
    }

    /**
     * Only PRODUCTION selects the reservation host and target Production; every other environment
     * uses the development host and target Test, keeping apiTarget consistent with the host.
     */
    private fun createApiService() {
        val baseUrl: String
        if (ctSdkEnvironment == CTSdkEnvironment.PRODUCTION) {
            baseUrl = "https://otares.rental-api.example"
            apiTarget = "Production"
        } else {
            baseUrl = "https://external-dev.rental-api.example"
            apiTarget = "Test"
        }

        apiService =
            ServiceFactory.createService(BookingService::class.java, baseUrl, GsonHelper.getGson())
    }

    /**
     * Nothing runs until subscription; the blocking lookup then runs on the IO scheduler, and the
     * mapped details or the thrown exception reach the subscriber on the main thread.
     */
    fun execute(subscriber: Subscriber<ReservationDetails>) {
        Single.fromCallable { getReservationDetails() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(subscriber)
    }

    class BookingAPIFailureException(msg: String) : Exception(msg)
}
