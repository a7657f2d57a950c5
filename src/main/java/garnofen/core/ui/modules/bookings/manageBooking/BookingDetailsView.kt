/*
 * Shows a stored Booking as five stacked text views built in code. bind fills the reference from
 * the booking id and the status label through BookingStatus and BookingHelper. It also sets the
 * car and supplier, the pick-up place with both times, and a money total. Each call sets every
 * text, so a reused view keeps no stale values.
 */
package garnofen.core.ui.modules.bookings.manageBooking

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import garnofen.core.R
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.db.Booking
import garnofen.core.ui.modules.bookings.helpers.BookingHelper
import garnofen.core.ui.modules.bookings.helpers.BookingStatus
import garnofen.core.utils.DateTimeUtils
import garnofen.core.utils.Languages

/**
 * The receipt of a stored booking: its reference and status, the car and supplier, the trip and the
 * total.
 */
class BookingDetailsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    val reference = TextView(context)
    val status = TextView(context)
    val vehicle = TextView(context)
    val trip = TextView(context)
    val total = TextView(context)

    init {
        orientation = VERTICAL
        val padding = resources.getDimensionPixelSize(R.dimen.medium_spacing)
        setPadding(padding, padding, padding, padding)
        listOf(reference, status, vehicle, trip, total).forEach { addView(it) }
    }

    fun bind(booking: Booking, languages: Languages) {
        reference.text = languages.get(R.string.booking_details_reference, booking.id)
        status.text = context.getString(BookingHelper.getStatusResources(BookingStatus.from(booking.status)).first)
        // Null parts are dropped before joining: model and vendor give "Model - Vendor", one alone
        // gives just that name, neither gives empty text.
        vehicle.text = listOfNotNull(booking.vehicleSpecs.carModel, booking.vendorInfo.vendorName).joinToString(" - ")
        val location = booking.locationInfo
        trip.text = "${location.pickupLocation.orEmpty()}\n${DateTimeUtils.formatDateTime(location.pickupDateTime)} - " +
            DateTimeUtils.formatDateTime(location.dropOffDateTime)
        // The estimated total is preferred over the car's rate price, and the charge currency over
        // the customer's. The total line appears only when both a price and a currency are found,
        // otherwise it is blank.
        val price = booking.costingsInfo.totalPrice ?: booking.vehicleSpecs.carPrice
        val currency = booking.costingsInfo.chargeCurrency ?: booking.costingsInfo.customerCurrency
        total.text = if (price != null && currency != null) {
            languages.get(R.string.booking_details_total, UnitsConverter.doubleToMoney(price, currency))
        } else {
            ""
        }
    }
}
