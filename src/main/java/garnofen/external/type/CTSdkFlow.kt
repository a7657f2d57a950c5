/*
 * Picks the in-path or the standalone flow; their start screens default to availability and
 * landing respectively.
 */
package garnofen.external.type

sealed interface CTSdkFlow {

    data class InPath(
        val navigateTo: CTInPathNavigation = CTInPathNavigation.CTNavigateToAvailability,
    ) : CTSdkFlow

    data class Standalone(
        val navigateTo: CTStandaloneNavigation = CTStandaloneNavigation.CTNavigateToLanding,
    ) : CTSdkFlow
}
