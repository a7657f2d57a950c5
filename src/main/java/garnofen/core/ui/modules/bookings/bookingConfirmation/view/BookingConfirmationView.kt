/*
 * Builds the confirmation page in code as a vertical LinearLayout holding four text views, which
 * bind then fills. Labels come from Languages, the car name from the reservation's vehicle
 * details, and the last text joins the pick-up place with formatted pick-up and return times. A
 * null reservation or missing parts leave the matching texts empty.
 */
package garnofen.core.ui.modules.bookings.bookingConfirmation.view

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import garnofen.core.R
import garnofen.core.data.external.ReservationDetails
import garnofen.core.utils.DateTimeUtils
import garnofen.core.utils.Languages

/**
 * The confirmation page: a title, the booking reference, the car and the trip of the reservation.
 */
class BookingConfirmationView(context: Context) : LinearLayout(context) {

    val title = TextView(context)
    val reference = TextView(context)
    val vehicle = TextView(context)
    val trip = TextView(context)

    init {
        orientation = VERTICAL
        setBackgroundResource(R.color.ct_surface_color)
        // Being clickable and focusable, the page takes touches itself instead of letting them
        // reach views beneath it.
        isClickable = true
        isFocusable = true
        val padding = resources.getDimensionPixelSize(R.dimen.medium_spacing)
        setPadding(padding, padding, padding, padding)
        listOf(title, reference, vehicle, trip).forEach { addView(it) }
    }

    fun bind(languages: Languages, bookingReference: String, reservation: ReservationDetails?) {
        title.text = languages[R.string.confirmation_title]
        reference.text = languages.get(R.string.confirmation_booking_reference, bookingReference)
        vehicle.text = reservation?.vehicleDetails?.name.orEmpty()
        val tripDetails = reservation?.tripDetails
        trip.text = tripDetails?.let {
            "${it.pickupLocation?.name.orEmpty()}\n${DateTimeUtils.formatDateTime(it.pickUpDateTime.orEmpty())} - " +
                DateTimeUtils.formatDateTime(it.returnDateTime.orEmpty())
        }.orEmpty()
    }
}
