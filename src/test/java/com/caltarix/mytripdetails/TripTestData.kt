/*
 * Builds Booking and ShoppingCart fixtures for the trip tests and exposes the trip area's Hilt
 * entry point. putOnServer turns a Booking into nested maps shaped like the bookings API JSON,
 * through apiBooking, apiSection and apiLocation. It serialises them with StandInServer.GSON and
 * stores them through BookingOperations. fetched does the same and then has the app's booking
 * interactor load the booking, so the app holds it as well. All flight times are offsets from the
 * current clock, so a trip stays upcoming or past whenever the tests run.
 */
package com.caltarix.mytripdetails

import androidx.test.core.app.ApplicationProvider
import com.caltarix.app.android.lib.CaltarixApp
import com.caltarix.app.android.lib.TripRootModule
import com.caltarix.domain.entities.bookingflow.BaggageApplicationLevel
import com.caltarix.domain.entities.bookingflow.BaggageSelectionResponse
import com.caltarix.domain.entities.bookingflow.SegmentTypeIndex
import com.caltarix.domain.entities.common.Price
import com.caltarix.domain.entities.mytrips.AncillariesPurchaseInfo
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
import com.caltarix.domain.entities.shoppingcart.ShoppingCart
import com.caltarix.domain.entities.shoppingcart.response.PhoneNumber
import com.caltarix.domain.entities.shoppingcart.response.PricingBreakdown
import com.caltarix.domain.entities.shoppingcart.response.PricingBreakdownItem
import com.caltarix.domain.entities.shoppingcart.response.PricingBreakdownItemType
import com.caltarix.domain.entities.shoppingcart.response.PricingBreakdownStep
import com.caltarix.domain.entities.shoppingcart.response.Section
import com.caltarix.domain.entities.shoppingcart.response.SectionResult
import com.caltarix.domain.di.bridge.CommonDomainComponent
import com.caltarix.domain.entities.Step
import dagger.hilt.android.EntryPointAccessors
import java.math.BigDecimal
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import server.BookingOperations
import server.StandInServer
import com.caltarix.domain.entities.bookingflow.BaggageDescriptor as CartBaggageDescriptor
import com.caltarix.domain.entities.bookingflow.Traveller as CartTraveller
import com.caltarix.domain.entities.bookingflow.TravellerType as CartTravellerType
import com.caltarix.domain.entities.shoppingcart.response.Buyer as CartBuyer
import com.caltarix.domain.entities.shoppingcart.response.Carrier as CartCarrier
import com.caltarix.domain.entities.shoppingcart.response.Itinerary as CartItinerary
import com.caltarix.domain.entities.shoppingcart.response.Location as CartLocation

/** The trip area's entry points of the app's graph, and the bookings (put on the stand-in server) and carts the tests make. */
object TripTestData {
    /**
     * A getter, so the application is resolved again for each test instead of being kept from the
     * first.
     */
    private val app get() = ApplicationProvider.getApplicationContext<CaltarixApp>()
    /**
     * Resolved through Hilt on every access; tests take the widgets sorter from it.
     */
    val trip: TripRootModule.TripEntryPoint get() = EntryPointAccessors.fromApplication(app, TripRootModule.TripEntryPoint::class.java)

    /**
     * One day in milliseconds, 86,400,000, as a Long, so products like daysAhead * DAY are
     * computed in Long.
     */
    private val DAY = TimeUnit.DAYS.toMillis(1)

    /** Puts [booking] into the stand-in server's bookings table, as the bookings API gives it (its checked bags are the server's bags table's). */
    fun putOnServer(booking: Booking) = BookingOperations.putBooking(StandInServer.GSON.toJson(apiBooking(booking)))

    /** Puts [booking] on the server and has the app fetch it, as opening the trip does: the device then holds it. */
    fun fetched(booking: Booking) {
        // The server is started here too, so the fetch has a server to ask even when the calling
        // test has not started it.
        StandInServer.start()
        putOnServer(booking)
        // runBlocking returns only after await completes, so the caller goes on with the booking
        // already fetched.
        runBlocking { EntryPointAccessors.fromApplication(app, CommonDomainComponent::class.java).getBookingInteractor().await(booking.identifier) }
    }

