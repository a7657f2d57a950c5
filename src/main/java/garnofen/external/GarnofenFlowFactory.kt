/*
 * Turns an entry request into NavigationFlowData: a legacy flow string plus an optional pinned
 * vehicle id, recent search or deep-link URL. Typed CTSdkFlow values go through
 * createNavigationFlowData, which sends in-path requests to IN_PATH and standalone ones to
 * STAND_ALONE or STAND_ALONE_AVAILABILITY, copying the id or search from the destination when it
 * has one. Deep links go through createNavigationFlowDataForDeepLink, which reads a property map
 * and opens search results only for a search-result link that the validator accepts, otherwise the
 * landing flow.
 */
package garnofen.external

import garnofen.core.utils.deeplink.DeepLinkQueryParamsValidatorByType
import garnofen.external.model.CTRecentSearchData
import garnofen.external.type.CTInPathNavigation
import garnofen.external.type.CTSdkFlow
import garnofen.external.type.CTStandaloneNavigation

object GarnofenFlowFactory {
    /**
     * Internal, so code elsewhere in this module can compare against these three; the standalone
     * strings stay private.
     */
    internal const val LEGACY_IN_PATH = "IN_PATH"
    internal const val DEEP_LINK_LANDING = "DEEP_LINK_LANDING"
    internal const val DEEP_LINK_SEARCH_RESULT = "DEEP_LINK_SEARCH_RESULT"
    private const val LEGACY_STAND_ALONE = "STAND_ALONE"
    private const val LEGACY_STAND_ALONE_AVAILABILITY = "STAND_ALONE_AVAILABILITY"

    fun createNavigationFlowData(flow: CTSdkFlow): NavigationFlowData {
        return when (flow) {
            is CTSdkFlow.InPath -> {
                // Used as a value with no else branch, so every in-path destination kind must be
                // listed here.
                when (flow.navigateTo) {
                    CTInPathNavigation.CTNavigateToAvailability -> {
                        NavigationFlowData(flow = LEGACY_IN_PATH)
                    }
                    is CTInPathNavigation.CTNavigateToAvailabilityWithPinnedVehicle -> {
                        NavigationFlowData(
                            flow = LEGACY_IN_PATH,
                            vehicleRefId = (flow.navigateTo as CTInPathNavigation.CTNavigateToAvailabilityWithPinnedVehicle).vehicleRefId
                        )
                    }
                }
            }
            is CTSdkFlow.Standalone -> when {
                // Checks run in order; destinations none of them match fall to else, opening the
                // landing flow.
                flow.navigateTo is CTStandaloneNavigation.CTNavigateToAvailability -> {
                    // All three availability destinations share this flow string; only
                    // vehicleRefId or recentSearchData distinguishes them.
                    NavigationFlowData(flow = LEGACY_STAND_ALONE_AVAILABILITY)
                }
                flow.navigateTo is CTStandaloneNavigation.CTNavigateToLanding -> {
                    NavigationFlowData(flow = LEGACY_STAND_ALONE)
                }
                flow.navigateTo is CTStandaloneNavigation.CTNavigateToAvailabilityWithPinnedVehicle -> {
                    NavigationFlowData(
                        flow = LEGACY_STAND_ALONE_AVAILABILITY,
                        vehicleRefId = (flow.navigateTo as CTStandaloneNavigation.CTNavigateToAvailabilityWithPinnedVehicle).vehicleRefId
                    )
                }
                flow.navigateTo is CTStandaloneNavigation.CTNavigateToAvailabilityWithRecentSearch -> {
                    NavigationFlowData(
                        flow = LEGACY_STAND_ALONE_AVAILABILITY,
                        recentSearchData = (flow.navigateTo as CTStandaloneNavigation.CTNavigateToAvailabilityWithRecentSearch).recentSearch
                    )
                }
                else -> NavigationFlowData(flow = LEGACY_STAND_ALONE)
            }
        }
    }

    data class NavigationFlowData(
        val flow: String,
        val vehicleRefId: String? = null,
        val recentSearchData: CTRecentSearchData? = null,
        val deepLinkUrl: String? = null,
    )

    /**
     * Example: type=search-result, enough parameters and pinVeh=V12 gives DEEP_LINK_SEARCH_RESULT
     * with vehicleRefId V12; every branch passes url through unchanged.
     */
    fun createNavigationFlowDataForDeepLink(properties: Map<String, String>, url: String): NavigationFlowData {
        return if (properties["type"] == "search-result") {
            if (DeepLinkQueryParamsValidatorByType.hasEnoughParamsForSearchResults(properties)) {
                val vehicleRefId = properties["pinVeh"]
                // A missing or blank pinVeh, such as spaces only, leaves vehicleRefId null instead
                // of carrying whitespace.
                if (!vehicleRefId.isNullOrBlank()) {
                    NavigationFlowData(
                        flow = DEEP_LINK_SEARCH_RESULT,
                        vehicleRefId = vehicleRefId,
                        deepLinkUrl = url
                    )
                } else {
                    NavigationFlowData(
                        flow = DEEP_LINK_SEARCH_RESULT,
                        deepLinkUrl = url
                    )
                }
            } else {
                NavigationFlowData(
                    flow = DEEP_LINK_LANDING,
                    deepLinkUrl = url
                )
            }
        } else {
            // Any other type value, or no type key, lands here.
            NavigationFlowData(
                flow = DEEP_LINK_LANDING,
                deepLinkUrl = url
            )
        }
    }
}
