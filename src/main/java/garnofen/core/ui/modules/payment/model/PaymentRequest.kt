/*
 * Turns the current session into a VehicleReservationRQ. vehicleReservationRQ reads the session on
 * every call, so the request reflects the rental, passenger, extras and chosen car at that moment.
 * It builds the core part (dates, locations, customer, driver age, extras, promotion), then the
 * info part (flight, alternative payment, reference, insurance, tracking extension), and wraps
 * both with the point-of-sale data from the settings and the engine.
 */
package garnofen.core.ui.modules.payment.model

import garnofen.api.WINDOW
import garnofen.api.booking.models.rq.AltRentalPaymentPref
import garnofen.api.booking.models.rq.ArrivalDetails
import garnofen.api.booking.models.rq.Customer
import garnofen.api.booking.models.rq.DriverType
import garnofen.api.booking.models.rq.InsuranceStatusRQ
import garnofen.api.booking.models.rq.PickUpLocation
import garnofen.api.booking.models.rq.Primary
import garnofen.api.booking.models.rq.RateQualifier
import garnofen.api.booking.models.rq.Reference
import garnofen.api.booking.models.rq.ReturnLocation
import garnofen.api.booking.models.rq.SpecialEquipPref
import garnofen.api.booking.models.rq.SpecialEquipPrefs
import garnofen.api.booking.models.rq.VehRentalCore
import garnofen.api.booking.models.rq.VehResRQCore
import garnofen.api.booking.models.rq.VehResRQInfo
import garnofen.api.booking.models.rq.VehicleReservationRQ
import garnofen.api.common.rq.Pos
import garnofen.api.common.rq.TPA_Extensions
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.SupplierBenefitCodeAppliedRQ
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.data.scope.Engine
import garnofen.core.data.session.SessionData
import garnofen.core.loyalty.mapper.LoyaltyRequestBuilder
import garnofen.core.utils.CTSettings
import garnofen.external.type.CTPromotionCodeType

/**
 * Builds the booking request (OTA_VehResRQ) of the session: the chosen car's locations, dates and
 * reference, the driver and the extras, the insurance offer's status, the driver's flight, and how the
 * booking is paid when it is paid outside the card form (Google Pay token, PayPal transaction).
 */
class PaymentRequest internal constructor(
    private val sessionData: SessionData,
    private val clientId: String,
    private val target: String,
    private val orderId: String?,
    private val engine: Engine,
    private val engineType: String,
    private val accountId: String,
    private val visitorId: String,
    private val localeLanguage: String,
    private val loyaltyRequestBuilder: LoyaltyRequestBuilder,
    private val ctSettings: CTSettings
) {

    /**
     * Leaving out alternativePayment, or passing null, gives a request with no
     * AltRentalPaymentPref.
     */
    fun vehicleReservationRQ(alternativePayment: Map<String, String>? = null): VehicleReservationRQ {
        val rentalCore = sessionData.rentalCore()
        val settings = sessionData.settings()
        val item = sessionData.transport().rentalItem()
        val infoWrapper = item?.infoWrapper
        val pickUpCode = infoWrapper?.pickupLocationCode
        // A blank or missing return code falls back to the pick-up code, so an empty return code
        // turns into a one-way-free request at the same desk.
        val returnCode = infoWrapper?.returnLocationCode?.takeIf { it.isNotBlank() } ?: pickUpCode
        // The applied benefit codes are copied into request objects and collected into a Set.
        val benefits = rentalCore.getSupplierBenefitCodesApplied()
            .map { SupplierBenefitCodeAppliedRQ(it.xmlType, it.codeType, it.code) }.toSet()
        val core = VehResRQCore(
            "All",
            VehRentalCore(
                UnitsConverter.calendarToString(rentalCore.pickupDateTime, OTA_DATE_TIME),
                UnitsConverter.calendarToString(rentalCore.dropOffDateTime, OTA_DATE_TIME),
                PickUpLocation(CODE_CONTEXT, pickUpCode),
                ReturnLocation(CODE_CONTEXT, returnCode)
            ),
            Customer(Primary(sessionData.passenger(), settings, engineType, benefits, loyaltyRequestBuilder)),
            DriverType((rentalCore.age ?: sessionData.passenger().safeAge)?.toString()),
            SpecialEquipPrefs(
                sessionData.extras().values().filter { it.quantity > 0 && !it.isIncludedInRate }
                    .map { SpecialEquipPref(it.code, it.quantity.toString()) }
            ),
            (rentalCore.promotionCode as? CTPromotionCodeType.WithCodeType)?.let { RateQualifier(it.promotionCode) }
        )
        val reference = item?.reference
        val info = VehResRQInfo(
            rentalCore.flightNumber?.let { ArrivalDetails(FLIGHT_TRANSPORT, it, null) },
            null,
            alternativePayment?.let { AltRentalPaymentPref(it) },
            Reference(
                reference?.type.toString(),
                reference?.id,
                reference?.idContext.orEmpty(),
                url = reference?.url,
                amount = item?.totalPrice?.toString(),
                currencyCode = item?.currencyCode
            ),
            InsuranceStatusRQ(rentalCore.isInsuranceOfferAvailable.toString(), rentalCore.insuranceOfferReason),
            TPA_Extensions(WINDOW.name, WINDOW.engine, true, null, null, accountId, visitorId, engine, WINDOW.svn, WINDOW.device, null)
        )
        return VehicleReservationRQ(
            VERSION,
            target,
            localeLanguage,
            Pos(settings.currency, settings.country, clientId, orderId, engine.uniqueID, engine.engineLoadID),
            core,
            info,
            engine
        )
    }

    private companion object {
        const val VERSION = "1.005"
        const val CODE_CONTEXT = "GARNOFEN"
        /**
         * Local date and time with no zone or offset, in year-month-day order with a literal T
         * before the time.
         */
        const val OTA_DATE_TIME = "yyyy-MM-dd'T'HH:mm:ss"
        const val FLIGHT_TRANSPORT = "14"
    }
}
