/*
 * Converts a checkout shopping cart plus the booking-flow BookingDetail into the booking domain's
 * BookingDetail. In map, basic info, status, locale and buyer come from the booking-flow detail;
 * the price amount, travellers, insurances and itinerary come from the cart, and only the currency
 * comes from the detail. Section and baggage locations are found by scanning the cart's legend
 * locations by geoNodeId through mapLocation, and carriers are read from the legend's carriers.
 * The class keeps no state, so its methods can be called in any order, and unparseable birth dates
 * or URLs become null instead of failing the whole mapping.
 */
package com.obrenex.flightcheckout.impl.domain

import com.caltarix.domain.booking.entities.Baggage
import com.caltarix.domain.booking.entities.BaggageDescription
import com.caltarix.domain.booking.entities.BaggagePurchaseOption
import com.caltarix.domain.booking.entities.BoardingPreference
import com.caltarix.domain.booking.entities.BookingBasicInfo
import com.caltarix.domain.booking.entities.BookingDetail
import com.caltarix.domain.booking.entities.BookingItinerary
import com.caltarix.domain.booking.entities.Buyer
import com.caltarix.domain.booking.entities.Carrier
import com.caltarix.domain.booking.entities.CarrierCustomerAccount
import com.caltarix.domain.booking.entities.DisplayStatus
import com.caltarix.domain.booking.entities.InsuranceProviderBooking
import com.caltarix.domain.booking.entities.InsuranceProviderBookings
import com.caltarix.domain.booking.entities.InsuranceUrl
import com.caltarix.domain.booking.entities.ItineraryProviderBookings
import com.caltarix.domain.booking.entities.Phone
import com.caltarix.domain.booking.entities.Seat
import com.caltarix.domain.booking.entities.Section
import com.caltarix.domain.booking.entities.SegmentResult
import com.caltarix.domain.booking.entities.Traveller
import com.caltarix.domain.booking.entities.TripStatusType
import com.caltarix.domain.booking.entities.TripType
import com.caltarix.domain.booking.entities.Website
import com.caltarix.domain.entities.ancillaries.insurances.InsuranceURLType
import com.caltarix.domain.entities.bookingflow.BaggageApplicationLevel
import com.caltarix.domain.entities.bookingflow.BaggageDescriptor
import com.caltarix.domain.entities.bookingflow.BaggageSelectionResponse
import com.caltarix.domain.entities.bookingflow.Money
import com.caltarix.domain.entities.bookingflow.TravellerType
import com.caltarix.domain.entities.shoppingcart.ShoppingCart
import com.caltarix.domain.entities.shoppingcart.response.BookingStatus
import com.caltarix.domain.entities.shoppingcart.response.InsuranceConditionsUrlType
import com.caltarix.domain.entities.shoppingcart.response.InsuranceShoppingItem
import com.caltarix.domain.entities.shoppingcart.response.Location
import com.caltarix.domain.entities.shoppingcart.response.SectionResult

import java.net.MalformedURLException
import java.net.URL
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Calendar
import java.util.Date

class FlightBookingToBookingMSLDetailMapper {

    fun map(
        shoppingCart: ShoppingCart,
        bookingEntityDetail: com.caltarix.domain.bookingflow.entity.shoppingcart.response.BookingDetail
    ): BookingDetail {
        // Inside run, an unqualified bookingStatus refers to bookingEntityDetail's own field; the
        // other inputs are qualified explicitly.
        return bookingEntityDetail.run {
            // The status string and displayStatus can disagree: a null status is stored as
            // UNKNOWN's value but displayed as PENDING. bookingAirlines is always empty.
            BookingDetail(
                bookingBasicInfo = buildBookingBasicInfo(bookingEntityDetail),
                bookingStatus = (bookingStatus?.value() ?: BookingStatus.UNKNOWN.value())!!,
                locale = bookingEntityDetail.locale,
                displayStatus = buildDisplayStatus(bookingStatus),
                buyer = buildBuyerFromFlight(bookingEntityDetail),
                price = Money(shoppingCart.totalPrice, bookingEntityDetail.price.currency),
                travellers = mapTravellers(shoppingCart),
                insurances = mapInsurances(shoppingCart),
                bookingItineraries = buildItineraryBookings(shoppingCart),
                bookingAirlines = emptyList()
            )
        }
    }

