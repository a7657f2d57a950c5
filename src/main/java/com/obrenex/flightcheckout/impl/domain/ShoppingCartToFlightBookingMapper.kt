/*
 * Converts a checkout shopping cart plus the booking result returned for it into a trip Booking.
 * The cart supplies the buyer, travellers, insurances and itinerary, while the BookingDetail
 * supplies price, locale and the provider bookings. Entry is map, which first builds a
 * section-id-to-PNR table and passes it down through segments to sections. Locations, carriers and
 * baggage are resolved by looking up ids or indexes in the cart's itinerary legend, so every
 * helper reads the same ShoppingCart. The class holds no state, and its methods only read their
 * inputs and return new objects.
 */
package com.obrenex.flightcheckout.impl.domain

import com.caltarix.domain.bookingflow.entity.shoppingcart.response.BookingDetail
import com.caltarix.domain.bookingflow.entity.shoppingcart.response.ItineraryProviderBookings
import com.caltarix.domain.entities.ancillaries.insurances.InsuranceURLType
import com.caltarix.domain.entities.bookingflow.BaggageApplicationLevel
import com.caltarix.domain.entities.bookingflow.BaggageDescriptor
import com.caltarix.domain.entities.bookingflow.BaggageSelectionResponse
import com.caltarix.domain.entities.bookingflow.TravellerType.CHILD
import com.caltarix.domain.entities.bookingflow.TravellerType.INFANT
import com.caltarix.domain.entities.common.Price
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.entities.mytrips.BookingDisplayStatus
import com.caltarix.domain.entities.mytrips.Buyer
import com.caltarix.domain.entities.mytrips.Carrier
import com.caltarix.domain.entities.mytrips.FlightSection
import com.caltarix.domain.entities.mytrips.FlightSegment
import com.caltarix.domain.entities.mytrips.Insurance
import com.caltarix.domain.entities.mytrips.Itinerary
import com.caltarix.domain.entities.mytrips.Location
import com.caltarix.domain.entities.mytrips.Traveller
import com.caltarix.domain.entities.mytrips.TravellerType
import com.caltarix.domain.entities.mytrips.TripType
import com.caltarix.domain.entities.shoppingcart.ShoppingCart
import com.caltarix.domain.entities.shoppingcart.response.InsuranceConditionsUrlType
import com.caltarix.domain.entities.shoppingcart.response.InsuranceShoppingItem
import com.caltarix.domain.entities.shoppingcart.response.SectionResult
import com.caltarix.domain.entities.shoppingcart.response.SegmentResult
import java.net.MalformedURLException
import java.net.URL
import java.util.Date
import java.util.Locale
import com.caltarix.domain.entities.bookingflow.Traveller as CaltarixTraveller

/**
 * Stateless, so one instance can be reused across carts, and every public helper can be called on
 * its own.
 */
class ShoppingCartToFlightBookingMapper {

    fun map(
        shoppingCart: ShoppingCart,
        status: BookingDisplayStatus,
        bookingDetail: BookingDetail
    ): Booking {
        // A buyer without a phone number gets an empty string rather than null.
        val buyer = Buyer(
            shoppingCart.buyer.name,
            shoppingCart.buyer.lastNames,
            shoppingCart.buyer.mail,
            shoppingCart.buyer.phoneNumber?.number ?: ""
        )
        val travellers = mapTravellers(shoppingCart)
        val insurances = mapInsurances(shoppingCart)
        // The PNR table is built from the provider bookings before segments are mapped, so each
        // section can pick up its PNR by section id.
        val segments = mapSegments(shoppingCart, mapPnr(bookingDetail.itineraryBookings))
        val tripType = mapTripType(shoppingCart)
        val itinerary = Itinerary(
            tripType = tripType,
            segments = segments,
            null,
            false
        )

        return Booking(
            identifier = shoppingCart.bookingId.toString(),
            status = status,
            null,
            buyer = buyer,
            totalPrice = Price(
                value = bookingDetail.price.amount,
                currency = bookingDetail.price.currency
            ),
            travellers = travellers,
            additionalInsurances = insurances,
            itinerary = itinerary,
            null,
            locale = Locale(bookingDetail.locale),
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null
        )
    }

