/*
 * Gathers what the details screen shows from the session's selected rental item and rental core.
 * Features, supplier ratings and cancellation hours come from the injected use cases. The
 * presenter passes in localized headings because this class has no Context. rentalInformation
 * pairs those headings with details read from the item, and hasInsuranceStep decides whether
 * Continue leads to the insurance screen.
 */
package garnofen.core.ui.modules.vehicle.detail.interactor

import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import garnofen.core.data.session.SessionData
import garnofen.core.ui.modules.classType.ClassTypeCategoryResolver
import garnofen.core.ui.modules.insurance.limited.NoLimitedCoverUseCase
import garnofen.core.ui.modules.insurance.options.provider.InsuranceProvider
import garnofen.core.ui.modules.vehicle.detail.model.VehicleFeature
import garnofen.core.ui.modules.vehicle.detail.model.VehicleRating
import garnofen.core.ui.modules.vehicle.detail.usecase.SupplierRatingsUseCase
import garnofen.core.ui.modules.vehicle.detail.usecase.VehicleFeaturesUseCase
import garnofen.core.ui.modules.vehicle.list.usecases.CancellationPolicyUseCase
import garnofen.core.ui.modules.vehicle.models.RentalInformationData
import garnofen.core.utils.hasSupportedMileageTypes

/**
 * What the vehicle details show of the session's chosen car: its features, its supplier's ratings, its
 * rental information, and whether the insurance step follows.
 */
internal class VehicleInteractor(
    private val sessionData: SessionData,
    private val insuranceProviders: Map<Int, InsuranceProvider>,
    private val cancellationPolicyUseCase: CancellationPolicyUseCase,
    private val vehicleFeaturesUseCase: VehicleFeaturesUseCase,
    private val supplierRatingsUseCase: SupplierRatingsUseCase,
    private val noLimitedCoverUseCase: NoLimitedCoverUseCase,
    private val classTypeCategoryResolver: ClassTypeCategoryResolver
) {

    /**
     * The session's current item is read on every call, so it may be null, and every caller here
     * handles null.
     */
    fun rentalItem(): AvailabilityItem? = sessionData.transport().rentalItem()

    fun features(): List<VehicleFeature> = vehicleFeaturesUseCase.features()

    fun supplierOverallRating(): String? = supplierRatingsUseCase.overall()

    fun ratings(): List<VehicleRating> = supplierRatingsUseCase.ratings()

    fun freeCancellationHours(): Int = cancellationPolicyUseCase.freeCancellationHours()

    /**
     * Each details field is null when the item, or any link on the path to it, is missing. The
     * insurance tab gets only a heading.
     */
    fun rentalInformation(fuelPolicyText: String, mileageText: String, insuranceText: String): RentalInformationData {
        val item = rentalItem()
        // The pick-up location comes from the session's rental core, not from the rental item, so
        // it can be shown even when the item is null.
        val pickUp = sessionData.rentalCore().pickUplocation
        // The mileage details are the description of the first fee whose purpose passes
        // hasSupportedMileageTypes. For example, with fees [deposit, mileage], the mileage fee's
        // description is used. With no matching fee, the field is null.
        return RentalInformationData(
            fuelPolicyType = fuelPolicyText,
            fuelPolicyDetails = item?.extensions?.fuelPolicy,
            pickupLocation = pickUp?.descriptiveLocation,
            pickupDetails = item?.infoWrapper?.pickupLocationCode,
            mileageAllowanceType = mileageText,
            mileageAllowanceDetails = item?.data?.vehAvailCore?.fees?.firstOrNull { hasSupportedMileageTypes(it.purpose) }?.description,
            insuranceCoverType = insuranceText
        )
    }

    /**
     * The insurance step follows when the car's supplier offers insurance and a cover can be shown for it.
     */
    fun hasInsuranceStep(): Boolean =
        sessionData.rentalCore().isInsuranceOfferAvailable && (noLimitedCoverUseCase.showLimitedCover() || insuranceProviders.isNotEmpty())
}
