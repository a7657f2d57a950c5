package com.obrenex.flightcheckout

import com.caltarix.app.android.lib.FlightCheckoutRootModule
import com.caltarix.data.app
import com.caltarix.data.entryPoint
import com.caltarix.domain.bookingflow.entity.shoppingcart.response.BookingDetail
import com.caltarix.domain.bookingflow.entity.shoppingcart.response.ItineraryProviderBookings
import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.bookingflow.BaggageApplicationLevel
import com.caltarix.domain.entities.bookingflow.BaggageDescriptor
import com.caltarix.domain.entities.bookingflow.BaggageSelectionResponse
import com.caltarix.domain.entities.bookingflow.Money
import com.caltarix.domain.entities.bookingflow.SegmentTypeIndex
import com.caltarix.domain.entities.mytrips.TripType
import com.caltarix.domain.entities.shoppingcart.response.BookingStatus
import com.caltarix.domain.entities.shoppingcart.response.Carrier
import com.caltarix.domain.entities.shoppingcart.response.Itinerary
import com.caltarix.domain.entities.shoppingcart.response.Location
import com.caltarix.domain.entities.shoppingcart.response.Section
import com.caltarix.domain.entities.shoppingcart.response.SectionResult
import com.caltarix.domain.entities.shoppingcart.response.SegmentResult
import com.obrenex.flightcheckout.impl.domain.FlightBookingToBookingMSLDetailMapper
import com.obrenex.flightcheckout.impl.domain.ShoppingCartToFlightBookingMapper
import com.obrenex.flightcheckout.impl.ui.validators.CVVAmexValidator
import com.obrenex.flightcheckout.impl.ui.validators.CardNumberValidationHandler
import com.obrenex.flightcheckout.impl.ui.validators.CreditCardValidator
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The payment page's jobs, each through its own classes built on the app graph's shared services
 * (REST client, preferences, localizables) and the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class FlightCheckoutJobsTest {

    private val app = app()

    /** FC-2: the card number is formatted and checked, and its BIN tells the card's type and country. */
    @Test
    fun checksANewCardAndItsBin() {
        assertTrue(CreditCardValidator().validateField("4111 1111 1111 1111"))
        assertFalse(CreditCardValidator().validateField("4111 1111 1111 1112"))
        assertTrue(CVVAmexValidator().validateField("1234"))
        assertTrue(CardNumberValidationHandler().handleRequest("VI", "4111111111111111"))
        assertFalse(CardNumberValidationHandler().handleRequest("AX", "4111111111111111"))

        val bins = app.entryPoint<FlightCheckoutRootModule.FlightCheckoutEntryPoint>().paymentMethodCheckBinInteractor()
        val visa = (bins("411110") as Either.Right).value
        assertEquals("VI", visa.cardType)
        assertEquals("ES", visa.creditCardCountryCode)
        assertNull((bins("999991") as Either.Right).value.cardType)
        assertTrue(bins("41") is Either.Left)
    }

    /** FC-15: the booked cart becomes "my trips" models: its trip type, PNRs and baggage route. */
    @Test
    fun turnsTheBookedCartIntoTripModels() {
        val madrid = Location(geoNodeId = 1, name = "Madrid", iataCode = "MAD")
        val london = Location(geoNodeId = 2, name = "London", iataCode = "LHR")
        val outbound = Section("s1", 1, 2, 0, 0, null, null, 0, 0, null, 120, 7, null)
        val inbound = Section("s2", 2, 1, 0, 0, null, null, 0, 0, null, 120, 8, null)
        val itinerary = Itinerary(
            Itinerary.Legend(
                listOf(madrid, london), listOf(Carrier("IB", "Iberia")),
                listOf(SectionResult(1, outbound), SectionResult(2, inbound)),
                listOf(SegmentResult(1, SegmentResult.Segment(listOf(1), 120)), SegmentResult(2, SegmentResult.Segment(listOf(2), 120)))
            ),
            listOf(Itinerary.ItinerarySegment(listOf(outbound)), Itinerary.ItinerarySegment(listOf(inbound))),
            0, 0
        )
        val cart = cart(41, "250.00", itinerary = itinerary)
        val booked = BookingDetail(
            "COLLECTED", BookingStatus.CONTRACT, "es_ES", Money(BigDecimal("250.00"), "EUR"), null, null,
            ItineraryProviderBookings(
                listOf(ItineraryProviderBookings.ItineraryBooking("ABC123", 7), ItineraryProviderBookings.ItineraryBooking("DEF456", 8)),
                listOf(ItineraryProviderBookings.ItinerarySegment(listOf(
                    ItineraryProviderBookings.Section("s1", 7), ItineraryProviderBookings.Section("s2", 8)
                )))
            )
        )

        val trips = ShoppingCartToFlightBookingMapper()
        assertEquals(TripType.RETURN, trips.mapTripType(cart))
        assertEquals(mapOf("s1" to "ABC123", "s2" to "DEF456"), trips.mapPnr(booked.itineraryBookings))

        val bag = BaggageSelectionResponse(BaggageDescriptor(1, 23), null, BigDecimal("30"), BaggageApplicationLevel.ITINERARY, SegmentTypeIndex.FIRST)
        val baggage = FlightBookingToBookingMSLDetailMapper().buildBaggage(bag, cart)
        assertEquals("MAD" to "LHR", baggage.applications.airportCityCode to baggage.destinations.airportCityCode)
        assertEquals(23, baggage.descriptions.single().kilograms)
    }
}
