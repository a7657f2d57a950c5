/*
 * Converts a domain BookingDetail into the My Trips Booking that the repository stores. map copies
 * the top-level fields and walks the travellers and segments, segment builds each FlightSection,
 * and location and carrier convert the shared value types. Values the detail lacks get defaults:
 * empty strings for a null pnr, cabin class or place names, empty insurance lists, and no update
 * info unless a flight is cancelled.
 */
package com.caltarix.dataodigeo.bookings.v4

import com.caltarix.domain.booking.entities.BookingDetail
import com.caltarix.domain.booking.entities.DisplayStatus
import com.caltarix.domain.booking.entities.SegmentResult
import com.caltarix.domain.booking.entities.TripStatusType
import com.caltarix.domain.entities.common.Price
import com.caltarix.domain.entities.mytrips.BaggageDescriptor
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.entities.mytrips.BookingDisplayStatus
import com.caltarix.domain.entities.mytrips.Buyer
import com.caltarix.domain.entities.mytrips.Carrier
import com.caltarix.domain.entities.mytrips.FlightSection
import com.caltarix.domain.entities.mytrips.FlightSegment
import com.caltarix.domain.entities.mytrips.Itinerary
import com.caltarix.domain.entities.mytrips.Location
import com.caltarix.domain.entities.mytrips.Traveller
import com.caltarix.domain.entities.mytrips.TravellerType
import com.caltarix.domain.entities.mytrips.TripType
import java.util.Locale
import com.caltarix.domain.booking.entities.Carrier as DetailCarrier
import com.caltarix.domain.booking.entities.Location as DetailLocation
import com.caltarix.domain.booking.entities.TripType as DetailTripType

/**
 * Reads a booking detail of the bookings API as the app's booking.
 */
class BookingDetailToBookingMapper {

    /**
     * Throws when a traveller id is not an Int or a traveller type is not a TravellerType name, so
     * the caller gets the exception and no partial booking.
     */
    fun map(bookingDetail: BookingDetail): Booking = with(bookingDetail) {
        val itinerary = bookingItineraries.itinerary
        Booking(
            identifier = bookingBasicInfo.identifier.toString(),
            status = when (displayStatus) {
                // CONFIRMED, PENDING and CANCELLED become CONTRACT, REQUEST and REJECT; the when
                // has no else, so each new DisplayStatus value needs a branch here.
                DisplayStatus.CONFIRMED -> BookingDisplayStatus.CONTRACT
                DisplayStatus.PENDING -> BookingDisplayStatus.REQUEST
                DisplayStatus.CANCELLED -> BookingDisplayStatus.REJECT
            },
            buyer = Buyer(buyer.name, buyer.lastNames, buyer.mail, buyer.phoneNumber.number),
            totalPrice = Price(price.amount, price.currency),
            travellers = travellers.map {
                // A traveller id such as "7" becomes 7. Each bag keeps its descriptions as pieces
                // and kilograms, seats keep only their numbers, and the last list is left empty.
                Traveller(it.identifier.toInt(), it.name, it.lastNames, TravellerType.valueOf(it.type), it.baggages.map { bag ->
                    Traveller.Baggage(location(bag.applications), location(bag.destinations), bag.descriptions.map { BaggageDescriptor(it.pieces, it.kilograms) })
                }, it.seats.map { it.number }, emptyList())
            },
            additionalInsurances = emptyList(),
            itinerary = Itinerary(
                when (itinerary.tripType) {
                    // ONEWAY and RETURN carry over; any other trip type, UNKNOWN included, becomes
                    // MULTIDESTINATION.
                    DetailTripType.ONEWAY -> TripType.ONEWAY
                    DetailTripType.RETURN -> TripType.RETURN
                    else -> TripType.MULTIDESTINATION
                },
                bookingItineraries.segments.mapIndexed { index, segment -> segment(index + 1, segment) },
                itinerary.bookingItemId?.toString(),
                itinerary.itineraryCancellationAvailable
            ),
            accommodation = accommodation,
            locale = Locale.forLanguageTag(locale),
            cancellationUrl = cancellationUrl,
            checkInUrl = checkInUrl,
            manageBookingUrl = manageBookingUrl
        )
    }

    /**
     * The id is the segment's position counted from 1, as passed by map, so three segments get 1,
     * 2 and 3.
     */
    private fun segment(id: Int, segment: SegmentResult): FlightSegment {
        val sections = segment.sectionResults.map { result ->
            with(result.section) {
                // The operating carrier is kept only when it differs from the marketing one. The
                // bookings API mapper passes one object for both, so for its bookings this is
                // null. Duration is cut to an Int.
                FlightSection(
                    pnr = pnr.orEmpty(),
                    flightNumber = flightNumber,
                    id = this.id.toInt(),
                    itineraryBookingId = result.legIndex,
                    sectionId = result.sectionId.toString(),
                    from = location(from),
                    to = location(to),
                    scheduled = FlightSection.ScheduledInfo(
                        scheduledDepartureDate, scheduledArrivalDate, scheduledDepartureTerminal, scheduledArrivalTerminal
                    ),
                    updated = if (status == TripStatusType.CANCELLED) {
                        // Only a cancelled flight gets updated info, holding the updated dates and
                        // status CANCELLED; for any other status only the scheduled info is set.
                        FlightSection.UpdatedInfo(updatedDepartureDate, updatedArrivalDate, FlightSection.FlightStatus.CANCELLED)
                    } else {
                        null
                    },
                    carrier = carrier(carrier),
                    operatingCarrier = operatingCarrier.takeIf { it != carrier }?.let(::carrier),
                    operatingFlightNumber = operatingFlightNumber,
                    cabinClass = cabinClass.orEmpty(),
                    vehicle = aircraft,
                    duration = duration.toInt(),
                    handLuggageOption = handLuggageOption
                )
            }
        }
        // The segment's duration is the sum of its sections, e.g. sections of 90 and 45 give 135.
        return FlightSegment(id, sections, sections.sumOf { it.duration })
    }

    /**
     * Null names, codes and time zone become empty strings, while airportCityCode passes as is. A
     * geoNodeId of 0 becomes null, which undoes the 0 that the bookings API mapper puts for a
     * missing id.
     */
    private fun location(location: DetailLocation) = with(location) {
        Location(
            geoNodeName.orEmpty(), airportCityCode, cityName.orEmpty(), geoCityCode.orEmpty(), countryName.orEmpty(),
            isoCountryCode.orEmpty(), geoTimeZone.orEmpty(), geoNodeId.takeIf { it != 0 }
        )
    }

    /**
     * Copies the code, name and pictures URL; the bookings API mapper sets that URL to an empty
     * string.
     */
    private fun carrier(carrier: DetailCarrier) = Carrier(carrier.code, carrier.name, carrier.picturesUrl)
}
