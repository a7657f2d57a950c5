/*
 * Fetches details for one reservation as soon as an instance is constructed and reports the
 * outcome through CTRequestReservationListener. The init block builds a ReservationAPI with the
 * default-locale language. An anonymous subscriber keeps the latest emitted details and chooses
 * between details and no results only when the stream completes.
 */
package garnofen.core.engine

import android.content.Context
import garnofen.api.ota.rental.vehicleAvailablity.api.ReservationAPI
import garnofen.core.data.external.ReservationDetails
import garnofen.core.data.scope.Engine
import garnofen.core.ui.modules.bookings.bookingConfirmation.mapper.ReservationMapper
import garnofen.external.GarnofenSDK
import garnofen.external.listener.CTRequestReservationListener
import garnofen.external.type.CTSdkEnvironment
import com.fullstory.FS
import java.util.Locale
import rx.Subscriber
import rx.exceptions.Exceptions

class ReservationDetailsInteractor(
        context: Context,
        clientId: String,
        reservationId: String,
        reservationUserId: String,
        engine: Engine,
        ctSdkEnvironment: CTSdkEnvironment,
        reservationMapper: ReservationMapper,
        requestReservationListener: CTRequestReservationListener
){

    private val mLanguage: String = Locale.getDefault().language

    init {

        val reservationAPI = ReservationAPI(
                context = context,
                language = mLanguage,
                clientId = clientId,
                reservationId = reservationId,
                reservationUserId = reservationUserId,
                ctSdkEnvironment = ctSdkEnvironment,
                engine = engine,
                reservationMapper = reservationMapper
        )

        reservationAPI.execute(object : Subscriber<ReservationDetails>() {
            // Holds the last value from onNext. It stays null if the stream completes without
            // emitting anything, which leads to onNoResults.
            var reservationDetails: ReservationDetails? = null
            override fun onCompleted() {
                if (reservationDetails != null) {
                    requestReservationListener.onReceiveReservationDetails(reservationDetails!!)
                } else {
                    requestReservationListener.onNoResults()
                }
            }

            override fun onError(e: Throwable) {
                // A BookingAPIFailureException means no results. Any other error is printed and
                // passed on as a ConnectionError, with a generic message when the throwable has
                // none.
                when (e) {
                    is ReservationAPI.BookingAPIFailureException -> {
                        requestReservationListener.onNoResults()
                    }
                    else -> {
                        e.printStackTrace()
                        requestReservationListener.onError(GarnofenSDK.ConnectionError(e.message ?: "An error occurred"))
                    }
                }
            }

            // Each emission overwrites the stored details, so when several values arrive, only the
            // last one reaches the listener.
            override fun onNext(reservationDetails: ReservationDetails) {
                try {
                    this.reservationDetails = reservationDetails
                } catch (e: Exception) {
                    FS.log_e("reservationAPI", e.toString())
                    throw Exceptions.propagate(e)
                }

            }
        })
    }
}