    /**
     * Returns a map from section id to PNR, one entry per provider booking that can be tied to a
     * section; a null argument gives an empty map.
     */
    fun mapPnr(itineraryProviderBookings: ItineraryProviderBookings?): Map<String, String?> {
        return if (itineraryProviderBookings != null) {
            buildMap {
                for (booking in itineraryProviderBookings.bookings) {
                    val bookingPnr = booking.pnr
                    // This rescans every itinerary section for each booking, so the cost grows
                    // with bookings times sections.
                    val sectionId = getSectionIdFromItineraryProviderBooking(itineraryProviderBookings, booking.id)
                    // Bookings whose matching section id is null or blank are left out. If two
                    // bookings resolve to the same section id, the later booking's PNR replaces
                    // the earlier one.
                    if (!sectionId.isNullOrBlank()) {
                        put(sectionId, bookingPnr)
                    }
                }
            }
        } else {
            emptyMap()
        }
    }

    /**
     * Flattens the sections of all itinerary segments in order and returns the id of the first one
     * whose itineraryBookingId equals the given id.
     */
    fun getSectionIdFromItineraryProviderBooking(
        itineraryProviderBookings: ItineraryProviderBookings,
        itineraryBookingId: Long?
    ): String? {
        val sections = itineraryProviderBookings.itinerarySegments.flatMap { itinerarySegment ->
            itinerarySegment.sections
        }

        for (section in sections) {
            // Kotlin == on nullable values means a null itineraryBookingId matches a section whose
            // itineraryBookingId is also null.
            if (section.itineraryBookingId == itineraryBookingId) {
                return section.id
            }
        }

        // Null when no section belongs to this booking, which makes mapPnr skip it.
        return null
    }

    /**
     * Decides the trip shape from counts in the itinerary legend alone, without comparing any
     * airports.
     */
    fun mapTripType(shoppingCart: ShoppingCart): TripType {
        val numLocations = shoppingCart.itinerary.legend.locations.size
        val numSegments = shoppingCart.itinerary.legend.segmentResults.size
        val numSections = shoppingCart.itinerary.legend.sectionResults.size

        // Worked cases: 1 segment gives ONEWAY whatever the other counts are. 2 segments with 2
        // locations and 2 sections gives RETURN. 2 segments with 3 locations and 2 sections gives
        // MULTIDESTINATION.
        return when {
            numSegments == 1 -> TripType.ONEWAY
            numLocations == numSections -> TripType.RETURN
            else -> TripType.MULTIDESTINATION
        }
    }

    /**
     * Produces one FlightSegment per legend segment result, in legend order.
     */
    fun mapSegments(shoppingCart: ShoppingCart, pnrMap: Map<String, String?>) =
        shoppingCart.itinerary.legend.segmentResults.map { buildFlyingSegment(it, shoppingCart, pnrMap) }

    fun mapSections(
        shoppingCart: ShoppingCart,
        sectionIds: List<Int>,
        pnrMap: Map<String, String?>
    ): MutableList<FlightSection> {
        val sections = mutableListOf<FlightSection>()

        // Walking the legend's sectionResults, not sectionIds, means sections come out in legend
        // order rather than in the order the segment lists them. A listed id with no matching
        // result is skipped.
        shoppingCart.itinerary.legend.sectionResults.forEach { sectionResult ->
            if (sectionIds.any { sectionId -> sectionId == sectionResult.id }) {
                // The PNR is looked up by the nested section's id, the same kind of id that mapPnr
                // uses as its key.
                val pnr: String = pnrMap[sectionResult.section.id] ?: "PNR Test"
                sections.add(buildFlyingSection(pnr, sectionResult, shoppingCart))
            }
        }

        return sections
    }

    /**
     * The carrier id is used as a position in the legend's carriers list, not matched against a
     * field. For example, with 3 carriers, id 2 returns carriers[2] and id 3 returns null.
     */
    fun mapCarrier(shoppingCart: ShoppingCart, id: Int): Carrier? =
        if (shoppingCart.itinerary.legend.carriers.size > id) {
            val carrier = shoppingCart.itinerary.legend.carriers[id]
            Carrier(
                code = carrier.code,
                name = carrier.name,
                picturesUrl = ""
            )
        } else null

    /**
     * Finds the legend location whose geoNodeId matches. An unknown id gives a Location of empty
     * strings whose timeZoneId is left at its default.
     */
    fun mapLocation(shoppingCart: ShoppingCart, geoNodeId: Int): Location =
        shoppingCart.itinerary.legend.locations.firstOrNull { it.geoNodeId == geoNodeId }?.let {
            buildLocationEntity(it)
        } ?: Location(
            name = "",
            airportIataCode = "",
            cityName = "",
            cityIataCode = "",
            country = "",
            countryCode = ""
        )

