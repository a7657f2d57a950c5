/*
 * Builds the domain BookingDetail from a GetBookingQuery booking. map first converts the
 * travellers and segments, then flattens all sections to find the itinerary's ends and the airline
 * list, then fills the rest. section parses each flight's dates through the date helper, and
 * location converts the shared place type. Exceptions thrown here, whether from numbers, dates or
 * an empty section list, reach BookingNetControllerImpl, which returns them as an MslError.
 */
package com.caltarix.dataodigeo.bookings.v4.net.mapper

import com.caltarix.dataodigeo.bookings.v4.net.GetBookingQuery
import com.caltarix.domain.booking.entities.Baggage
import com.caltarix.domain.booking.entities.BaggageDescription
import com.caltarix.domain.booking.entities.BookingBasicInfo
import com.caltarix.domain.booking.entities.BookingDetail
import com.caltarix.domain.booking.entities.BookingItinerary
import com.caltarix.domain.booking.entities.Buyer
import com.caltarix.domain.booking.entities.Carrier
import com.caltarix.domain.booking.entities.CarrierCustomerAccount
import com.caltarix.domain.booking.entities.DisplayStatus
import com.caltarix.domain.booking.entities.InsuranceProviderBookings
import com.caltarix.domain.booking.entities.ItineraryProviderBookings
import com.caltarix.domain.booking.entities.Location
import com.caltarix.domain.booking.entities.Phone
import com.caltarix.domain.booking.entities.Seat
import com.caltarix.domain.booking.entities.Section
import com.caltarix.domain.booking.entities.SectionResult
import com.caltarix.domain.booking.entities.SegmentResult
import com.caltarix.domain.booking.entities.Traveller
import com.caltarix.domain.booking.entities.TripStatusType
import com.caltarix.domain.booking.entities.TripType
import com.caltarix.domain.booking.entities.Website
import com.caltarix.domain.entities.bookingflow.Money
import com.caltarix.domain.entities.mytrips.AccommodationBooking
import com.caltarix.domain.entities.mytrips.FlightSection
import java.math.BigDecimal
import type.BookingDisplayStatus

/**
 * Reads a booking of the bookings API as a booking detail, its dates with [apolloDateHelper]. What
 * the query does not ask for (the buyer's address, insurances) is left empty.
 */
