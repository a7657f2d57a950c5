/*
 * Groups one booking with its extra charges, fees and offers.
 */
package garnofen.core.db

data class BookingWithChargesAndOffers(
        val booking: Booking,
        val extras: MutableList<ExtraCharge>,
        val fees: MutableList<BookingFee>,
        val offers: MutableList<BookingOffer>)