    fun buildItineraryBookings(
        cart: ShoppingCart
    ): ItineraryProviderBookings {
        // TripType is matched by enum name from ShoppingCartToFlightBookingMapper's result, so
        // valueOf throws IllegalArgumentException if the two enums' names differ. Departure is the
        // first legend location and arrival the last, and first() and last() throw on an empty
        // list. Epoch-millisecond dates are wrapped in Calendars in the default time zone.
        val itinerary = BookingItinerary(
            tripType = TripType.valueOf(ShoppingCartToFlightBookingMapper().mapTripType(cart).name),
            arrivalPoint = buildLocationEntity(cart.itinerary.legend.locations.last() ?: Location()),
            departurePoint = buildLocationEntity(cart.itinerary.legend.locations.first() ?: Location()),
            arrivalLocalISODate = Calendar.getInstance().apply { timeInMillis = cart.itinerary.lastArrivalDate },
            departureLocalISODate = Calendar.getInstance().apply { timeInMillis = cart.itinerary.departureDate },
            null,
            false
        )
        return ItineraryProviderBookings(
            itinerary = itinerary,
            segments = buildItinerarySegments(cart.itinerary.legend.sectionResults, cart)
        )
    }

    fun buildItinerarySegments(
        sectionResults: List<SectionResult>,
        cart: ShoppingCart
    ): List<SegmentResult> {
        // Produces one SegmentResult per input SectionResult, in input order, and each one holds
        // the single-element list from buildSection.
        return sectionResults.map { sectionResult ->
            val sectionResultList = buildSection(sectionResult, cart)

            SegmentResult(sectionResults = sectionResultList, flightBookingProviderId = null)
        }.toMutableList()
    }

    fun buildSection(
        sectionResult: SectionResult,
        cart: ShoppingCart
    ): Collection<com.caltarix.domain.booking.entities.SectionResult> {
        // Inside run, from, to, dates, terminals, carrier, duration, id and itineraryBookingId
        // refer to the input section's fields, and only the Section id is read from the outer
        // sectionResult.
        return sectionResult.section.run {
            // flightNumber is always blank and the status is always UNKNOWN. The same epoch
            // milliseconds feed both a Calendar and a Date for departure and arrival, and each
            // carrier is rebuilt from the legend entry's code and name with an empty third value.
            mutableListOf(
                com.caltarix.domain.booking.entities.SectionResult(
                    section = Section(
                        id = sectionResult.id.toString(),
                        from = mapLocation(cart, from),
                        departureDate = Calendar.getInstance().apply { timeInMillis = departureDate },
                        departureTerminal = departureTerminal,
                        to = mapLocation(cart, to),
                        arrivalDate = Calendar.getInstance().apply { timeInMillis = arrivalDate },
                        arrivalTerminal = arrivalTerminal,
                        carrier = cart.itinerary.legend.carriers[carrier].run { Carrier(code, name, "") },
                        cabinClass = cabinClass?.name,
                        operatingCarrier = cart.itinerary.legend.carriers[operatingCarrier].run { Carrier(code, name, "") },
                        null,
                        duration = duration,
                        flightNumber = "",
                        null,
                        null,
                        departureTerminal,
                        null,
                        arrivalTerminal,
                        TripStatusType.UNKNOWN,
                        Date().apply { time = departureDate },
                        null,
                        Date().apply { time = arrivalDate },
                        null,
                        null,
                        CarrierCustomerAccount(null)
                    ),
                    sectionId = id ?: 0,
                    legIndex = itineraryBookingId ?: 0L,
                )
            )
        }
    }