class ApolloBookingToBookingDetailMapperImpl(
    private val apolloDateHelper: ApolloDateHelper
) : ApolloBookingToBookingDetailMapper {

    /**
     * Needs at least one section, since first() and last() throw NoSuchElementException on an
     * itinerary with none; booking.id must parse as a Long.
     */
    override fun map(booking: GetBookingQuery.Booking): BookingDetail {
        // order is the traveller's 0-based place in the response. Each bag becomes one Baggage
        // with a single description of its pieces and kilos.
        val travellers = booking.travellers.mapIndexed { order, traveller ->
            Traveller(traveller.type, traveller.id, traveller.name, traveller.lastNames, order,
                traveller.baggages.map { Baggage(location(it.from), location(it.to), listOf(BaggageDescription(it.pieces, it.kilos))) },
                emptyList(), traveller.seats.map { Seat(it.number) }, emptyList(), null)
        }
        // Parsed once and shared: each SectionResult gets this value, or 0 when it is absent,
        // while the itinerary keeps the null.
        val bookingItemId = booking.itinerary.bookingItemId?.toLong()
        // Segments keep the response order, and sections keep their order within a segment; the
        // second SegmentResult argument is left null.
        val segments = booking.itinerary.segments.map { segment ->
            SegmentResult(segment.sections.map { SectionResult(section(it), it.id, bookingItemId ?: 0L) }, null)
        }
        // All sections in travel order, e.g. segments [A, B] and [C] give [A, B, C], so A's
        // departure and C's arrival become the itinerary's ends.
        val sections = segments.flatMap { it.sectionResults }.map { it.section }
        // The trip type is matched by enum name, e.g. "RETURN", and falls back to UNKNOWN.
        // Airlines are the distinct carriers of all sections by equality, in the order first seen.
        return BookingDetail(
            bookingBasicInfo = BookingBasicInfo(booking.id.toLong(), Website("", ""), travellers),
            bookingStatus = booking.displayStatus.rawValue,
            locale = booking.locale,
            displayStatus = when (booking.displayStatus) {
                // bookingStatus keeps the raw text, while any display status other than CONFIRMED
                // or CANCELLED becomes PENDING.
                BookingDisplayStatus.CONFIRMED -> DisplayStatus.CONFIRMED
                BookingDisplayStatus.CANCELLED -> DisplayStatus.CANCELLED
                else -> DisplayStatus.PENDING
            },
            buyer = with(booking.buyer) {
                // Only the names, mail and phone come from the response, with a null phone as an
                // empty text; the other buyer fields stay empty.
                Buyer("", Phone("", ""), "", "", "", Phone("", phoneNumber.orEmpty()), lastNames, name, mail, "", "", null)
            },
            price = Money(BigDecimal.valueOf(booking.price.amount), booking.price.currency),
            travellers = travellers,
            insurances = InsuranceProviderBookings(emptyList()),
            bookingItineraries = ItineraryProviderBookings(
                BookingItinerary(
                    tripType = TripType.values().find { it.name == booking.itinerary.tripType } ?: TripType.UNKNOWN,
                    arrivalPoint = sections.last().to,
                    departurePoint = sections.first().from,
                    arrivalLocalISODate = sections.last().arrivalDate,
                    departureLocalISODate = sections.first().departureDate,
                    bookingItemId = bookingItemId,
                    itineraryCancellationAvailable = booking.itinerary.cancellationAvailable
                ),
                segments
            ),
            bookingAirlines = sections.map { it.carrier }.distinct(),
            cancellationUrl = booking.cancellationUrl,
            accommodation = booking.accommodation?.let { AccommodationBooking() },
            checkInUrl = booking.checkInUrl,
            manageBookingUrl = booking.manageBookingUrl
        )
    }

    /**
     * The status is matched by name with UNKNOWN as the fallback, and a hand luggage option with
     * no matching name becomes null.
     */
    private fun section(section: GetBookingQuery.Section): Section {
        // Each date is parsed once and used twice, as a Calendar and as the scheduled Date;
        // updated dates are parsed only when present.
        val departure = apolloDateHelper.toCalendar(section.departureDate)
        val arrival = apolloDateHelper.toCalendar(section.arrivalDate)
        // One Carrier serves as both the marketing and the operating carrier, with an empty
        // pictures URL. The response's terminals count as the scheduled ones, and the updated
        // terminals stay null.
        val carrier = Carrier(section.carrier.code, section.carrier.name, "")
        return Section(
            id = section.id,
            from = location(section.from),
            departureDate = departure,
            departureTerminal = section.departureTerminal,
            to = location(section.to),
            arrivalDate = arrival,
            arrivalTerminal = section.arrivalTerminal,
            carrier = carrier,
            cabinClass = section.cabinClass,
            operatingCarrier = carrier,
            aircraft = null,
            duration = section.duration.toLong(),
            flightNumber = section.flightNumber,
            operatingFlightNumber = null,
            pnr = section.pnr,
            scheduledDepartureTerminal = section.departureTerminal,
            updatedDepartureTerminal = null,
            scheduledArrivalTerminal = section.arrivalTerminal,
            status = TripStatusType.values().find { it.name == section.status } ?: TripStatusType.UNKNOWN,
            scheduledDepartureDate = departure.time,
            updatedDepartureDate = section.updatedDepartureDate?.let { apolloDateHelper.toCalendar(it).time },
            scheduledArrivalDate = arrival.time,
            updatedArrivalDate = section.updatedArrivalDate?.let { apolloDateHelper.toCalendar(it).time },
            updatedArrivalTerminal = null,
            carrierCustomerAccount = CarrierCustomerAccount(null),
            handLuggageOption = FlightSection.HandLuggageOptionType.values().find { it.name == section.handLuggageOption }
        )
    }

    /**
     * A missing geoNodeId becomes 0, and the last argument stays null.
     */
    private fun location(location: GetBookingQuery.Location) = with(location) {
        Location(cityName, cityIataCode, countryCode, iataCode, name, timeZone, geoNodeId ?: 0, countryName, null)
    }
}