    /**
     * A null insurance list becomes an empty mutable list, so the Booking always receives a list.
     */
    fun mapInsurances(shoppingCart: ShoppingCart) =
        shoppingCart.insuranceShoppingItems?.map { insuranceShoppingItem ->
            buildInsurance(insuranceShoppingItem, mapInsuranceURL(insuranceShoppingItem))
        }?.toMutableList()
            ?: mutableListOf()

    /**
     * Builds one Traveller per cart traveller, keeping cart order and using numPassenger as the
     * id.
     */
    fun mapTravellers(shoppingCart: ShoppingCart): MutableList<Traveller> {
        val travellers = mutableListOf<Traveller>()

        shoppingCart.travellers.forEach { traveller ->
            val travellerType = mapTravellerType(traveller)
            val baggage = mutableListOf<Traveller.Baggage>()
            // Baggage selections whose route cannot be resolved make buildBaggage return null and
            // are dropped. A null selection list leaves the traveller with no baggage.
            traveller.baggageSelections?.forEach { baggageSelectionResponse ->
                buildBaggage(baggageSelectionResponse, shoppingCart)?.let(baggage::add)
            }

            travellers.add(
                Traveller(
                    id = traveller.numPassenger,
                    name = traveller.name,
                    surnames = "${traveller.firstLastName} ${traveller.secondLastName}",
                    type = travellerType,
                    baggages = baggage,
                    seats = emptyList(),
                    additionalServices = emptyList()
                )
            )
        }

        return travellers
    }

    /**
     * Only CHILD and INFANT are carried over; every other traveller type becomes ADULT.
     */
    fun mapTravellerType(caltarixTraveller: CaltarixTraveller): TravellerType {
        var travellerType = TravellerType.ADULT

        if (caltarixTraveller.travellerType == CHILD) {
            travellerType = TravellerType.CHILD
        } else if (caltarixTraveller.travellerType == INFANT) {
            travellerType = TravellerType.INFANT
        }

        return travellerType
    }

    // Only the first conditions URL of the insurance is mapped
    fun mapInsuranceURL(genericShoppingItem: InsuranceShoppingItem): Map<InsuranceURLType, URL> {
        val insuranceLinks = mutableMapOf<InsuranceURLType, URL>()

        // A missing conditions URL, a type other than BASIC or EXTENDED, or a malformed URL string
        // all leave the map empty.
        genericShoppingItem.insurance.conditionsUrls.firstOrNull()?.let { insuranceUrl ->
            when (insuranceUrl.type) {
                InsuranceConditionsUrlType.BASIC -> insuranceUrl.url.toURL()?.let { insuranceLinks[InsuranceURLType.BASIC] = it }
                InsuranceConditionsUrlType.EXTENDED -> insuranceUrl.url.toURL()?.let { insuranceLinks[InsuranceURLType.EXTENDED] = it }
                else -> {
                }
            }
        }

        return insuranceLinks
    }

    /**
     * The duration is converted with toInt, so a fractional value is truncated.
     */
    fun buildFlyingSegment(
        segmentResult: SegmentResult,
        shoppingCart: ShoppingCart,
        pnrMap: Map<String, String?>
    ) =
        FlightSegment(
            id = segmentResult.id,
            sections = mapSections(
                shoppingCart = shoppingCart,
                sectionIds = segmentResult.segment.sections,
                pnrMap = pnrMap
            ),
            duration = segmentResult.segment.duration.toInt()
        )

    /**
     * Builds the origin and destination through mapLocation, which means unknown geo nodes give
     * blank locations instead of failing.
     */
    fun buildFlyingSection(
        pnr: String,
        sectionResult: SectionResult,
        shoppingCart: ShoppingCart
    ) = FlightSection(
        pnr = pnr,
        null,
        id = sectionResult.id,
        itineraryBookingId = sectionResult.section.itineraryBookingId,
        sectionId = sectionResult.section.id,
        from = mapLocation(shoppingCart, sectionResult.section.from),
        to = mapLocation(shoppingCart, sectionResult.section.to),
        scheduled = FlightSection.ScheduledInfo(
            departureDate = Date(sectionResult.section.departureDate),
            arrivalDate = Date(sectionResult.section.arrivalDate),
            departureTerminal = sectionResult.section.departureTerminal,
            arrivalTerminal = sectionResult.section.arrivalTerminal
        ),
        null,
        carrier = mapCarrier(shoppingCart, sectionResult.section.carrier)!!,
        operatingCarrier = mapCarrier(shoppingCart, sectionResult.section.operatingCarrier),
        null,
        cabinClass = sectionResult.section.cabinClass.toString(),
        vehicle = sectionResult.section.vehicleModel,
        duration = sectionResult.section.duration.toInt(),
        null
    )

