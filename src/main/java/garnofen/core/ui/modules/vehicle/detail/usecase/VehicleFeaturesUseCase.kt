/*
 * Builds the feature rows for the session's selected vehicle. Each attribute the vehicle has
 * becomes one VehicleFeature with its icon and label, and missing attributes are skipped. When
 * there is no vehicle, the list is empty.
 */
package garnofen.core.ui.modules.vehicle.detail.usecase

import garnofen.core.R
import garnofen.core.data.session.SessionData
import garnofen.core.ui.modules.vehicle.detail.model.VehicleFeature
import garnofen.core.utils.SupportedFuelTypes

/**
 * The features of the session's chosen car: seats, bags, doors, transmission, and an eco-friendly fuel.
 */
class VehicleFeaturesUseCase(private val sessionData: SessionData) {

    /**
     * The rows are always in the order seats, bags, doors, transmission, fuel. For example, a
     * vehicle with 5 seats and no bag count gives seats "5" followed by doors and the later rows.
     */
    fun features(): List<VehicleFeature> {
        val vehicle = sessionData.transport().rentalItem()?.vehicle ?: return emptyList()
        return listOfNotNull(
            vehicle.noPassengers?.let { VehicleFeature(R.drawable.ct_feature_seat, R.string.vehicle_feature_seats, it.toString()) },
            vehicle.noBags?.let { VehicleFeature(R.drawable.ct_feature_bag, R.string.vehicle_feature_bags, it.toString()) },
            vehicle.doors?.let { VehicleFeature(R.drawable.ct_feature_door, R.string.vehicle_feature_doors, it.toString()) },
            vehicle.transmissionType?.takeIf { it.isNotBlank() }?.let {
                // Only "Automatic", in any case, maps to the automatic label. Every other
                // non-blank value, such as "CVT", shows as manual.
                VehicleFeature(
                    R.drawable.ct_feature_transmission,
                    if (it.equals("Automatic", ignoreCase = true)) R.string.vehicle_feature_automatic else R.string.vehicle_feature_manual
                )
            },
            vehicle.fuelType?.takeIf { SupportedFuelTypes.isEcoFriendly(it) }?.let {
                // Only eco-friendly fuels appear here. The fuel name fills the label's
                // placeholder, and the row is coloured to stand out.
                VehicleFeature(R.drawable.ct_leaf_icon, R.string.vehicle_feature_fuel, it, hasParameter = true, textColor = R.color.ct_positive_availability_on_background)
            }
        )
    }
}
