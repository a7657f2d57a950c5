/*
 * Turns the session's current search into an availability request, sends it and returns the
 * response as a success or an error result. fetchOTAAvailabilityResults switches to the IO
 * dispatcher and calls request. request reads the rental core, passenger and settings from the
 * session at that moment and copies the injected template with a new core, info block and
 * language. The private Location extensions supply each location's code context and coordinates.
 * No state is kept between calls, so each fetch reflects the latest search.
 */
package garnofen.core.ui.modules.vehicle.list.repository

import garnofen.api.ota.rental.service.RentalService
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.OTAVehAvailRateRQ
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.SupplierBenefitCodeAppliedRQ
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.VehAvailRQCore
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.VehRentalCore
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.VehAvailRateRS
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.data.mapper.PartnerDataMapper
import garnofen.core.data.scope.Location
import garnofen.core.data.session.SessionData
import garnofen.core.loyalty.mapper.LoyaltyRequestBuilder
import garnofen.core.utils.CoroutinesDispatcherProvider
import garnofen.core.utils.Reporting
import garnofen.core.utils.Result
import garnofen.core.utils.safeApiCall
import garnofen.external.model.CTFlightDetails
import kotlinx.coroutines.withContext
import java.io.IOException

/**
 * Runs the availability search (OTA_VehAvailRateRQ) for the session's search: its locations, dates, driver
 * age, promotion code, applied supplier benefit codes and loyalty programme, with the partner's flight
 * details when the host gave them. The injected request holds the parts that do not change (target,
 * version, point of sale); the search's parts are filled in for each call.
 */
class AvailabilityRepository internal constructor(
    private val rentalService: RentalService,
    private val sessionData: SessionData,
    private val otaVehAvailRateRQ: OTAVehAvailRateRQ,
    private val dispatchers: CoroutinesDispatcherProvider,
    private val loyaltyRequestBuilder: LoyaltyRequestBuilder,
    private val localeLanguage: String,
    private val reporting: Reporting
) {

    /**
     * A success needs all three conditions: an HTTP success, a body, and no errors in that body. A
     * 200 response whose body lists errors is still reported and returned as an error.
     */
    suspend fun fetchOTAAvailabilityResults(flightDetails: CTFlightDetails?): Result<VehAvailRateRS> =
        withContext(dispatchers.io) {
            safeApiCall("Failed to fetch availability") {
                val response = rentalService.getAvailability(request(flightDetails))
                val body = response.body()
                when {
                    response.isSuccessful && body != null && body.errors.isNullOrEmpty() -> Result.Success(body)
                    else -> {
                        // The first error's text is preferred. When there is no body, for example
                        // on a 503, the message is the status code and reason, as in "503 Service
                        // Unavailable".
                        val message = body?.errors?.firstOrNull()?.error?.text ?: "${response.code()} ${response.message()}"
                        reporting.sendReport("error", "data_fetch", "Availability failed: $message", "availability")
                        Result.Error(IOException("Availability failed: $message"))
                    }
                }
            }
        }

    private fun request(flightDetails: CTFlightDetails?): OTAVehAvailRateRQ {
        val rentalCore = sessionData.rentalCore()
        val pickUp = rentalCore.pickUplocation
        // With no drop-off location the car returns to the pick-up location, so both location
        // slots are filled from it.
        val dropOff = rentalCore.dropOffLocation ?: pickUp
        // Both times are formatted with the pattern in the companion, which has no zone part.
        val pickupDateTime = UnitsConverter.calendarToString(rentalCore.pickupDateTime, OTA_DATE_TIME)
        val returnDateTime = UnitsConverter.calendarToString(rentalCore.dropOffDateTime, OTA_DATE_TIME)
        // The rental core's age wins, and the passenger's safe age is used otherwise. If both are
        // null, the age is sent as null.
        val core = VehAvailRQCore(
            "Available",
            VehRentalCore(
                pickupDateTime,
                returnDateTime,
                pickUp.codeContext(),
                pickUp?.code?.toString(),
                dropOff.codeContext(),
                dropOff?.code?.toString(),
                pickUp.latitudeLongitude(),
                dropOff.latitudeLongitude()
            ),
            (rentalCore.age ?: sessionData.passenger().safeAge)?.toString(),
            rentalCore.promotionCode
        )
        // toSet drops entries that compare equal. An empty set is passed as null rather than
        // empty.
        val benefits = rentalCore.getSupplierBenefitCodesApplied()
            .map { SupplierBenefitCodeAppliedRQ(it.xmlType, it.codeType, it.code) }.toSet()
        val info = otaVehAvailRateRQ.vehAvailRQInfo.forCustomer(
            loyaltyRequestBuilder.build(),
            sessionData.settings().getPassengerCountryCode(sessionData.passenger()),
            benefits.takeIf { it.isNotEmpty() },
            flightDetails?.let {
                // Partner data is made only when the host passed flight details. It uses the same
                // formatted pick-up and return times as the core.
                PartnerDataMapper.fromFlightDetailsToEncodedUrlPartnerData(pickupDateTime, returnDateTime, null, it)
            }
        )
        // The copy keeps the template's target, version and point of sale, and replaces only the
        // language, core and info.
        return otaVehAvailRateRQ.copy(primaryLangId = localeLanguage, vehAvailRQCore = core, vehAvailRQInfo = info)
    }

    /** An airport goes by its OTA code, an address by its coordinates. */
    private fun Location?.codeContext() = this?.codeContext ?: if (this?.type == "1" || this?.code != null) "GARNOFEN" else "GEO"

    /**
     * Both coordinates must be non-blank, giving for example "1.5,2.25". A null location or a
     * blank coordinate gives null.
     */
    private fun Location?.latitudeLongitude() =
        if (this?.latitude.isNullOrBlank() || this?.longitude.isNullOrBlank()) null else "${this?.latitude},${this?.longitude}"

    private companion object {
        /**
         * 24-hour time with seconds, and without milliseconds or zone.
         */
        const val OTA_DATE_TIME = "yyyy-MM-dd'T'HH:mm:ss"
    }
}