    /**
     * Example: CONTRACT gives CONFIRMED; null, REQUEST, PENDING, HOLD and RETAINED give PENDING.
     * Every other status, including UNKNOWN, falls to CANCELLED.
     */
    fun buildDisplayStatus(bookingStatus: BookingStatus?) =
        when (bookingStatus) {
            null -> DisplayStatus.PENDING
            BookingStatus.CONTRACT -> DisplayStatus.CONFIRMED
            BookingStatus.REQUEST -> DisplayStatus.PENDING
            BookingStatus.PENDING -> DisplayStatus.PENDING
            BookingStatus.HOLD -> DisplayStatus.PENDING
            BookingStatus.RETAINED -> DisplayStatus.PENDING
            else -> DisplayStatus.CANCELLED
        }

    /**
     * Any missing buyer, or any missing string field on it, becomes "" through orEmpty, so Buyer
     * gets no null strings. The alternative phone comes from buildPhone and the main phone is
     * built inline.
     */
    fun buildBuyerFromFlight(bookingDetail: com.caltarix.domain.bookingflow.entity.shoppingcart.response.BookingDetail) = Buyer(
        address = bookingDetail.buyer?.address.orEmpty(),
        alternativePhoneNumber = buildPhone(bookingDetail),
        country = bookingDetail.buyer?.country.orEmpty(),
        cityName = bookingDetail.buyer?.cityName.orEmpty(),
        cpf = bookingDetail.buyer?.cpf.orEmpty(),
        phoneNumber = Phone(
            countryCode = bookingDetail.buyer?.phoneNumber?.countryCode.orEmpty(),
            number = bookingDetail.buyer?.phoneNumber?.number.orEmpty(),
        ),
        lastNames = bookingDetail.buyer?.lastNames.orEmpty(),
        name = bookingDetail.buyer?.name.orEmpty(),
        mail = bookingDetail.buyer?.mail.orEmpty(),
        stateName = bookingDetail.buyer?.stateName.orEmpty(),
        zipCode = bookingDetail.buyer?.zipCode.orEmpty(),
        dateOfBirth = try {
            // Needs ISO text that includes an offset or zone, for example "1990-05-01T00:00:00Z".
            // A date-only value such as "1990-05-01" throws and becomes null, and so does a
            // missing date.
            ZonedDateTime.parse(bookingDetail.buyer?.dateOfBirth)
        } catch (e: Exception) {
            null
        }
    )

    fun buildBaggage(
        baggage: List<BaggageSelectionResponse>,
        cart: ShoppingCart
    ): List<Baggage> {
        // Drops every selection whose price is null. For example, three selections of which only
        // one is priced give a single Baggage, which is built by the one-selection overload below.
        return baggage.mapNotNull { baggageSelectionResponse ->
            baggageSelectionResponse
                .takeIf { it.price != null }
                ?.let { buildBaggage(baggageSelectionResponse, cart) }
        }.toMutableList()
    }

    fun buildBaggage(
        baggageSelectionResponse: BaggageSelectionResponse,
        cart: ShoppingCart
    ) = with(baggageSelectionResponse) {
        // The pair's first location becomes applications and its second becomes destinations.
        val fromTo = buildFromTo(this, cart)

        Baggage(
            applications = fromTo.first,
            destinations = fromTo.second,
            descriptions = buildBaggageDescriptor(baggageDescriptor)
        )
    }

    /**
     * A missing id becomes 0, and a missing website code or brand becomes "". Travellers stay null
     * here because map fills BookingDetail.travellers separately.
     */
    fun buildBookingBasicInfo(it: com.caltarix.domain.bookingflow.entity.shoppingcart.response.BookingDetail) = BookingBasicInfo(
        identifier = it.bookingBasicInfo?.id ?: 0,
        website = Website(
            site = it.bookingBasicInfo?.website?.code ?: "",
            brand = it.bookingBasicInfo?.website?.brand ?: ""
        ),
        travellers = null
    )

