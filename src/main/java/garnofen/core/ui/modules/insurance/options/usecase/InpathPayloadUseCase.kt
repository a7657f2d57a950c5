/*
 * Gathers what the host needs in the in-path flow from the session and the payment request: a flow
 * check, the booking request as JSON, the amount to charge, the car and the trip. Each method
 * reads the session when it is called, so results follow the session's current state.
 */
package garnofen.core.ui.modules.insurance.options.usecase

import android.app.Activity
import garnofen.core.data.external.Extra
import garnofen.core.data.external.LocationDetails
import garnofen.core.data.external.TripDetails
import garnofen.core.data.helpers.GsonHelper
import garnofen.core.data.scope.VehicleDetails
import garnofen.core.data.session.SessionData
import garnofen.core.ui.modules.payment.model.PaymentRequest

/**
 * In the flight-checkout flow (engine type IN_PATH) the host books and charges the car itself: it
 * gets the booking request, the amount, the car and the trip.
 */
class InpathPayloadUseCase(
    private val engineType: String,
    private val sessionData: SessionData,
    private val paymentRequest: PaymentRequest
) {
    fun isInPathFlow(): Boolean = engineType == IN_PATH

    /** The booking request as JSON, for the host to send. */
    fun paymentRequest(): String = GsonHelper.getGson().toJson(paymentRequest.vehicleReservationRQ())

    /** What the booking costs now, the car's rate plus the premium cover when it was picked. */
    fun paymentTotal(): Double {
        // A missing rental item or quotedPayNow counts as 0.0 instead of failing.
        val car = sessionData.transport().rentalItem()?.quotedPayNow ?: 0.0
        val insurance = sessionData.insurance()
        // Example: car 100.0, selectedType 3 and premiumAmount 20.0 give 120.0; a null or unlisted
        // type, or a null premiumAmount, leaves 100.0.
        return car + if (insurance.selectedType != null && insurance.selectedType in PREMIUM_TYPES) insurance.premiumAmount ?: 0.0 else 0.0
    }

    fun vehicleDetails(): VehicleDetails? {
        // Returns null when the session has no rental item; any vehicle field may be null, and
        // guaranteedCarModel falls back to false.
        val item = sessionData.transport().rentalItem() ?: return null
        val vehicle = item.vehicle
        return VehicleDetails(
            pictureURL = vehicle?.picture,
            supplierImageURL = item.info?.tpaExtensions?.vendorPictureURL?.url,
            name = vehicle?.name,
            guaranteedCarModel = vehicle?.guaranteed ?: false,
            categoryText = vehicle?.group,
            passengerQuantity = vehicle?.noPassengers,
            baggageQuantity = vehicle?.noBags,
            doorCount = vehicle?.doors,
            transmissionType = vehicle?.transmissionType,
            price = item.totalPrice,
            currencyCode = item.currencyCode
        )
    }

    fun tripDetails(activity: Activity): TripDetails {
        val rentalCore = sessionData.rentalCore()
        // Locations are null when the session has none, only extras with a positive quantity are
        // sent, and vehicle charges are always an empty list.
        return TripDetails(
            pickUpDateTime = rentalCore.pickupDateStringOTAFormat,
            returnDateTime = rentalCore.dropoffDateStringOTAFormat,
            pickupLocation = rentalCore.pickUplocation?.let { LocationDetails(it.name, it.code?.toString(), it.airportCode, it.countryCode) },
            returnLocation = rentalCore.dropOffLocation?.let { LocationDetails(it.name, it.code?.toString(), it.airportCode, it.countryCode) },
            extras = sessionData.extras().values().filter { it.quantity > 0 }.map {
                Extra(it.code, it.description, it.quantity, it.price, it.currency)
            },
            vehicleCharges = emptyList()
        )
    }

    private companion object {
        const val IN_PATH = "IN_PATH"
        /**
         * These are the selected-type values that paymentTotal counts as premium; a type outside
         * this set adds nothing to the total.
         */
        val PREMIUM_TYPES = setOf(1, 3, 4, 5, 6, 8, 9, 10, 11)
    }
}