    private fun apiBooking(booking: Booking) = with(booking) {
        // displayStatus maps CONTRACT to "CONFIRMED" and REQUEST to "PENDING"; any other status,
        // such as REJECT, misses the map and falls to "CANCELLED" through the elvis operator.
        mapOf(
            "id" to identifier,
            "displayStatus" to (mapOf(BookingDisplayStatus.CONTRACT to "CONFIRMED", BookingDisplayStatus.REQUEST to "PENDING")[status] ?: "CANCELLED"),
            "locale" to locale.toLanguageTag(),
            "cancellationUrl" to cancellationUrl, "checkInUrl" to checkInUrl, "manageBookingUrl" to manageBookingUrl,
            "buyer" to mapOf("name" to buyer.name, "lastNames" to buyer.lastNames, "mail" to buyer.mail, "phoneNumber" to buyer.phoneNumber),
            "price" to mapOf("amount" to totalPrice.value, "currency" to totalPrice.currency),
            "travellers" to travellers.map {
                // Traveller ids become strings, and each seat number becomes its own {"number":
                // ...} object; the inner it is the seat, not the traveller.
                mapOf("id" to "${it.id}", "type" to it.type.name, "name" to it.name, "lastNames" to it.surnames, "seats" to it.seats.map { mapOf("number" to it) })
            },
            "itinerary" to mapOf(
                "tripType" to itinerary.tripType.name,
                "bookingItemId" to itinerary.bookingItemId,
                "cancellationAvailable" to itinerary.isItineraryCancellationAvailable(),
                "segments" to itinerary.segments.map { segment -> mapOf("sections" to segment.sections.map(::apiSection)) }
            ),
            "accommodation" to accommodation?.let { mapOf("__typename" to "AccommodationBooking") }
        )
    }

    private fun apiSection(section: FlightSection) = with(section) {
        // Dates are written as ISO-8601 UTC instants, such as "2030-01-10T08:00:00Z"; the updated
        // fields are null when the section has no update.
        mapOf(
            "id" to "$id", "pnr" to pnr, "flightNumber" to flightNumber, "cabinClass" to cabinClass, "duration" to duration,
            "departureDate" to scheduled.departureDate.toInstant().toString(), "arrivalDate" to scheduled.arrivalDate.toInstant().toString(),
            "departureTerminal" to scheduled.departureTerminal, "arrivalTerminal" to scheduled.arrivalTerminal,
            "updatedDepartureDate" to updated?.departureDate?.toInstant()?.toString(),
            "updatedArrivalDate" to updated?.arrivalDate?.toInstant()?.toString(), "status" to updated?.status?.name,
            "handLuggageOption" to handLuggageOption?.name,
            "from" to apiLocation(from), "to" to apiLocation(to), "carrier" to mapOf("code" to carrier.code, "name" to carrier.name)
        )
    }

    private fun apiLocation(location: Location) = with(location) {
        // Keys are renamed to the API's names, such as iataCode for airportIataCode and timeZone
        // for timeZoneId.
        mapOf(
            "name" to name, "iataCode" to airportIataCode, "cityName" to cityName, "cityIataCode" to cityIataCode,
            "countryName" to country, "countryCode" to countryCode, "timeZone" to timeZoneId, "geoNodeId" to geoNodeId
        )
    }

    /**
     * The IATA code serves as both the airport and the city code, and the name is "<city>
     * airport", for example "Barcelona airport".
     */
    fun location(iata: String, city: String) = Location("$city airport", iata, city, iata, "Country", "XX")

    /** A return trip from [from] to [to], leaving in [daysAhead] days, for two travellers. */
    fun booking(
        id: String,
        from: Location = location("BCN", "Barcelona"),
        to: Location = location("LHR", "London"),
        daysAhead: Int = 10,
        status: BookingDisplayStatus = BookingDisplayStatus.CONTRACT,
        delayedHours: Int = 0
    ): Booking {
        // With the default of 10 days, the outbound leaves ten days from now and the return five
        // days later, on day 15; a negative daysAhead, such as -30, gives a past trip.
        val out = section(1, from, to, Date(System.currentTimeMillis() + daysAhead * DAY), delayedHours)
        val back = section(2, to, from, Date(System.currentTimeMillis() + (daysAhead + 5) * DAY), 0)
        // Each segment holds a single section, and both segments have a duration of 120.
        val segments = listOf(FlightSegment(1, listOf(out), 120), FlightSegment(2, listOf(back), 120))
        // The itinerary's booking item id is the booking id itself.
        return Booking(
            identifier = id,
            status = status,
            buyer = Buyer("Jane", "Smith", "jane@example.com", "600000000"),
            totalPrice = Price(BigDecimal("250.00"), "EUR"),
            travellers = listOf(traveller(1, "Jane"), traveller(2, "John")),
            additionalInsurances = emptyList(),
            itinerary = Itinerary(TripType.RETURN, segments, id, false),
            locale = Locale.UK,
            ancillariesPurchaseInfo = AncillariesPurchaseInfo(emptyList())
        )
    }

