/*
 * Assembles an insurance quote request from what the session currently holds. The constructor
 * fixes the client, target, order, engine and language values once. build reads the settings,
 * rental core, chosen car and passenger from SessionData on every call, so two calls can differ if
 * the session changed in between. Missing session pieces fall back to settings values, empty names
 * or a zero price rather than failing.
 */
package garnofen.core.ui.modules.insurance.premium.request

import garnofen.api.common.rq.Pos
import garnofen.api.ota.rental.insuranceQuote.models.rq.CoveredTraveler
import garnofen.api.ota.rental.insuranceQuote.models.rq.CoveredTrip
import garnofen.api.ota.rental.insuranceQuote.models.rq.Destination
import garnofen.api.ota.rental.insuranceQuote.models.rq.InsCoverageDetail
import garnofen.api.ota.rental.insuranceQuote.models.rq.InsuranceCustomer
import garnofen.api.ota.rental.insuranceQuote.models.rq.InsuranceQuoteRQ
import garnofen.api.ota.rental.insuranceQuote.models.rq.PlanForQuoteRQ
import garnofen.api.ota.rental.insuranceQuote.models.rq.TotalTripCost
import garnofen.core.data.scope.Engine
import garnofen.core.data.session.SessionData

/**
 * The premium cover quote request for the chosen car: the trip's dates and pick-up country, the car's
 * price and the driver.
 */
class PremiumInsuranceRequestBuilder(
    private val sessionData: SessionData,
    private val clientId: String,
    private val target: String,
    private val orderId: String?,
    private val engine: Engine,
    private val localeLanguage: String
) {
    /**
     * Reads the session afresh on each call and returns a new request; nothing is kept between
     * calls.
     */
    fun build(): InsuranceQuoteRQ {
        val settings = sessionData.settings()
        val rentalCore = sessionData.rentalCore()
        val car = sessionData.transport().rentalItem()
        // The car's currency is preferred; with no car chosen, or a car without a code,
        // settings.currency is used.
        val currency = car?.currencyCode ?: settings.currency
        // Uses the Double.toString form: 45.5 becomes "45.5", and a missing car or price becomes
        // "0.0". Totals of 10^7 and above come out in exponent form, such as "1.2E7".
        val amount = (car?.totalPrice ?: 0.0).toString()
        val passenger = sessionData.passenger()
        // The pick-up location's country is preferred; settings.country is used when there is no
        // location or it has no code.
        val country = rentalCore.pickUplocation?.countryCode ?: settings.country
        // The point of sale takes settings.currency and settings.country, not the currency and
        // country worked out above. Coverage and total trip cost both carry currency and amount.
        // The single traveller's null name or surname becomes an empty string. The customer block
        // gets the car's reference id, which is null when no car is chosen.
        return InsuranceQuoteRQ(
            target = target,
            primaryLangID = localeLanguage,
            pos = Pos(settings.currency, settings.country, clientId, orderId, engine.uniqueID, engine.engineLoadID),
            planForQuoteRQ = PlanForQuoteRQ(
                planID = "",
                type = "Protection",
                coveredTravelers = listOf(
                    CoveredTraveler("Traveler 1", passenger.name.orEmpty(), passenger.surname.orEmpty(), settings.getPassengerCountryCode(passenger))
                ),
                insCoverageDetail = InsCoverageDetail(
                    type = "Single",
                    currencyCode = currency,
                    amount = amount,
                    coveredTrips = arrayListOf(
                        CoveredTrip(rentalCore.pickupDateStringOTAFormat, rentalCore.dropoffDateStringOTAFormat, arrayListOf(Destination(country)))
                    ),
                    totalTripCost = TotalTripCost(currency, amount)
                ),
                insuranceCustomer = InsuranceCustomer(engine, "16", car?.reference?.id, "GARNOFEN", rentalCore.pickupDateStringOTAFormat, null)
            )
        )
    }
}
