package garnofen.core.data.repositories

import garnofen.api.booking.service.BookingPaymentService
import garnofen.api.booking.service.BookingService
import garnofen.core.data.helpers.Database
import garnofen.core.data.external.ReservationDetails
import garnofen.core.data.internal.BookingLocators
import garnofen.core.db.Booking
import garnofen.core.ui.modules.bookings.bookingConfirmation.model.BookingRequest
import garnofen.core.ui.modules.bookings.bookingConfirmation.mapper.ReservationMapper
import garnofen.core.ui.modules.bookings.helpers.BookingMapper
import garnofen.core.ui.modules.payment.model.PaymentRequest
import garnofen.core.utils.CoroutinesDispatcherProvider
import garnofen.core.utils.Reporting
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * The user's bookings: those stored on the device, kept in step with the reservation service. A stored
 * booking without a client id is looked up under the SDK's own.
 */
@Suppress("LongParameterList")
class BookingRepository internal constructor(
    private val database: Database,
    private val bookingPaymentService: BookingPaymentService,
    private val bookingDetailsService: BookingService,
    private val paymentRequest: PaymentRequest,
    private val dispatcher: CoroutinesDispatcherProvider,
    private val bookingRequest: BookingRequest,
    private val bookingMapper: BookingMapper,
    private val reporting: Reporting,
    private val sdkClientId: String
) {

    /** The bookings that are not hidden, emitted again whenever one changes. */
    fun getBookings(): Flow<List<Booking>> = database.bookingModel().bookings()

    suspend fun getBookingById(id: String, resUid: String): Booking? =
        database.bookingModel().bookingById(id, resUid)

    suspend fun updateBooking(booking: Booking) = database.bookingModel().updateBooking(booking)

    /**
     * Looks the reservation up and stores it as a booking, replacing one stored under the same ids;
     * null when the service does not give it.
     */
    suspend fun storeReservation(locators: BookingLocators): ReservationDetails? = withContext(dispatcher.io) {
        val response = try {
            bookingDetailsService.requestReservationsDetailsAsync(bookingRequest.bookingReservationDetailsRequest(locators))
        } catch (e: Exception) {
            null
        }
        val body = response?.takeIf { it.isSuccessful }?.body()
        if (body == null) {
            reporting.sendReport("error", "data_fetch", "Booking ${locators.id} could not be looked up", "booking_store")
            return@withContext null
        }
        bookingMapper.mapToBooking(body, locators)?.let { database.bookingModel().insertBooking(it) }
        ReservationMapper().mapToReservationDetails(body)
    }

    /**
     * Asks the reservation service for each stored booking and stores the status it reports. A booking
     * the service cannot give is left as it is, and the failure is reported.
     */
    suspend fun syncBookingWithReservationAPI() = withContext(dispatcher.io) {
        database.bookingModel().allBookings().forEach { booking ->
            val locators = BookingLocators(booking.id, booking.resId, booking.clientId ?: sdkClientId)
            val status = try {
                val response = bookingDetailsService.requestReservationsDetailsAsync(
                    bookingRequest.bookingReservationDetailsRequest(locators)
                )
                if (response.isSuccessful) response.body()?.vehRetResRSCore?.vehReservation?.status else null
            } catch (e: Exception) {
                null
            }
            if (status == null) {
                reporting.sendReport("error", "data_fetch", "Booking ${booking.id} could not be synced", "booking_sync")
            } else if (status != booking.status) {
                booking.status = status
                database.bookingModel().updateBooking(booking)
            }
        }
    }

    // rentalui2: places the booking of the session (OTA_VehResRQ) and returns its confirmation id; null
    // when the server refuses it. alternativePayment carries a Google Pay token or a PayPal transaction.
    suspend fun requestNewBooking(alternativePayment: Map<String, String>? = null): String? = withContext(dispatcher.io) {
        val response = try {
            bookingPaymentService.requestNewBooking(paymentRequest.vehicleReservationRQ(alternativePayment))
        } catch (e: Exception) {
            null
        }
        val confId = response?.takeIf { it.isSuccessful }?.body()?.vehResRSCore?.vehReservation?.vehSegmentCore?.confId?.firstOrNull()?.id
        if (confId == null) {
            reporting.sendReport("error", "data_fetch", "Booking failed: ${response?.code()} ${response?.message()}", "booking_request")
        }
        confId
    }
}
