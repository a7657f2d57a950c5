package garnofen.core.data.pojo

/**
 * One partner of the config file: the implementation ids it serves, the tag its translations and
 * analytics go by, and its own feature switches. A switch left out of the JSON is off, or falls back to
 * the config-wide value where that exists.
 */
data class Partner(
    val tag: String? = null,
    val implementationIDs: List<String> = emptyList(),
    val enableAnalyticsTracking: Boolean = false,
    val enableMap: Boolean = false,
    val enableQuickFilters: Boolean? = null,
    val enableZeroExcess: Boolean? = null,
    val enableZeroExcessUpSell: Boolean? = null,
    val enableEcoBannerCarrousel: EcoCarousel? = null,
    val landingCountdownTimer: LandingCountdownTimer? = null,
    val ecoAlternativeUpsell: EcoAlternativeUpsell? = null,
    val settingsMenu: SettingsMenu? = null,
    val bookingFlowRouting: BookingFlowRouting? = null,
    val forceCalendarFirstDayOfWeek: String? = null
)
