package com.obrenex.flightcheckout

import androidx.lifecycle.SavedStateHandle
import com.caltarix.app.android.lib.FlightCheckoutRootModule
import com.caltarix.data.app
import com.caltarix.data.entryPoint
import com.caltarix.data.configuration.HeaderHelper
import com.caltarix.data.di.bridge.commonDataEntrypoint
import com.caltarix.data.runWithMainLooper
import com.caltarix.domain.adapter.ExposedIsEligibleForPrimeCancellationBenefitInteractor
import com.caltarix.domain.ancillaries.handluggage.interactor.GetAvailableHandLuggageOptionsInteractor
import com.caltarix.domain.ancillaries.handluggage.interactor.HandLuggageGetCarrierSpecificInformationInteractor
import com.caltarix.domain.bookingflow.data.SeatMapRepository
import com.caltarix.domain.bookingflow.entity.shoppingcart.response.BookingDetail
import com.caltarix.domain.bookingflow.entity.shoppingcart.response.ItineraryProviderBookings
import com.caltarix.domain.bookingflow.interactor.ModifyShoppingCartUseCase
import com.caltarix.domain.bookingflow.interactor.GetTotalLeftTicketsInteractor
import com.caltarix.domain.bookingflow.interactor.GetTravellersSummaryInfoInteractor
import com.obrenex.flightcheckout.impl.domain.FlightCheckoutUseCase
import com.obrenex.flightcheckout.impl.domain.IsInvoiceAvailableForMarketUseCase
import com.obrenex.flightcheckout.impl.net.FlightCheckoutDataSourceImpl
import com.obrenex.flightcheckout.impl.net.WalletCreditDataSourceImpl
import com.obrenex.flightcheckout.impl.sys.SystemDataSourceImpl
import com.obrenex.flightcheckout.impl.tracker.FlightCheckoutTracker
import com.obrenex.flightcheckout.impl.tracker.PaymentTracker
import com.obrenex.flightcheckout.impl.ui.FlightCheckoutViewModel
import com.obrenex.flightcheckout.impl.ui.RepricingViewModel
import com.obrenex.flightcheckout.impl.ui.model.RepricingUiEvent
import com.obrenex.flightcheckout.impl.ui.model.UserInteractionMapper
import com.obrenex.flightcheckout.impl.ui.model.WalletCreditStatus
import com.caltarix.tracking.TrackerManager
import server.StandInServer
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.Either
import com.caltarix.domain.data.BaggageInformationRepository
import com.caltarix.domain.entities.bookingflow.BaggageApplicationLevel
import com.caltarix.domain.entities.bookingflow.BaggageDescriptor
import com.caltarix.domain.entities.bookingflow.BaggageSelectionResponse
import com.caltarix.domain.entities.bookingflow.Money
import com.caltarix.domain.entities.bookingflow.SegmentTypeIndex
import com.caltarix.domain.helpers.DateHelperInterface
import com.caltarix.domain.entities.mytrips.TripType
import com.caltarix.domain.entities.shoppingcart.response.BookingStatus
import com.caltarix.domain.entities.shoppingcart.response.Carrier
import com.caltarix.domain.entities.shoppingcart.response.Itinerary
import com.caltarix.domain.entities.shoppingcart.response.Location
import com.caltarix.domain.entities.shoppingcart.response.PricingBreakdownItem
import com.caltarix.domain.entities.shoppingcart.response.PricingBreakdownItemType
import com.caltarix.domain.entities.shoppingcart.response.Section
import com.caltarix.domain.entities.shoppingcart.response.SectionResult
import com.caltarix.domain.entities.shoppingcart.response.SegmentResult
import com.caltarix.domain.repositories.legacy.repositories.SearchRepository
import com.caltarix.domainevents.api.domain.model.DomainEvent
import com.caltarix.domainevents.api.domain.model.DomainEventScreen
import com.caltarix.domainevents.api.domain.usecase.SendDomainEventUseCase
import com.caltarix.localizables.LocalizablesStandIn
import com.obrenex.flightcheckout.api.tracker.ExternalFlightCheckoutTracker
import com.obrenex.flightcheckout.impl.data.PromoCodeRepositoryImpl
import com.obrenex.flightcheckout.impl.domain.FlightBookingToBookingMSLDetailMapper
import com.obrenex.flightcheckout.impl.domain.GetPricingBreakdownElementUseCase
import com.obrenex.flightcheckout.impl.domain.GetPromoCodeUseCase
import com.obrenex.flightcheckout.impl.domain.ShoppingCartToFlightBookingMapper
import com.obrenex.flightcheckout.impl.domain.model.CollectionError
import com.obrenex.flightcheckout.impl.domain.model.PromoCode
import com.obrenex.flightcheckout.impl.net.PromoCodeDataSourceImpl
import com.obrenex.flightcheckout.impl.tracker.FlightCheckoutTrackerImpl
import com.obrenex.flightcheckout.impl.tracker.trackFlowError
import com.obrenex.flightcheckout.impl.tracker.trackScreenShown
import com.obrenex.flightcheckout.impl.ui.InvoiceDetailsViewModel
import com.obrenex.flightcheckout.impl.ui.model.FieldError
import com.obrenex.flightcheckout.impl.ui.model.PricingBreakdownItem as PricingBreakdownRow
import com.obrenex.flightcheckout.impl.ui.model.PricingBreakdownMapper
import com.obrenex.flightcheckout.impl.ui.validator.Validator
import com.obrenex.flightcheckout.impl.ui.validators.CVVAmexValidator
import com.obrenex.flightcheckout.impl.ui.validators.CardNumberValidationHandler
import com.obrenex.flightcheckout.impl.ui.validators.CreditCardValidator
import android.os.Looper
import java.lang.reflect.Proxy
import java.time.Duration
import java.math.BigDecimal
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The payment page's jobs, each through its own classes built on the app graph's shared services
 * (REST client, preferences, localizables) and the stand-in server. Collaborators of other areas
 * that nothing binds yet are recorded fakes.
 */
