package com.caltarix.domain.entities.mytrips

import com.caltarix.domain.entities.common.Price
import java.util.Date
import java.util.Locale

/**
 * A trip of "my trips": its flights (itinerary), its hotel (accommodation) or both.
 */
data class Booking(
    val identifier: String,
    val status: BookingDisplayStatus,
    val creationDate: Date? = null,
    val buyer: Buyer,
    val totalPrice: Price,
    val travellers: List<Traveller>,
    val additionalInsurances: List<Insurance>,
    val itinerary: Itinerary,
    val accommodation: AccommodationBooking? = null,
    val locale: Locale,
    val ancillariesPurchaseInfo: AncillariesPurchaseInfo? = null,
    val priceFreezeId: String? = null,
    val lastUpdate: Date? = null,
    val collectionMethod: String? = null,
    val cancellationUrl: String? = null,
    val checkInUrl: String? = null,
    val manageBookingUrl: String? = null,
    val arrivalCityImageUrl: String? = null,
    val marketingCarrierCode: String? = null
) : TripProduct {

    /**
     * Departure of the first flight; null for a trip without flights.
     */
    override val startDate: Date?
        get() = itinerary.segments.firstOrNull()?.sections?.firstOrNull()?.scheduled?.departureDate

    fun hasFlightsAndAccommodation(): Boolean = itinerary.segments.isNotEmpty() && accommodation != null

    fun hasOnlyAccommodation(): Boolean = itinerary.segments.isEmpty() && accommodation != null

    fun hasOnlyFlights(): Boolean = itinerary.segments.isNotEmpty() && accommodation == null

    /**
     * A booking made from a price freeze.
     */
    fun isPriceFreeze(): Boolean = priceFreezeId != null

    /**
     * Confirmed or pending; a rejected booking is not valid.
     */
    fun isValidBooking(): Boolean = status != BookingDisplayStatus.REJECT
}
