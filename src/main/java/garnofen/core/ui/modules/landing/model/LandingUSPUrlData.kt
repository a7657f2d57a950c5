/*
 * Plain value holder for a USP row's base URL, device locale and client id.
 */
package garnofen.core.ui.modules.landing.model

data class LandingUSPUrlData(
    val baseUrl: String,
    val deviceLocale: String,
    val clientId: String
)
