package garnofen.external.type

/**
 * In-path entry points. CTSdkFlow.InPath uses CTNavigateToAvailability unless told otherwise.
 */
sealed interface CTInPathNavigation {
    /** Start the SDK flow, from the availability screen**/
    object CTNavigateToAvailability : CTInPathNavigation
    /**
     * Start the SDK flow on the availability screen
     * @param vehicleRefId Pin a vehicle to the top of the
     * availability list with this VehicleRefId
     */
    class CTNavigateToAvailabilityWithPinnedVehicle(val vehicleRefId: String) : CTInPathNavigation
}
