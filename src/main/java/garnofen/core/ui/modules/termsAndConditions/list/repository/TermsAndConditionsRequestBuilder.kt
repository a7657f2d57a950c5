/*
 * Assembles a RentalConditionsRQ from the current session. The rental core supplies dates and
 * coordinates, the transport's rental item supplies location codes and the booking reference, and
 * settings supply currency and country. Constructor values fill the point-of-sale block, the
 * payment target and the language. build is the only public entry point: it reads the session and
 * hands the pieces to the private helpers, so the request reflects session state at the moment
 * build is called.
 */
package garnofen.core.ui.modules.termsAndConditions.list.repository

import garnofen.api.common.rq.Pos
import garnofen.api.ota.rental.rentalConditions.rq.Reference
import garnofen.api.ota.rental.rentalConditions.rq.RentalConditionsRQ
import garnofen.api.ota.rental.rentalConditions.rq.VehResRQCore
import garnofen.api.ota.rental.rentalConditions.rq.VehResRQInfo
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.VehRentalCore
import garnofen.core.data.Settings
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.data.scope.Engine
import garnofen.core.data.scope.RentalCore
import garnofen.core.data.scope.transport.Transport
import garnofen.core.data.session.SessionData

internal class TermsAndConditionsRequestBuilder(
    private val sessionData: SessionData,
    private val clientId: String,
    private val localeLanguage: String,
    private val engine: Engine,
    private val paymentTarget: String
) {
    /**
     * Each call reads rentalCore, settings and transport from the session afresh.
     * RentalConditionsRQ gets positional arguments, so their order must follow its constructor.
     */
    fun build(): RentalConditionsRQ {
        val rentalCore = sessionData.rentalCore()
        val settings = sessionData.settings()
        val transport = sessionData.transport()
        val vehResRQCore = vehResRQCore(rentalCore, transport, settings)
        val vehResRQInfo = vehResRQInfo(transport)
        val version = "1.005"
        return RentalConditionsRQ(
            pos(settings),
            vehResRQCore,
            vehResRQInfo,
            version,
            paymentTarget,
            localeLanguage
        )
    }

    private fun pos(settings: Settings): Pos {
        // Combines currency and country from settings with the client id and the engine's unique
        // and load ids, passed positionally in that order.
        return Pos(settings.currency, settings.country, clientId, engine.uniqueID, engine.engineLoadID)
    }

    private fun vehResRQCore(rentalCore: RentalCore, transport: Transport, settings: Settings): VehResRQCore {
        // Both times use a pattern with no zone offset, so a pickup at 2:05 PM renders with the
        // time part T14:05:00.
        val pickUpDateTime = UnitsConverter.calendarToString(rentalCore.pickupDateTime, "yyyy-MM-dd'T'HH:mm:ss")
        val dropOffDateTime = UnitsConverter.calendarToString(rentalCore.dropOffDateTime, "yyyy-MM-dd'T'HH:mm:ss")
        val pickUpLocation = rentalCore.pickUplocation
        val dropOffLocation = rentalCore.dropOffLocation
        // With a null location both values interpolate as the text null, giving "null,null";
        // otherwise the result reads like "52.1,4.3".
        val pickUpCoordinates = "${pickUpLocation?.latitude},${pickUpLocation?.longitude}"
        val dropOffCoordinates = "${dropOffLocation?.latitude},${dropOffLocation?.longitude}"

        val rentalItem = transport.rentalItem()
        val infoWrapper = rentalItem?.infoWrapper
        val pickUpLocationCode = infoWrapper?.pickupLocationCode
        // The return code is used only when it is not null, empty or whitespace; otherwise the
        // pickup code stands in, which may itself be null.
        val returnLocationCode = if (infoWrapper?.returnLocationCode.isNullOrBlank().not()) {
            infoWrapper?.returnLocationCode
        } else {
            pickUpLocationCode
        }
        return VehResRQCore(
            "All",
            VehRentalCore(
                pickUpDateTime,
                dropOffDateTime,
                "GARNOFEN",
                pickUpLocationCode,
                "GARNOFEN",
                returnLocationCode,
                pickUpCoordinates,
                dropOffCoordinates
            ),
            settings.country

        )
    }

    /**
     * Missing id, idContext and url become empty strings, while type goes through toString, so a
     * null reference or null type yields the text null.
     */
    private fun vehResRQInfo(transport: Transport): VehResRQInfo {
        val reference = transport.rentalItem()?.reference
        return VehResRQInfo(
            Reference(
                reference?.type.toString(),
                reference?.id ?: "",
                reference?.idContext ?: "",
                reference?.url ?: ""
            )
        )
    }
}
