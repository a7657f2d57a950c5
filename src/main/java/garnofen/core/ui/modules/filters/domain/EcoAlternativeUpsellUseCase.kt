package garnofen.core.ui.modules.filters.domain

import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import garnofen.core.data.scope.transport.availability_item.Vehicle
import garnofen.core.utils.SupportedFuelTypes
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Use case for filtering vehicles to find eco-friendly alternatives for a selected vehicle.
 *
 * @property isEcoAlternativeEnabled Flag to enable the eco alternative search; when false no alternative is returned
 * @property percentageRange Percentage range around the selected vehicle's price that an alternative's price must fall within (no price filter when not above zero)
 */
class EcoAlternativeUpsellUseCase(
    private val isEcoAlternativeEnabled: Boolean,
    private val percentageRange: BigDecimal
) {

    /**
     * Finds an eco-friendly alternative to the given [selectedVehicle] from the list of [allVehicles].
     *
     * The method filters [allVehicles] to include only vehicles that:
     * - Are from the same vendor as [selectedVehicle].
     * - Have a different vehicle ID than [selectedVehicle].
     * - Have a fuel type that is eco-friendly.
     *
     * Among the filtered vehicles, it searches for the cheapest eco-friendly alternative in the following priority order:
     * 1. Electric car
     * 2. Plug-in hybrid
     * 3. Hybrid car
     *
     * The search first compares vehicles with the same [Vehicle.group] as the selected vehicle.
     * If no match is found, it falls back to the cheapest vehicle whose passenger capacity is equal to or greater than the selected vehicle's
     *
     * @param selectedVehicle The vehicle for which to find an eco-friendly alternative.
     * @param allVehicles The complete list of vehicles to search within.
     * @param skip Flag to explicitly skip the search and return null
     * @return The cheapest eco-friendly alternative, or null if no match is found.
     */
    fun getAlternativeEcoFriendlyVehicle(
        selectedVehicle: AvailabilityItem,
        allVehicles: List<AvailabilityItem>,
        skip: Boolean
    ): AvailabilityItem? {

        // Returns null when an alternative is already set, the caller asks to skip, the selected
        // car is already eco-friendly, or the feature is off.
        if (skipEcoAlternativeUpsellProcessing(
                selectedVehicle = selectedVehicle,
                skip = skip
            )
        ) {
            return null
        }

        // The sequence is lazy, so each fuel-type search below filters allVehicles again.
        var ecoFriendlyVehicles =
            createEcoAlternativeUpsellSequence(selectedVehicle = selectedVehicle, allVehicles = allVehicles)

        // A range of zero or below turns off the price filter instead of matching only the exact
        // price.
        if (percentageRange > BigDecimal.ZERO) {

            ecoFriendlyVehicles = filterPriceRange(
                vehicle = selectedVehicle,
                percentageRange = percentageRange,
                vehicles = ecoFriendlyVehicles
            )
        }

        // Throws if the selected item has no vehicle data; the skip check above reads fuelType
        // with a null-safe call, so it does not stop this.
        val selectedVehicleData = selectedVehicle.vehicle!!

        // electric car search
        val electricCar = filterCheapestUpsellVehicle(
            selectedVehicleData = selectedVehicleData,
            vehicles = ecoFriendlyVehicles,
            fuelTypes = setOf("Electric", "Electric_Plus")
        )

        // Electric wins over plug-in hybrid and hybrid even when a hybrid is cheaper; cheapest
        // applies only within one fuel tier.
        if (electricCar != null) {
            return electricCar
        }

        // plugin hybrid car search
        val pluginHybridCar = filterCheapestUpsellVehicle(
            selectedVehicleData = selectedVehicleData,
            vehicles = ecoFriendlyVehicles,
            fuelTypes = setOf("PlugInHybrid")
        )

        if (pluginHybridCar != null) {
            return pluginHybridCar
        }

        // hybrid car search
        val hybridCar = filterCheapestUpsellVehicle(
            selectedVehicleData = selectedVehicleData,
            vehicles = ecoFriendlyVehicles,
            fuelTypes = setOf("Hybrid")
        )

        if (hybridCar != null) {
            return hybridCar
        }

        return null
    }

    /**
     * Filters the given [vehicles] sequence based on a price range derived from a [percentageRange]
     * relative to the price of the [vehicle].
     *
     * The price range is calculated around [vehicle]'s price:
     * `from = vehicle's price - (percentageRange%) ; to = vehicle's price + (percentageRange%)`
     *
     * @param vehicle The reference [AvailabilityItem].
     * @param percentageRange The percentage range (e.g., 10.0 for 10%) to calculate the from-to range.
     * @param vehicles The [Sequence] of [AvailabilityItem] to filter
     * @return A new sequence containing only vehicles whose [AvailabilityItem.quotedPayNow] falls within the calculated price range.
     */
    private fun filterPriceRange(
        vehicle: AvailabilityItem,
        percentageRange: BigDecimal,
        vehicles: Sequence<AvailabilityItem>
    ): Sequence<AvailabilityItem> {

        val vehiclePrice = BigDecimal(vehicle.quotedPayNow)
        // Dividing by 100 always gives a terminating decimal, so divide without a MathContext
        // cannot throw here. Example: price 200 and range 10 give an amount of 20.
        val percentageAmount = percentageRange.divide(BigDecimal(100)).multiply(vehiclePrice)

        // Continuing the example, the range is 180.00 to 220.00, rounded to cents.
        val fromRange = vehiclePrice.subtract(percentageAmount).setScale(2, RoundingMode.HALF_UP)
        val toRange = vehiclePrice.add(percentageAmount).setScale(2, RoundingMode.HALF_UP)

        // Both bounds are inclusive, and the comparison is done as doubles after rounding.
        return vehicles.filter { it.quotedPayNow >= fromRange.toDouble() && it.quotedPayNow <= toRange.toDouble() }
    }

    private fun skipEcoAlternativeUpsellProcessing(selectedVehicle: AvailabilityItem, skip: Boolean) =
        selectedVehicle.alternativeEcoCar != null
                || skip
                // skip for already eco friendly selected car
                || SupportedFuelTypes.isEcoFriendly(selectedVehicle.vehicle?.fuelType)
                || !isEcoAlternativeEnabled

    private fun createEcoAlternativeUpsellSequence(
        selectedVehicle: AvailabilityItem,
        allVehicles: List<AvailabilityItem>
    ): Sequence<AvailabilityItem> {
        return allVehicles.asSequence()
            .filter {
                // When both vendor codes are null they count as the same vendor. When both
                // reference ids are null the car is dropped, because null != null is false.
                it.vendor?.code == selectedVehicle.vendor?.code &&
                        it.reference?.id != selectedVehicle.reference?.id &&
                        SupportedFuelTypes.isEcoFriendly(it.vehicle?.fuelType)
            }
    }

    /**
     * Filters the given [vehicles] sequence to find the cheapest available
     * alternative car which fulfil the requirements based on the following priority:
     * 1. Matching vehicle group and supported fuel type.
     * 2. If the group match fails, finding the cheapest vehicle
     * with a supported fuel type whose passenger capacity is equal to or greater than the capacity of the
     * [selectedVehicleData]
     *
     * @param selectedVehicleData The vehicle details (e.g., group, capacity) that the alternative(upsell) should match or exceed.
     * @param vehicles The [Sequence] of [AvailabilityItem] to filter
     * @param fuelTypes The set of fuel types stating what type of fuel alternative can have
     * @return The cheapest [AvailabilityItem] that meets the priority criteria, or null if none are found.
     */
    private fun filterCheapestUpsellVehicle(
        selectedVehicleData: Vehicle,
        vehicles: Sequence<AvailabilityItem>,
        fuelTypes: Set<String>
    ): AvailabilityItem? {

        // A null group on both vehicles counts as a match.
        val vehiclesFilteredByVehicleGroupAndFuelType = vehicles.filter {
            fuelTypes.contains(it.vehicle?.fuelType)
                    && it.vehicle?.group == selectedVehicleData.group
        }.minByOrNull { it.quotedPayNow }

        // The capacity fallback runs only when no car of the same group has these fuel types.
        if (vehiclesFilteredByVehicleGroupAndFuelType != null) {
            return vehiclesFilteredByVehicleGroupAndFuelType
        }

        // if car exists with same passengers (or above)
        return vehicles.filter {
            fuelTypes.contains(it.vehicle?.fuelType)

                    && (it.vehicle?.passenger?.toInt()
                ?: 0) >= selectedVehicleData.passenger.toInt()
        }.minByOrNull { it.quotedPayNow }
    }
}
