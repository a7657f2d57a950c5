/*
 * build() reads the chosen rental item, the rental core, the passenger, the insurance and the
 * settings from the session. It copies them into one AbandonmentData and fills gaps with empty
 * strings, zeros or defaults. The four constructor values are fixed per instance; they go into the
 * engine settings and decide the base URL. Nothing is sent here, because UserDetailsViewModel
 * sends the result.
 */
package garnofen.core.ui.modules.user.usecase

import garnofen.api.common.ServiceFactory
import garnofen.core.data.helpers.DaysUnitHelper
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.data.pojo.AbandonmentData
import garnofen.core.data.pojo.EngineSettings
import garnofen.core.data.pojo.PassengerDetails
import garnofen.core.data.pojo.TransactionData
import garnofen.core.data.pojo.TripData
import garnofen.core.data.pojo.VehicleData
import garnofen.core.data.scope.Engine
import garnofen.core.data.session.SessionData
import garnofen.core.utils.safeDoubleOrNull

/**
 * Builds the abandonment record of the booking in progress: the trip, the car, the price and the driver
 * entered so far, so that the booking engine can offer to resume it.
 */
class AbandonmentUseCase(
    private val engine: Engine,
    private val clientId: String,
    private val environment: String,
    private val language: String
) {

    /** Null until a car is chosen. */
    fun build(sessionData: SessionData, hasConsent: Boolean, orSimilar: String): AbandonmentData? {
        val item = sessionData.transport().rentalItem() ?: return null
        val rentalCore = sessionData.rentalCore()
        val passenger = sessionData.passenger()
        val vehicle = item.vehicle
        val currency = item.currencyCode.orEmpty()
        // Rental days fall back to 1 when there is no drop-off time or the count is zero or less,
        // so the per-day price never divides by zero. For example, 300.0 over 3 days gives 100.0 a
        // day, and over an unknown span it stays 300.0.
        val days = rentalCore.dropOffDateTime?.let { DaysUnitHelper.getNumberOfDays(rentalCore.pickupDateTime, it) }?.takeIf { it > 0 } ?: 1
        val reviews = item.info?.tpaExtensions?.customerReviews
        // Only an environment of exactly "PRODUCTION" picks the live booking engine, and any other
        // value uses the test one. The driver's country falls back to the settings' country. The
        // age falls back to the rental age, then the passenger's, then 30. The total price fills
        // three slots of TransactionData, and the two money strings are formatted from that same
        // total and the per-day value.
        return AbandonmentData(
            hasConsent = hasConsent,
            baseUrl = ServiceFactory.baseUrl(if (environment == "PRODUCTION") BOOKING_ENGINE else BOOKING_ENGINE_TEST),
            tripData = TripData(
                rentalCore.pickUplocation,
                rentalCore.dropOffLocation,
                rentalCore.pickupDateStringOTAFormat,
                rentalCore.dropoffDateStringOTAFormat
            ),
            engineSettings = EngineSettings(clientId, engine.uniqueID.orEmpty(), environment, engine.engineLoadID.orEmpty(), language),
            passengerDetails = PassengerDetails(
                passenger.name.orEmpty(),
                passenger.surname.orEmpty(),
                passenger.email.orEmpty(),
                passenger.countryISO ?: sessionData.settings().country,
                rentalCore.age ?: passenger.safeAge ?: 30
            ),
            vehicleData = VehicleData(
                vehicle?.name.orEmpty(),
                orSimilar,
                item.reference?.id.orEmpty(),
                vehicle?.picture.orEmpty(),
                vehicle?.noPassengers ?: 0,
                vehicle?.doors ?: 0,
                vehicle?.noBags ?: 0,
                vehicle?.transmissionType.orEmpty(),
                item.info?.tpaExtensions?.vendorPictureURL?.url.orEmpty(),
                item.vendor?.companyShortName.orEmpty(),
                reviews?.overall?.safeDoubleOrNull() ?: 0.0,
                !item.specialOffers().isNullOrEmpty()
            ),
            transactionData = TransactionData(
                currency,
                item.totalPrice / days,
                item.totalPrice,
                sessionData.insurance().premiumAmount,
                item.totalPrice,
                UnitsConverter.doubleToMoney(item.totalPrice, currency),
                UnitsConverter.doubleToMoney(item.totalPrice / days, currency)
            )
        )
    }

    private companion object {
        const val BOOKING_ENGINE = "https://bookingengine.example"
        const val BOOKING_ENGINE_TEST = "https://bookingengine-test.example"
    }
}
