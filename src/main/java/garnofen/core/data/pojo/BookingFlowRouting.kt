/*
 * Carries six string settings, each nullable, so any of them may be absent.
 */
package garnofen.core.data.pojo

data class BookingFlowRouting(
    val iOSNativeFlow: String?,
    val androidNativeFlow: String?,
    val iOSWebFlow: String?,
    val androidWebFlow: String?,
    val androidWebClientID: String?,
    val webDevelopmentVersion: String?
)
