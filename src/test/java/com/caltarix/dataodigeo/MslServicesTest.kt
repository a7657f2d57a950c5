/*
 * Calls the MSL REST controllers from the deprecated data entry point against the server. Each
 * test checks the parsed result and the recorded request: path, versioned Accept header, query and
 * Authorization. Every controller returns Either, Right for an input the server knows and Left for
 * one it refuses. The access token and the settings are written to the preferences controller
 * between calls, and the next request shows the change.
 */
package com.caltarix.dataodigeo

import com.caltarix.data.app
import com.caltarix.data.di.bridge.commonDataEntrypoint
import com.caltarix.data.net.controllers.TokenController
import com.caltarix.data.settings.DefaultSettingsControllerImpl
import com.caltarix.data.visit.VisitRequest
import com.caltarix.dataodigeo.bookingflow.results.net.FlexibleDatesRequest
import com.caltarix.dataodigeo.di.bridge.provideDeprecatedDataEntryPoint
import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.flightsuggestions.FlightSuggestionsRequest
import com.caltarix.domain.entities.geo.City
import com.caltarix.msl.model.flight.request.SearchRequest
import com.caltarix.msl.model.flight.request.SearchSegmentRequest
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer

/**
 * The MSL REST services of the data layer, as the app reaches them (DeprecatedDataEntryPoint),
 * against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class MslServicesTest {

    /**
     * app() clears recorded requests, so size() and last() below see only this test's calls.
     */
    private val app = app()
    private val services = app.provideDeprecatedDataEntryPoint()

    @Test
    fun searchesFlights() {
        val roundTrip = SearchRequest(
            "ROUND", listOf(SearchSegmentRequest("MAD", "LHR", "2030-05-10"), SearchSegmentRequest("LHR", "MAD", "2030-05-17")),
            numAdults = 2, numChildren = 0, numInfants = 1, cabinClass = null
        )

        val results = (services.provideFlightsSearchNetController()(roundTrip) as Either.Right).value
        assertEquals(2, results.itineraries.size)
        // The two itineraries are expected cheapest first.
        assertTrue(results.itineraries[0].price < results.itineraries[1].price)
        assertEquals(listOf("MAD", "LHR"), results.itineraries[0].segments.map { it.departure })
        val sent = StandInServer.requests().last()
        assertEquals("/mobile-api/msl/search", sent.path())
        assertEquals("application/vnd.msl.v3+json", sent.header("Accept"))
        // No token is saved yet, so the request has no Authorization header.
        assertNull(sent.header("Authorization"))

        // Logged in, the search carries the user's token; an unknown airport is refused.
        commonDataEntrypoint(app).getPreferencesController().saveStringValue(TokenController.ACCESS_TOKEN, "token-1")
        val unknown = roundTrip.copy(segments = listOf(SearchSegmentRequest("MAD", "XXX", "2030-05-10")))
        assertTrue(services.provideFlightsSearchNetController()(unknown) is Either.Left)
        // Even the refused search carries the token saved just before it.
        assertEquals("Bearer token-1", StandInServer.requests().last().header("Authorization"))
    }

    @Test
    fun pricesTheDaysAroundASearch() {
        // Out on the 10th and back on the 13th, for 2 adults.
        val request = FlexibleDatesRequest("BCN", "FCO", "2030-05-10", "2030-05-13", numAdults = 2)

        val prices = (services.provideFlexibleDatesNetController()(request) as Either.Right).value.prices
        // Seven departure days, the 7th to the 13th, three either side of the searched 10th, so
        // prices[3] is the searched pair.
        assertEquals((7..13).map { "2030-05-%02d".format(it) }, prices.map { it.departureDate })
        assertEquals("2030-05-13", prices[3].returnDate)
        // Friday the 10th out and Monday the 13th back cost more than Wednesday the 8th and Saturday the 11th.
        assertTrue(prices[3].price > prices[1].price)
        // This service uses v5 of the media type, while the search uses v3.
        assertEquals("application/vnd.msl.v5+json", StandInServer.requests().last().header("Accept"))
        // The same city as departure and arrival is refused with Left.
        assertTrue(services.provideFlexibleDatesNetController()(request.copy(arrival = "BCN")) is Either.Left)
    }

    @Test
    fun keepsTheWeekendDealsForLater() {
        // The repository keeps a successful answer and serves a repeat of it without a new
        // request.
        val repository = services.provideFlightSuggestionsRepository()
        val fromMadrid = FlightSuggestionsRequest("MAD", 3)

        val deals = (repository.get(fromMadrid) as Either.Right).value.suggestions
        assertEquals(listOf("BCN", "LIS", "CDG"), deals.map { it.arrivalIata })
        assertEquals(deals, (repository.get(fromMadrid) as Either.Right).value.suggestions)
        // Two gets but one request: the second get was served from what was kept.
        assertEquals(1, StandInServer.requests().size)
        assertEquals("application/vnd.msl.v4+json", StandInServer.requests().last().header("Accept"))

        // A failure is not kept; invalidate() forgets what was kept.
        repository.get(FlightSuggestionsRequest("XXX", 3))
        repository.get(FlightSuggestionsRequest("XXX", 3))
        repository.invalidate()
        repository.get(fromMadrid)
        // 1 for the first Madrid get, 2 for the two failing XXX gets, which were not kept, and 1
        // for Madrid after invalidate, giving 4.
        assertEquals(4, StandInServer.requests().size)
    }

    @Test
    fun completesTheNameOfADepartureCity() {
        // On a fresh install the user saved no settings: distances are asked in kilometres.
        val cities = (services.provideAutoCompleteNetController()("ba") as Either.Right).value.cities
        assertEquals(listOf(City(1148, "BCN", "Barcelona")), cities)
        // query() gives the request's query parameters as a map; all four are checked, with km
        // coming from the absent settings.
        assertEquals(
            mapOf("searchWord" to "ba", "productType" to "FLIGHT", "locationType" to "DEPARTURE", "distanceUnit" to "km"),
            StandInServer.requests().last().query()
        )

        // Once the user chose miles, in miles; a text that names no city finds none.
        commonDataEntrypoint(app).getPreferencesController()
            .saveStringValue(DefaultSettingsControllerImpl.DEFAULT_SETTINGS, """{"distanceUnit":"MILES"}""")
        // A text that matches no city gives Right with an empty list, not Left.
        assertEquals(emptyList<City>(), (services.provideAutoCompleteNetController()("zz") as Either.Right).value.cities)
        // The MILES setting, saved as JSON under DEFAULT_SETTINGS, is read on this call and sent
        // as mi.
        assertEquals("mi", StandInServer.requests().last().query()["distanceUnit"])
    }

    @Test
    fun findsTheCityOfAnAirportCode() {
        assertEquals(Either.Right(City(2130, "FCO", "Rome")), services.provideLocationFromIataNetController()("FCO"))
        // The airport code travels in the path, not in the query.
        assertEquals("/mobile-api/msl/geo/iata/FCO", StandInServer.requests().last().path())
        assertTrue(services.provideLocationFromIataNetController()("ZZZ") is Either.Left)
    }

    @Test
    fun registersAVisit() {
        val visit = (services.provideVisitsNetController()(VisitRequest("device-7", "4.1004.0", 4)) as Either.Right).value

        // The returned visit id begins with the device id and a dash.
        assertTrue(visit.visitId.startsWith("device-7-"))
        // Test assignments come back as a map from name to variant number.
        assertEquals(mapOf("SMART_FUNNEL" to 1, "HUB_ANCILLARY_PAGE" to 2), visit.testAssignments)
        assertEquals("application/vnd.msl.v6+json", StandInServer.requests().last().header("Accept"))
        // A blank device id is refused with Left.
        assertTrue(services.provideVisitsNetController()(VisitRequest(" ", "4.1004.0", 4)) is Either.Left)
    }
}