    /**
     * Every traveller is an adult named Smith with empty lists.
     */
    private fun traveller(id: Int, name: String) =
        Traveller(id, name, "Smith", TravellerType.ADULT, emptyList(), emptyList(), emptyList())

    /**
     * Arrival is always two hours after departure. An update exists only for a non-zero
     * delayedHours: with 3, the updated departure is three hours after the scheduled one and the
     * status is CANCELLED.
     */
    private fun section(id: Int, from: Location, to: Location, departure: Date, delayedHours: Int) = FlightSection(
        pnr = "PNR$id", flightNumber = "10$id", id = id, itineraryBookingId = 1L, sectionId = "$id",
        from = from, to = to,
        scheduled = FlightSection.ScheduledInfo(departure, Date(departure.time + TimeUnit.HOURS.toMillis(2)), null, null),
        updated = if (delayedHours == 0) null else FlightSection.UpdatedInfo(
            Date(departure.time + TimeUnit.HOURS.toMillis(delayedHours.toLong())), null, FlightSection.FlightStatus.CANCELLED
        ),
        carrier = Carrier("IB", "Iberia", ""), operatingCarrier = null, operatingFlightNumber = null,
        cabinClass = "TOURIST", vehicle = null, duration = 120, handLuggageOption = null
    )

    /** The cart of a booking in progress from [fromIata] to [toIata]; [checkedBags] gives the first traveller a bag. */
    fun cart(
        bookingId: Long,
        fromIata: String = "BCN",
        toIata: String = "LHR",
        checkedBags: Boolean = true,
        phoneNumber: String = "600000000",
        items: List<PricingBreakdownItemType> = emptyList()
    ): ShoppingCart {
        // The cart's outbound leaves ten days from now, like booking's default.
        val departure = System.currentTimeMillis() + 10 * DAY
        // geoNodeIds 1 and 2 are the ids that the sections refer to; the city name is the IATA
        // code itself.
        val locations = listOf(
            CartLocation(geoNodeId = 1, name = "$fromIata airport", iataCode = fromIata, cityName = fromIata),
            CartLocation(geoNodeId = 2, name = "$toIata airport", iataCode = toIata, cityName = toIata)
        )
        // DAY / 12 is two hours, 7,200,000 ms. Section 1 goes from node 1 to node 2, and section 2
        // comes back five days later.
        val sections = listOf(
            SectionResult(1, Section("101", 1, 2, departure, departure + DAY / 12, null, null, 0, 0, null, 120, bookingId, null)),
            SectionResult(2, Section("102", 2, 1, departure + 5 * DAY, departure + 5 * DAY + DAY / 12, null, null, 0, 0, null, 120, bookingId, null))
        )
        // The bag applies at segment level to the first segment, and only the first traveller gets
        // it, and only when checkedBags is true.
        val bag = BaggageSelectionResponse(CartBaggageDescriptor(1, 23), null, null, BaggageApplicationLevel.SEGMENT, SegmentTypeIndex.FIRST)
        // The pricing breakdown has one PASSENGER step, and each requested item type becomes an
        // item priced at BigDecimal.TEN; with no items, the step is empty.
        return ShoppingCart(
            bookingId = bookingId,
            totalPrice = BigDecimal("250.00"),
            promoCodes = null,
            pricingBreakdown = PricingBreakdown(
                listOf(PricingBreakdownStep(Step.PASSENGER, null, items.map { PricingBreakdownItem(it, BigDecimal.TEN, 1, null, null) }))
            ),
            travellers = listOf(
                CartTraveller(1, "Jane", "Smith", "", CartTravellerType.ADULT, 0L, if (checkedBags) listOf(bag) else emptyList()),
                CartTraveller(2, "John", "Smith", "", CartTravellerType.ADULT, 0L, emptyList())
            ),
            freeCancellationLimit = null,
            messages = emptyList(),
            buyer = CartBuyer("Jane", "Smith", "jane@example.com", PhoneNumber("+34", phoneNumber)),
            itinerary = CartItinerary(CartItinerary.Legend(locations, listOf(CartCarrier("IB", "Iberia")), sections, emptyList()), emptyList(), departure, departure + 5 * DAY),
            insuranceShoppingItems = emptyList(),
            otherProductsShoppingItemContainer = null
        )
    }
}
