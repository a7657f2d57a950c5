package garnofen.external.type

import garnofen.external.model.CTRecentSearchData

/**
 * Standalone entry points. The classes here are not data classes, so two instances holding the
 * same values are not equal.
 */
sealed interface CTStandaloneNavigation {

    /**
     * Navigate to the landing page, to start the flow or access settings
     */
    object CTNavigateToLanding : CTStandaloneNavigation
    /**
     * Start the flow with data from deep link
     */
    class CTNavigateWithDeepLink(val url: String?) : CTStandaloneNavigation
    /** Start the SDK flow on the availability screen **/
    object CTNavigateToAvailability : CTStandaloneNavigation
    /**
     * Start the SDK flow, using a recent search to populate data
     * @param recentSearch A stored recent search
     */
    class CTNavigateToAvailabilityWithRecentSearch(val recentSearch: CTRecentSearchData) : CTStandaloneNavigation
    /**
     * Start the SDK flow, pinning a vehicle to the top of the
     * availability list
     * @param vehicleRefId Pin a vehicle to the top of the availability
     * list with this VehicleRefId
     */
    class CTNavigateToAvailabilityWithPinnedVehicle(val vehicleRefId: String) : CTStandaloneNavigation
}
