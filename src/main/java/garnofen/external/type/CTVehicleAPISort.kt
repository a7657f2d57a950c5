package garnofen.external.type

/**
 * Order of the vehicles returned by VehiclesInteractor: cheapest first, or the partner's recommended and
 * preferred suppliers first.
 */
enum class CTVehicleAPISort {
    BEST_PRICE,
    RECOMMENDED
}
