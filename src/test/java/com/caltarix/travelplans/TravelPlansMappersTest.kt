/*
 * Checks how past trips and import types are derived from bookings made by TripTestData and from
 * price freeze products dated relative to now. PastBookingModelMapper, built on
 * PastProductModelMapper, takes the bookings and the freezes as Either values and returns one
 * list; a Left on one side removes only that side's rows. The booking-based import mapper reads a
 * stored booking, and the travel plans mapper looks an id up in a TravelPlansResponseFragment.
 */
package com.caltarix.travelplans

import com.caltarix.common.domain.model.ProductType.ACCOMMODATION
import com.caltarix.common.domain.model.ProductType.ITINERARY
import com.caltarix.common.domain.model.ProductType.PRICE_FREEZE
import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.mytrips.AccommodationBooking
import com.caltarix.domain.entities.mytrips.BookingDisplayStatus
import com.caltarix.domain.entities.mytrips.PriceFreezeProduct
import com.caltarix.domain.entities.mytrips.pricefreeze.PriceFreezeStatus
import com.caltarix.mytripdetails.TripTestData.booking
import com.caltarix.travelplans.fragment.TravelPlansResponseFragment
import com.caltarix.travelplans.implementation.data.mapper.ImportTripTypeFromBookingsMapper_Factory
import com.caltarix.travelplans.implementation.data.mapper.ImportTripTypeFromTravelPlansMapper
import com.caltarix.travelplans.implementation.data.mapper.PastBookingModelMapper
import com.caltarix.travelplans.implementation.data.mapper.PastProductModelMapper
import org.junit.Assert.assertEquals
import org.junit.Test
import type.ProductType
import java.util.Date
import java.util.concurrent.TimeUnit

/** The past trips built from the bookings and price freezes, and the type a trip is imported as. */
class TravelPlansMappersTest {

    /**
     * Subtracts whole days in milliseconds from the clock at run time, so freeze dates keep the
     * same distance from today as the bookings' daysAhead offsets.
     */
    private fun daysAgo(days: Long) = Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(days))

    private val flight = booking("101", daysAhead = -30)
    private val flightAndHotel = booking("102", daysAhead = -20).copy(accommodation = AccommodationBooking())

    @Test
    fun pastTripsAreTheEndedFreezesAndPastValidBookingsNewestFirstWithTheHotelSplitOff() {
        val bookings = listOf(flight, flightAndHotel, booking("103", daysAhead = -40, status = BookingDisplayStatus.REJECT),
            booking("104", daysAhead = 10))
        val freezes = listOf(PriceFreezeProduct("PF1", PriceFreezeStatus.REFUNDED, daysAgo(10)),
            PriceFreezeProduct("PF2", PriceFreezeStatus.ACTIVE, daysAgo(5)),
            PriceFreezeProduct("PF3", PriceFreezeStatus.EXPIRED, daysAgo(50)),
            PriceFreezeProduct("PF4", PriceFreezeStatus.CANCELLED, daysAgo(35)))
        val mapper = PastBookingModelMapper(PastProductModelMapper())
        fun rows(models: List<com.caltarix.common.domain.model.PastBookingModel>) = models.map { "${it.id} ${it.productType}" }

        // Traced: 104 is ten days ahead and 103 is rejected, so both drop, and the active PF2
        // drops although it is in the past. The rest sort by date, newest first: PF1 at 10 days,
        // 102 at 20, 101 at 30, PF4 at 35 and PF3 at 50. The hotel row split from 102 comes last,
        // outside that order.
        assertEquals(listOf("PF1 $PRICE_FREEZE", "102 $ITINERARY", "101 $ITINERARY", "PF4 $PRICE_FREEZE", "PF3 $PRICE_FREEZE", "102 $ACCOMMODATION"),
            rows(mapper.map(Either.Right(bookings), Either.Right(freezes))))
        // a failed source drops only its own trips
        assertEquals(listOf("PF1 $PRICE_FREEZE", "PF4 $PRICE_FREEZE", "PF3 $PRICE_FREEZE"),
            rows(mapper.map(Either.Left(MslError(ErrorCode.GENERAL_ERROR, null)), Either.Right(freezes))))
    }

    @Test
    fun aTripIsImportedAsItsTravelPlanSaysElseAsItsBookingHolds() {
        val fromBookings = ImportTripTypeFromBookingsMapper_Factory.newInstance()
        val hotelOnly = flightAndHotel.copy(itinerary = flightAndHotel.itinerary.copy(segments = emptyList()))
        // A booking with segments is an itinerary even when it has a hotel. With no segments, its
        // accommodation makes it ACCOMMODATION. A price freeze id makes it ITINERARY_PRICE_FREEZE.
        // With neither segments nor accommodation it maps to null.
        assertEquals(listOf(ProductType.ITINERARY, ProductType.ITINERARY, ProductType.ACCOMMODATION, ProductType.ITINERARY_PRICE_FREEZE, null),
            listOf(flight, flightAndHotel, hotelOnly, flight.copy(priceFreezeId = "PF1"), hotelOnly.copy(accommodation = null))
                .map(fromBookings::map))

        val plans = TravelPlansResponseFragment(listOf(
            TravelPlansResponseFragment.Upcoming(listOf(product(101, ProductType.ITINERARY), product(102, ProductType.ACCOMMODATION))),
            TravelPlansResponseFragment.Upcoming(listOf(product(105, ProductType.ITINERARY_PRICE_FREEZE)))))
        val fromPlans = ImportTripTypeFromTravelPlansMapper()
        // The id is searched across every Upcoming group: 102 is in the first, 105 in the second,
        // and 999 in none, which gives null.
        assertEquals(listOf(ProductType.ACCOMMODATION, ProductType.ITINERARY_PRICE_FREEZE, null),
            listOf(102L, 105L, 999L).map { fromPlans.map(plans, it) })
    }

    private fun product(id: Long, type: ProductType) =
        TravelPlansResponseFragment.Product(TravelPlansResponseFragment.Booking(id), type)
}