@RunWith(RobolectricTestRunner::class)
class FlightCheckoutJobsTest {

    private val app = app()
    private val data = commonDataEntrypoint(app)
    private val events = mutableListOf<String>()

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

    /** FC-4: the wallet offers its promo code for the booking; a booking without one gets none. */
    @Test
    fun loadsTheWalletPromoCode() {
        val promoCodes = { bookingId: Long ->
            val carts = cartRepository(cart(bookingId, "100.00"))
            GetPromoCodeUseCase(
                PromoCodeDataSourceImpl(data.getHeaderHelper() as HeaderHelper, data.getServiceProvider()),
                PromoCodeRepositoryImpl(recorded<ModifyShoppingCartUseCase>("modify"), pricingBreakdownMode, data.getPreferencesController(), carts),
                carts
            )
        }
        val (available, applied) = runBlocking { promoCodes(41)() }.getOrThrow()
        assertEquals(PromoCode("WALLET-41", BigDecimal("10.0")), available)
        assertNull(applied)
        assertEquals(null to null, runBlocking { promoCodes(40)() }.getOrThrow())
    }

    /** FC-9: the payment step's items become the breakdown's sections, in the market's currency. */
    @Test
    fun breaksDownThePrice() {
        val items = listOf(
            PricingBreakdownItem(PricingBreakdownItemType.ADULTS_PRICE, BigDecimal("200"), 2, null, null),
            PricingBreakdownItem(PricingBreakdownItemType.PROMOCODE_DISCOUNT, BigDecimal("-10"), null, null, null),
        )
        val elements = GetPricingBreakdownElementUseCase(
            recorded<HandLuggageGetCarrierSpecificInformationInteractor>("hand luggage"),
            object : ExposedIsEligibleForPrimeCancellationBenefitInteractor {
                override suspend fun invoke(flag: Boolean) = false
            },
            recorded<GetAvailableHandLuggageOptionsInteractor>("hand luggage options"),
            recorded<BaggageInformationRepository>("baggage"),
            cartRepository(cart(41, "190.00", items)),
            object : SearchRepository {
                override fun obtain() = null
            },
            recorded<SeatMapRepository>("seats"),
            recorded<DateHelperInterface>("dates")
        )
        val rows = PricingBreakdownMapper(LocalizablesStandIn(app), configuration)(runWithMainLooper { elements().first() })
        // Without the search's passengers the adult row is dropped; the promo code goes to the footer.
        assertEquals(PricingBreakdownRow.Divider, rows[0])
        assertEquals("-10,00 €", (rows[1] as PricingBreakdownRow.FooterItem).amount.replace('\u00a0', ' '))
        assertEquals("190,00 €", (rows.last() as PricingBreakdownRow.TotalItem).amount.replace('\u00a0', ' '))
    }

