/*
 * Plain value holder for the loyalty block's heading, description, dark and light icon URLs and
 * terms URL.
 */
package garnofen.core.ui.modules.landing.model

data class LandingLoyaltyUiData(
    val heading: String,
    val description: String,
    val darkIconUrl: String,
    val lightIconUrl: String,
    val termAndConditionsUrl: String
)
