/*
 * Builds the reservation lookup request for one booking from its locators. The point-of-sale block
 * is filled from the session's settings plus the engine's identifiers and an optional order id.
 * Target, language, engine and order id are fixed at construction, while the locators vary per
 * call.
 */
package garnofen.core.ui.modules.bookings.bookingConfirmation.model

import garnofen.api.booking.models.rq.VehRetResRQCore
import garnofen.api.booking.models.rq.VehicleReservationLookupRQ
import garnofen.api.common.rq.Pos
import garnofen.core.data.Settings
import garnofen.core.data.internal.BookingLocators
import garnofen.core.data.scope.Engine
import garnofen.core.data.session.SessionData

internal class BookingRequest(
    private val sessionData: SessionData,
    private val target: String,
    private val orderId: String?,
    private val engine: Engine,
    private val localeLanguage: String
) {
    /**
     * Builds the reservation lookup: the booking id, the reservation user id and the locator's clientId
     * as its authorisation; the clientId is also the POS client ID.
     */
    fun bookingReservationDetailsRequest(bookingLocators: BookingLocators) =
        VehicleReservationLookupRQ(
            version = "1.005",
            target = target,
            primaryLangID = localeLanguage,
            pos = pos(bookingLocators.clientId),
            vehRetResRQCore = VehRetResRQCore(
                bookingId = bookingLocators.id,
                email = bookingLocators.resId,
                authorisation = bookingLocators.clientId
            ),
            engine = engine
        )

    /**
     * Currency and country are read from the session settings on every call, so each request
     * reflects the settings in effect when it is built. orderID stays null when no order id was
     * given.
     */
    private fun pos(clientId: String): Pos {
        val settings: Settings = sessionData.settings()
        return Pos(
            currency = settings.currency,
            country = settings.country,
            clientId = clientId,
            orderID = orderId,
            customerId = engine.uniqueID,
            engineLoadId = engine.engineLoadID
        )
    }
}