    /** FC-10: a repricing shows both prices and the tickets left; confirming tracks the pay-page event. */
    @Test
    fun showsTheRepricingAndConfirmsIt() {
        val repricing = RepricingViewModel(
            cartRepository(cart(41, "130.00")),
            recorded("tracker"),
            SavedStateHandle(mapOf("newPriceKey" to 130.0, "oldPriceKey" to 120.0)),
            object : GetTravellersSummaryInfoInteractor {
                override fun retrieveTravellers() = listOf("Ana", "Luis")
            },
            object : GetTotalLeftTicketsInteractor {
                override val leftTickets = 3
            },
            configuration
        )
        val shown = repricing.uiState.value
        assertEquals("130,00 €" to "120,00 €", shown.newPrice.replace('\u00a0', ' ') to shown.oldPrice?.replace('\u00a0', ' '))
        assertEquals(3, shown.ticketLeft)
        val confirmed = runWithMainLooper {
            coroutineScope {
                val next = async { repricing.uiEvent.first() }
                repricing.confirm()
                next.await()
            }
        }
        assertEquals(RepricingUiEvent.Confirm, confirmed)
        assertEquals(
            listOf(
                "tracker trackEvent [flights_pay_page, repricing_popup, repricing_appearances_iprice:120.0_fprice:130.0_pax:2_msg:default]",
                "tracker trackEvent [flights_pay_page, repricing_popup, repricing_continue_iprice:120.0_fprice:130.0_pax:2]"
            ),
            events
        )
    }

    /** FC-8: the wallet's credit shows as available; the toggle applies it, then removes it. */
    @Test
    fun appliesAndRemovesTheWalletCredit() {
        val carts = cartRepository(cart(41, "120.00"))
        val tracker = recorded<TrackerController>("tracker")
        val checkout = FlightCheckoutViewModel(
            FlightCheckoutUseCase(
                FlightCheckoutDataSourceImpl(data.getCrashlyticsController(), data.getServiceProvider()),
                SystemDataSourceImpl(app.resources), carts, pricingBreakdownMode, configuration
            ),
            WalletCreditDataSourceImpl(data.getServiceProvider()),
            carts,
            FlightCheckoutTracker(
                carts, tracker, TrackerManager(emptyList()), configuration, recorded("executor"),
                PaymentTracker(recorded("search"), tracker, recorded("itinerary"), recorded("executor")),
                recorded("prime"), recorded("price freeze"), recorded("price freeze tracking"), recorded("reactivation"),
                recorded("prime payment"), recorded("free trial"), recorded("travellers"), { _, _ -> 0 },
                data.getPreferencesController(), recorded("subscription"), recorded("labels"), recorded("flex"),
                recorded("flex tracker"), recorded("c4ar tracker"), recorded("domain events"), emptySet()
            ),
            emptySet(),
            UserInteractionMapper(),
            tracker,
            configuration,
            IsInvoiceAvailableForMarketUseCase(data.getAbTestController(), configuration),
            LocalizablesStandIn(app)
        )
        val credit = { runWithMainLooper { checkout.uiState.first { it.walletCredit.isVisible } }.walletCredit }
        assertEquals(WalletCreditStatus.NotApplied, credit().status)
        assertEquals("25,00 €", credit().amount.replace('\u00a0', ' '))

        checkout.toggleWalletCredit()
        assertEquals(WalletCreditStatus.ApplyLoading, checkout.uiState.value.walletCredit.status)
        runWithMainLooper { checkout.uiState.first { it.walletCredit.status == WalletCreditStatus.ApplyFeedback } }
        // The feedback stays for two seconds before the credit reads as applied.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(WalletCreditStatus.Applied, checkout.uiState.value.walletCredit.status)
        checkout.toggleWalletCredit()
        runWithMainLooper { checkout.uiState.first { it.walletCredit.status == WalletCreditStatus.NotApplied } }
        assertEquals(listOf("true", "false"), StandInServer.requests().filter { it.method() == "POST" }.map { it.json()["applied"].asString })
    }

