/*
 * Converts a reservation lookup response into ReservationDetails. The public entry point first
 * rejects answers that carry errors but no reservation, then hands the body to the internal
 * overload for the mapping. That overload takes the reservation id from the segment's first
 * confirmation id, falling back on the extension's id. It builds trip and vehicle details only
 * when a reservation exists. tripDetails turns priced equipment and fees into Extra and
 * VehicleCharge lists. vehicleDetails returns null without a segment or vehicle. Numeric texts are
 * parsed with the OrNull parsers, so an unparseable value becomes null or zero rather than
 * throwing.
 */
package garnofen.core.ui.modules.bookings.bookingConfirmation.mapper

import android.content.Context
import garnofen.api.booking.models.rs.OTABookingRetrievalResponse
import garnofen.api.booking.models.rs.VehReservation
import garnofen.api.ota.rental.vehicleAvailablity.api.ReservationAPI
import garnofen.core.data.external.Extra
import garnofen.core.data.external.LocationDetails
import garnofen.core.data.external.Loyalty
import garnofen.core.data.external.ReservationDetails
import garnofen.core.data.external.TripDetails
import garnofen.core.data.external.VehicleCharge
import garnofen.core.data.scope.VehicleDetails

/**
 * Turns a reservation lookup response into the ReservationDetails the SDK hands to its host. Gson
 * leaves absent parts null whatever their declared types, so every part is read as optional.
 */
class ReservationMapper {

    /**
     * The lookup's answer; one that holds errors and no reservation (a wrong email or an unknown id)
     * fails, so that the lookup reports no results.
     */
    fun mapToReservationDetails(body: OTABookingRetrievalResponse, context: Context): ReservationDetails {
        // Both conditions are needed: a response with errors that still holds a reservation is
        // mapped normally, and one with no errors and no reservation gives ReservationDetails with
        // every field null.
        if (!body.errors.isNullOrEmpty() && body.vehRetResRSCore?.vehReservation == null) {
            // The message is the first error's text; when the list's first entry, its error or its
            // text is null, the fixed fallback text is used.
            throw ReservationAPI.BookingAPIFailureException(body.errors?.firstOrNull()?.error?.text ?: "No reservation found")
        }
        // The context is not passed on; the mapping itself depends only on the body.
        return mapToReservationDetails(body)
    }

    internal fun mapToReservationDetails(body: OTABookingRetrievalResponse): ReservationDetails {
        val reservation: VehReservation? = body.vehRetResRSCore?.vehReservation
        val segment = reservation?.vehSegmentCore
        // Example: confId entries A and B give A's id; an empty or null confId list, or a null id
        // in its first entry, falls through to the extension's reservation id.
        val reservationId: String? = segment?.confId?.firstOrNull()?.id
            ?: body.vehRetResRSInfo?.tpaExtensions?.reservation?.id
        return ReservationDetails(
            reservationId = reservationId,
            status = reservation?.status,
            tripDetails = reservation?.let { tripDetails(it, body) },
            vehicleDetails = reservation?.let { vehicleDetails(it) }
        )
    }

    private fun tripDetails(reservation: VehReservation, body: OTABookingRetrievalResponse): TripDetails {
        val segment = reservation.vehSegmentCore
        val rentalCore = segment?.vehRentalCore
        // An absent list maps to an empty one, not null. A missing quantity, or one that is not an
        // integer such as "2.0", becomes 0, while a price that fails to parse stays null.
        val extras = segment?.pricedEquips.orEmpty().map { equip ->
            Extra(
                code = equip.equipment?.equipType,
                description = equip.equipment?.description,
                quantity = equip.equipment?.quantity?.toIntOrNull() ?: 0,
                price = equip.charge?.amount?.toDoubleOrNull(),
                currencyCode = equip.charge?.currencyCode
            )
        }
        // Fee flags are copied as given; an amount such as "12.50" becomes 12.5 and an unparseable
        // one becomes null.
        val charges = segment?.fees.orEmpty().map { fee ->
            VehicleCharge(
                chargeDescription = fee.description,
                taxInclusive = fee.taxInclusive,
                includedInRate = fee.includedInRate,
                purpose = fee.purpose,
                amount = fee.amount?.toDoubleOrNull(),
                currencyCode = fee.currencyCode
            )
        }
        // The response-level loyalty wins whenever it is non-null, even if its own fields are
        // empty.
        val loyalty = body.vehRetResRSInfo?.tpaExtensions?.loyalty ?: segment?.tpaExtensions?.loyalty
        return TripDetails(
            pickUpDateTime = rentalCore?.pickUpDateTime,
            returnDateTime = rentalCore?.returnDateTime,
            pickupLocation = rentalCore?.pickUpLocation?.let { LocationDetails(name = it.name, code = it.locationCode) },
            returnLocation = rentalCore?.returnLocation?.let { LocationDetails(name = it.name, code = it.locationCode) },
            extras = extras,
            vehicleCharges = charges,
            loyalty = loyalty?.let { Loyalty(it.programID, it.membershipID, it.pointsEarned) }
        )
    }

    private fun vehicleDetails(reservation: VehReservation): VehicleDetails? {
        // Without a segment or vehicle the trip can still be mapped while the vehicle details are
        // null.
        val segment = reservation.vehSegmentCore ?: return null
        val vehicle = segment.vehicle ?: return null
        val total = segment.totalCharge
        return VehicleDetails(
            pictureURL = vehicle.pictureURL,
            supplierImageURL = segment.tpaExtensions?.vendorPictureURL,
            name = vehicle.vehMakeModel?.name,
            guaranteedCarModel = vehicle.vehMakeModel?.guaranteed.let { it == "true" || it == "1" },
            categoryText = vehicle.vehType?.vehicleCategory,
            passengerQuantity = vehicle.passengerQuantity?.toIntOrNull(),
            baggageQuantity = vehicle.baggageQuantity?.toIntOrNull(),
            doorCount = vehicle.vehType?.doorCount?.toIntOrNull(),
            transmissionType = vehicle.transmissionType,
            price = (total?.estimatedTotalAmount ?: total?.rateTotalAmount)?.toDoubleOrNull(),
            currencyCode = total?.currencyCode
        )
    }
}