    /**
     * Returns null when buildFromTo cannot give a route, which mapTravellers uses as the signal to
     * drop the selection.
     */
    fun buildBaggage(
        baggageSelectionResponse: BaggageSelectionResponse,
        shoppingCart: ShoppingCart
    ): Traveller.Baggage? {
        // The destructuring reads the Pair's first value as origin and its second as destination.
        buildFromTo(baggageSelectionResponse, shoppingCart)?.let { (from, to) ->
            return Traveller.Baggage(
                from = from,
                to = to,
                descriptors = buildBaggageDescriptor(baggageSelectionResponse.baggageDescriptor)
            )
        }
        return null
    }

    /**
     * Each nullable field of the cart location is replaced by an empty string, so the resulting
     * Location never holds null text.
     */
    fun buildLocationEntity(location: com.caltarix.domain.entities.shoppingcart.response.Location) =
        Location(
            name = location.name ?: "",
            airportIataCode = location.iataCode ?: "",
            cityName = location.cityName ?: "",
            cityIataCode = location.cityIataCode ?: "",
            country = location.countryName ?: "",
            countryCode = location.countryCode ?: "",
            timeZoneId = location.timezone ?: ""
        )

    fun buildInsurance(
        genericShoppingItem: InsuranceShoppingItem,
        insuranceURL: Map<InsuranceURLType, URL>
    ) = Insurance(
        additionalInsuranceId = genericShoppingItem.insurance.id.toString(),
        description = genericShoppingItem.insurance.policy,
        provider = genericShoppingItem.insurance.provider,
        price = genericShoppingItem.totalPrice,
        insuranceUrls = insuranceURL,
    )

    /**
     * Works out the route that a baggage allowance covers, based on the level at which it applies.
     */
    fun buildFromTo(
        response: BaggageSelectionResponse,
        shoppingCart: ShoppingCart
    ): Pair<Location, Location>? {

        return when (response.baggageApplicationLevel) {
            // SECTION and SEGMENT are treated the same way. Both span the whole segment at
            // segmentTypeIndex.index, running from its first section's origin to its last
            // section's destination.
            BaggageApplicationLevel.SECTION, BaggageApplicationLevel.SEGMENT -> {
                val itineraryLegend = shoppingCart.itinerary.legend
                val segmentIndex = response.segmentTypeIndex.index
                val segmentResult = itineraryLegend.segmentResults[segmentIndex]
                val sectionResultList = itineraryLegend.sectionResults
                // The segment's section numbers are matched against sectionResult.id here, as in
                // mapSections. A segment with no sections makes first() throw
                // NoSuchElementException.
                val firstSectionResult = sectionResultList.first { it.id == segmentResult.segment.sections.first() }
                val lastSectionResult = sectionResultList.first { it.id == segmentResult.segment.sections.last() }

                Pair(
                    first = mapLocation(shoppingCart, firstSectionResult.section.from),
                    second = mapLocation(shoppingCart, lastSectionResult.section.to)
                )
            }
            // Covers the whole trip, from the first section of the first itinerary segment to the
            // destination of the last section of the last segment.
            BaggageApplicationLevel.ITINERARY -> {
                shoppingCart.itinerary.itinerarySegments.run {
                    Pair(
                        first = mapLocation(shoppingCart, first().sections.first().from),
                        second = mapLocation(shoppingCart, last().sections.last().to)
                    )
                }
            }
            else -> null
        }

    }

    /**
     * Always wraps the single descriptor in a one-element list, copying only pieces and kilos.
     */
    fun buildBaggageDescriptor(descriptor: BaggageDescriptor)
            : List<com.caltarix.domain.entities.mytrips.BaggageDescriptor> {

        return listOf(
            com.caltarix.domain.entities.mytrips.BaggageDescriptor(
                pieces = descriptor.pieces,
                kilos = descriptor.kilos,
            )
        )

    }

    /**
     * A member extension, so it can only be used inside this mapper. A malformed string yields
     * null instead of throwing, which makes mapInsuranceURL skip that link.
     */
    fun String.toURL() = try {
        URL(this)
    } catch (e: MalformedURLException) {
        null
    }
}