    /**
     * Builds only the alternative phone, again turning a missing buyer or missing parts into empty
     * strings.
     */
    fun buildPhone(it: com.caltarix.domain.bookingflow.entity.shoppingcart.response.BookingDetail): Phone {
        return Phone(
            countryCode = it.buyer?.alternativePhoneNumber?.countryCode.orEmpty(),
            number = it.buyer?.alternativePhoneNumber?.number.orEmpty()
        )
    }

    fun mapLocation(
        cart: ShoppingCart,
        geoNodeId: Int
    ): com.caltarix.domain.booking.entities.Location {
        // Scans linearly and returns from mapLocation on the first location whose geoNodeId
        // matches; forEach is inline, so the return leaves the whole function. With duplicate ids
        // the earliest wins, and no match gives emptyLocation.
        cart.itinerary.legend.locations.forEach { location ->
            if (location.geoNodeId == geoNodeId) {
                return buildLocationEntity(location)
            }
        }
        return com.caltarix.domain.booking.entities.Location.emptyLocation
    }

    /**
     * Renames fields: cityIataCode becomes geoCityCode, iataCode becomes airportCityCode and
     * countryCode becomes isoCountryCode. The terminal is left null because section terminals
     * travel on Section.
     */
    fun buildLocationEntity(location: Location) =
        com.caltarix.domain.booking.entities.Location(
            cityName = location.cityName,
            geoCityCode = location.cityIataCode,
            isoCountryCode = location.countryCode,
            airportCityCode = location.iataCode,
            geoNodeName = location.name,
            geoTimeZone = location.timezone,
            geoNodeId = location.geoNodeId,
            countryName = location.countryName,
            airportTerminal = null
        )

    /**
     * A null insuranceShoppingItems list gives an empty insuranceBookings list. Otherwise each
     * item gives one provider booking, with its URLs resolved first.
     */
    fun mapInsurances(it: ShoppingCart) = InsuranceProviderBookings(
        insuranceBookings = it.insuranceShoppingItems?.map { insuranceItem ->
            val insuranceUrls = mapInsuranceURL(insuranceItem)
            buildInsuranceProviderBooking(insuranceItem, insuranceUrls)
        }.orEmpty()
    )

    /**
     * Travellers keep the cart's order. identifier and order both come from numPassenger, and
     * seats, purchase options and boarding preferences are always empty lists.
     */
    fun mapTravellers(it: ShoppingCart) = mutableListOf<Traveller>().apply {
        it.travellers.forEach { traveller ->
            val baggage = buildBaggage(traveller.baggageSelections, it)

            add(
                Traveller(
                    type = mapTravellerType(traveller),
                    identifier = traveller.numPassenger.toString(),
                    name = traveller.name,
                    lastNames = "${traveller.firstLastName} ${traveller.secondLastName}".trim(),
                    order = traveller.numPassenger,
                    baggages = baggage,
                    baggagePurchaseOptions = emptyList<BaggagePurchaseOption>(),
                    seats = emptyList<Seat>(),
                    boardingPreferences = emptyList<BoardingPreference>(),
                    birthDate = try {
                        // Reads the epoch-millisecond birth date in the JVM's default zone. A
                        // value outside the supported instant range throws, and the catch turns it
                        // into null.
                        Instant.ofEpochMilli(traveller.dateOfBirth).atZone(ZoneId.systemDefault())
                    } catch (e: Exception) {
                        null
                    }
                )
            )
        }
    }

    /**
     * CHILD and INFANT keep their own names, and every other type, including a null one, is
     * reported as "ADULT".
     */
    fun mapTravellerType(traveller: com.caltarix.domain.entities.bookingflow.Traveller) = when (traveller.travellerType) {
        TravellerType.CHILD -> TravellerType.CHILD.name
        TravellerType.INFANT -> TravellerType.INFANT.name
        else -> TravellerType.ADULT.name
    }