    /** FC-11: a company invoice needs a VAT number of eight digits and a letter before it is confirmed. */
    @Test
    fun validatesAndReturnsTheInvoiceDetails() {
        val invoice = InvoiceDetailsViewModel(SavedStateHandle(), Validator(), recorded("tracker"))
        invoice.setIsProfessional(true)
        invoice.setCompanyName("Viajes Ruiz")
        invoice.setCountry("ES")
        invoice.setVatNumber("1234567")
        invoice.setPostalCode("28001")
        invoice.setAddress("Calle Mayor 1")
        invoice.setCity("Madrid")
        invoice.confirm()
        assertEquals(FieldError.Ko("payment_invoice_vat_error"), invoice.uiState.value.vatNumber.error)

        invoice.setVatNumber("12345678A")
        val sent = runWithMainLooper {
            coroutineScope {
                val next = async { invoice.uiEvent.first() }
                invoice.confirm()
                next.await()
            }
        }
        assertEquals("12345678A", sent.vatNumber)
        assertTrue(sent.isProfessional)
    }

    /** FC-14: the page's screen reaches every external tracker; a flow error gets its own label. */
    @Test
    fun tracksThePaymentPage() {
        val tracker = recorded<TrackerController>("track")
        val domainEvents = mutableListOf<DomainEvent>()
        val external = setOf(
            FlightCheckoutTrackerImpl(object : SendDomainEventUseCase {
                override suspend fun invoke(event: DomainEvent) {
                    domainEvents += event
                }
            }, tracker),
            object : ExternalFlightCheckoutTracker {
                override suspend fun onScreenShown() {
                    events += "other tracker"
                }
            }
        )
        runBlocking { external.trackScreenShown() }
        tracker.trackFlowError(CollectionError.COLLECTION_NOT_PERMITTED_TO_CARDHOLDER)

        assertEquals(listOf(DomainEvent.ScreenLoaded(DomainEventScreen.PAYMENT)), domainEvents)
        assertEquals(
            listOf(
                "track trackScreen [/BF/A_app/flights/payment/]",
                "other tracker",
                "track trackEvent [flights_pay_page, payment_retry, dapi_collection_not_permitted_to_cardholder]"
            ),
            events
        )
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

    /** A collaborator of another area: each call is recorded as "[name] [method] [arguments]". */
    private inline fun <reified T> recorded(name: String): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            events += "$name ${method.name} ${args.orEmpty().filterNot { it is kotlin.coroutines.Continuation<*> }.toList()}"
            when (method.returnType) {
                java.lang.Boolean.TYPE, java.lang.Boolean::class.java -> false
                Integer.TYPE -> 0
                else -> null
            }
        } as T
}
