/*
 * Converts between stored Booking rows and what the screens and the reservation service use.
 * mapToBookingUIData copies a booking into a landing card, turning its status text into a
 * BookingStatus and some null texts into empty ones. mapToBooking builds the row to store from a
 * lookup response and the locators that identified it. Where the response lacks places and times,
 * it fills them from the session's current search. Date texts from the response are parsed as
 * local date-times and turned into epoch milliseconds in the device's zone.
 */
package garnofen.core.ui.modules.bookings.helpers

import garnofen.api.booking.models.rs.OTABookingRetrievalResponse
import garnofen.core.data.internal.BookingLocators
import garnofen.core.data.internal.CostingsInfo
import garnofen.core.data.internal.InsuranceDetails
import garnofen.core.data.internal.LocationInfo
import garnofen.core.data.internal.UserDetails
import garnofen.core.data.internal.VehicleSpecs
import garnofen.core.data.internal.VendorInfo
import garnofen.core.data.session.SessionData
import garnofen.core.db.Booking
import garnofen.core.ui.modules.landing.model.LandingBookingUiData
import garnofen.core.utils.DateTimeUtils
import java.time.ZoneId

/**
 * Maps stored bookings to the cards of the landing page, and a looked-up reservation to the booking
 * that is stored. A booking stored without a client id belongs to the SDK's own client.
 */
class BookingMapper(
    private val sessionData: SessionData,
    private val environment: String,
    private val sdkClientId: String
) {

    /**
     * Only the pick-up place, supplier logo and portal URL are defaulted to empty; the voucher URL
     * is passed through unchanged, null included.
     */
    fun mapToBookingUIData(booking: Booking): LandingBookingUiData =
        LandingBookingUiData(
            id = booking.id,
            resUid = booking.resId,
            pickUpLocation = booking.locationInfo.pickupLocation.orEmpty(),
            pickUpDateTime = booking.locationInfo.pickupDateTime,
            dropOffDateTime = booking.locationInfo.dropOffDateTime,
            status = BookingStatus.from(booking.status),
            supplierLogoUrl = booking.vendorInfo.vendorLogo.orEmpty(),
            manageBookingUrl = booking.portalUrl.orEmpty(),
            voucherUrl = booking.voucherUrl,
            hideBooking = booking.hideBooking
        )

    /**
     * The booking to store for a reservation that the service gave back; null when the response holds
     * no reservation. The places fall back on the session's search where the response has no names.
     */
    fun mapToBooking(response: OTABookingRetrievalResponse, locators: BookingLocators): Booking? {
        val reservation = response.vehRetResRSCore?.vehReservation ?: return null
        val segment = reservation.vehSegmentCore
        val vehicle = segment?.vehicle
        val rentalCore = segment?.vehRentalCore
        val info = response.vehRetResRSInfo?.tpaExtensions
        // The session's search is read once and serves only as a fallback for places, times and
        // country codes.
        val search = sessionData.rentalCore()
        val person = reservation.customer?.primary?.personName
        return Booking(
            id = locators.id,
            resId = locators.resId,
            clientId = locators.clientId.ifBlank { sdkClientId },
            portalUrl = info?.portalURL,
            voucherUrl = info?.reservation?.voucherURL,
            status = reservation.status,
            hideBooking = false,
            vehicleSpecs = VehicleSpecs(
                carModel = vehicle?.vehMakeModel?.name,
                carImage = vehicle?.pictureURL,
                carSeats = vehicle?.passengerQuantity,
                carBags = vehicle?.baggageQuantity,
                carDoors = vehicle?.vehType?.doorCount,
                carTransmission = vehicle?.transmissionType,
                carPrice = segment?.totalCharge?.rateTotalAmount?.toDoubleOrNull()
            ),
            vendorInfo = VendorInfo(segment?.vendor?.companyShortName, segment?.tpaExtensions?.vendorPictureURL),
            userDetails = UserDetails(userName = person?.givenName, userSurname = person?.surname, userEmail = locators.resId),
            insuranceDetails = InsuranceDetails(),
            locationInfo = LocationInfo(
                pickupLocation = rentalCore?.pickUpLocation?.name ?: search.pickUplocation?.name,
                pickupDateTime = rentalCore?.pickUpDateTime.toEpochMillis() ?: search.pickupDateTime.timeInMillis,
                pickUpCountryCode = search.pickUplocation?.countryCode,
                dropOffLocation = rentalCore?.returnLocation?.name ?: search.dropOffLocation?.name,
                dropOffDateTime = rentalCore?.returnDateTime.toEpochMillis() ?: search.dropOffDateTime?.timeInMillis ?: 0L,
                dropOffCountryCode = search.dropOffLocation?.countryCode
            ),
            costingsInfo = CostingsInfo(
                chargeCurrency = segment?.totalCharge?.currencyCode,
                totalPrice = segment?.totalCharge?.estimatedTotalAmount?.toDoubleOrNull()
            )
        )
    }

    /**
     * Null text gives null, letting the caller's fallback apply. Otherwise a time read as 10:00
     * becomes the instant of 10:00 in the device's current default zone, so the same text stored
     * on devices in different zones gives different values.
     */
    private fun String?.toEpochMillis(): Long? =
        this?.let { DateTimeUtils.toLocalDateTime(it) }?.atZone(ZoneId.systemDefault())?.toInstant()?.toEpochMilli()
}