    fun mapInsuranceURL(item: InsuranceShoppingItem): Map<InsuranceURLType, URL> {
        // Only BASIC and EXTENDED entries are stored. A malformed URL is skipped, and a later
        // entry of the same type replaces an earlier one.
        val insuranceUrls = hashMapOf<InsuranceURLType, URL>()
        item.insurance.conditionsUrls!!.forEach { insuranceUrl ->
            when (insuranceUrl.type) {
                InsuranceConditionsUrlType.BASIC ->
                    insuranceUrl.url.toURL()?.let { insuranceUrls[InsuranceURLType.BASIC] = it }
                InsuranceConditionsUrlType.EXTENDED ->
                    insuranceUrl.url.toURL()?.let { insuranceUrls[InsuranceURLType.EXTENDED] = it }
            }
        }
        return insuranceUrls
    }

    fun buildInsuranceProviderBooking(
        insuranceItem: InsuranceShoppingItem,
        insuranceUrls: Map<InsuranceURLType, URL>
    ): InsuranceProviderBooking {
        return InsuranceProviderBooking(
            insuranceProvider = com.caltarix.domain.booking.entities.Insurance(
                identifier = insuranceItem.insurance.id,
                insuranceUrls = mutableListOf<InsuranceUrl>().apply {
                    // The list follows the HashMap's iteration order, which is not guaranteed to
                    // be BASIC before EXTENDED. Each type is stored as its enum name and each URL
                    // as its string form.
                    insuranceUrls.forEach { entry ->
                        add(
                            InsuranceUrl(
                                type = entry.key.name,
                                url = entry.value.toString()
                            )
                        )
                    }
                },
                provider = insuranceItem.insurance.provider,
                policy = insuranceItem.insurance.policy
            ),
            price = insuranceItem.totalPrice
        )
    }

    // Origin and destination a baggage selection covers, depending on its application level
    fun buildFromTo(
        baggageSelectionResponse: BaggageSelectionResponse,
        cart: ShoppingCart
    ): Pair<com.caltarix.domain.booking.entities.Location, com.caltarix.domain.booking.entities.Location> =
        with(baggageSelectionResponse) {
            when (baggageApplicationLevel) {
                // The segment is picked by segmentTypeIndex.index, and elementAt throws if that
                // index is out of range. Origin is the first section's from and destination is the
                // last section's to. With no segments, ids 0 and 1 are looked up, and they give
                // emptyLocation unless some location has that geoNodeId.
                BaggageApplicationLevel.SEGMENT -> {
                    val segment = cart.itinerary.itinerarySegments
                        ?.elementAt(segmentTypeIndex.index)
                    val fromId = segment?.sections?.first()?.from ?: 0
                    val toId = segment?.sections?.last()?.to ?: 1
                    mapLocation(cart, fromId) to mapLocation(cart, toId)
                }
                BaggageApplicationLevel.ITINERARY -> {
                    // first() and last() throw on an empty location list; the Location() fallback
                    // covers only a null element. Itinerary-wide baggage goes from the first
                    // location to the last one.
                    buildLocationEntity(cart.itinerary.legend.locations.first() ?: Location()) to
                        buildLocationEntity(cart.itinerary.legend.locations.last() ?: Location())
                }
                // Section-level baggage carries no locations, so both ends are emptyLocation.
                BaggageApplicationLevel.SECTION ->
                    com.caltarix.domain.booking.entities.Location.emptyLocation to
                        com.caltarix.domain.booking.entities.Location.emptyLocation
            }
        }

    fun buildBaggageDescriptor(
        baggageDescriptor: BaggageDescriptor?
    ): List<BaggageDescription> {
        // Always returns exactly one description, and a missing descriptor gives 0 pieces and 0
        // kilograms.
        return mutableListOf<BaggageDescription>().apply {
            add(
                BaggageDescription(
                    pieces = baggageDescriptor?.pieces ?: 0,
                    kilograms = baggageDescriptor?.kilos ?: 0
                )
            )
        }
    }

    /**
     * This extension is a member, so it is only visible inside the mapper. Text without a
     * protocol, such as "terms.pdf", raises MalformedURLException and yields null, so
     * mapInsuranceURL skips that entry.
     */
    fun String?.toURL(): URL? {
        return try {
            URL(this)
        } catch (e: MalformedURLException) {
            null
        }
    }
}
