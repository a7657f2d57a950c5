/*
 * Serves the details screen from the session's selected car, reading the session afresh on each
 * call. Most getters delegate to VehicleInteractor or turn the rental item into display text and
 * card data through CarBlockUseCase. The fragment calls the getters again after
 * selectEcoFriendlyAlternative swaps the session's vehicle. onContinue logs the tap and returns
 * the NextStep the fragment acts on.
 */
package garnofen.core.ui.modules.vehicle.detail.presenter

import android.content.Context
import garnofen.core.R
import garnofen.core.data.session.SessionData
import garnofen.core.ui.helpers.SpecialOfferHelper
import garnofen.core.ui.modules.insurance.options.usecase.InpathPayloadUseCase
import garnofen.core.ui.modules.vehicle.CarBlockUseCase
import garnofen.core.ui.modules.vehicle.detail.interactor.VehicleInteractor
import garnofen.core.ui.modules.vehicle.detail.model.VehicleFeature
import garnofen.core.ui.modules.vehicle.detail.model.VehicleRating
import garnofen.core.ui.modules.vehicle.models.CarBlockData
import garnofen.core.ui.modules.vehicle.models.EcoFriendlyAlternative
import garnofen.core.ui.modules.vehicle.models.RentalInformationData
import garnofen.core.ui.modules.vehicle.types.VehicleSelectedType
import garnofen.core.utils.CTSettings
import com.garnofen.analytics_tracker.tracker.ActionEvent
import com.garnofen.analytics_tracker.tracker.AnalyticsTracker

/**
 * The vehicle details of the car chosen in the results: the card, features, ratings and rental
 * information to show, the eco-friendly alternative to offer, and where Continue goes.
 */
class VehiclePresenter internal constructor(
    private val interactor: VehicleInteractor,
    private val sessionData: SessionData,
    private val inpathPayloadUseCase: InpathPayloadUseCase,
    private val ctSettings: CTSettings,
    private val isCustomCashTreatment: Boolean,
    private val carBlockUseCase: CarBlockUseCase,
    private val analyticsTracker: AnalyticsTracker
) {

    /** Where Continue leads: back to the host with the booking payload, to the insurance, or to the driver. */
    enum class NextStep { IN_PATH_PAYLOAD, INSURANCE, DRIVER_DETAILS }

    /**
     * This returns an empty string, never null, when the item, its vehicle or the name is missing.
     */
    fun vehicleName(): String = interactor.rentalItem()?.vehicle?.name.orEmpty()

    /**
     * Null when the session has no rental item.
     */
    fun carBlockData(context: Context): CarBlockData? =
        interactor.rentalItem()?.let { carBlockUseCase.toCarBlockData(it, isCustomCashTreatment, context) }

    fun features(): List<VehicleFeature> = interactor.features()

    /**
     * An empty string when the vendor or its short name is missing.
     */
    fun supplierName(): String = interactor.rentalItem()?.vendor?.companyShortName.orEmpty()

    fun supplierOverallRating(): String? = interactor.supplierOverallRating()

    fun ratings(): List<VehicleRating> = interactor.ratings()

    /**
     * The insurance heading reads "offered" when hasInsuranceStep is true, because the insurance
     * screen follows, and "included" otherwise.
     */
    fun rentalInformation(context: Context): RentalInformationData = interactor.rentalInformation(
        context.getString(R.string.vehicle_details_fuel_policy),
        context.getString(R.string.vehicle_details_mileage),
        context.getString(
            if (interactor.hasInsuranceStep()) R.string.vehicle_details_insurance_offered else R.string.vehicle_details_insurance_included
        )
    )

    /** The text of the car's priority message offer, or null when it has none. */
    fun priorityMessage(): String? = interactor.rentalItem()?.specialOffers()
        ?.takeIf { SpecialOfferHelper.hasPriorityMessagingBanner(it) }
        ?.firstOrNull { it.marketingType.equals("PriorityMessaging", ignoreCase = true) }?.description

    /** The eco-friendly car the results found for this one, shown while the original car is selected. */
    fun ecoFriendlyAlternative(context: Context): EcoFriendlyAlternative? {
        // The alternative is offered only while the original vehicle is selected. After
        // selectEcoFriendlyAlternative this returns null, which is what hides the banner.
        val transport = sessionData.transport()
        if (transport.vehicleType != VehicleSelectedType.ORIGINAL_VEHICLE) return null
        val alternative = interactor.rentalItem()?.alternativeEcoCar ?: return null
        // The alternative goes through the same card conversion as the chosen car, so its image,
        // category, model and total price look the same as on a card. The fuel type falls back to
        // an empty string.
        val data = carBlockUseCase.toCarBlockData(alternative, isCustomCashTreatment, context)
        return EcoFriendlyAlternative(
            data.vehicleImageUrl,
            data.vehicleCategory,
            data.vehicleModel,
            alternative.vehicle?.fuelType.orEmpty(),
            data.priceDisplay.totalPrice
        )
    }

    fun selectEcoFriendlyAlternative() {
        // The selection is swapped before the tap is tracked.
        sessionData.transport().swapSelectedVehicle(VehicleSelectedType.ECO_ALTERNATIVE_VEHICLE)
        analyticsTracker.actionEvent(ActionEvent("car details banner", "eco-friendly alternative", "selected"))
    }

    fun onContinue(): NextStep {
        // The tap is tracked with the car's name before the next step is chosen.
        analyticsTracker.actionEvent(ActionEvent("car details", "continue", vehicleName()))
        return when {
            // The in-path check comes first, so the in-path flow returns the payload even when an
            // insurance step would be available.
            inpathPayloadUseCase.isInPathFlow() -> NextStep.IN_PATH_PAYLOAD
            interactor.hasInsuranceStep() -> NextStep.INSURANCE
            else -> NextStep.DRIVER_DETAILS
        }
    }

    /**
     * The fragment passes this use case to closeWithPayload for the in-path step.
     */
    fun inpathPayloadUseCase() = inpathPayloadUseCase
}
