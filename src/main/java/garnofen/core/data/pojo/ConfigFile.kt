package garnofen.core.data.pojo

/**
 * The partner configuration, downloaded from the CDN and embedded as raw/config. Every field has a
 * default, so a key left out of the JSON keeps it. Partner settings are looked up by implementation id.
 */
data class ConfigFile(
    val suppliers: List<Supplier> = emptyList(),
    val currenciesNoDecimal: Set<String>? = null,
    val categories: Categories? = null,
    val enableMap: Boolean = false,
    val enableQuickFilters: Boolean = false,
    val enableZeroExcess: Boolean = false,
    val enableZeroExcessUpSell: Boolean = false,
    val omnibusCountries: List<String> = emptyList(),
    val loyaltyReadProfilePrograms: List<String> = emptyList(),
    val partners: List<Partner> = emptyList()
) {

    fun findPartner(implementationID: String?): Partner? =
        partners.firstOrNull { it.implementationIDs.contains(implementationID) }

    fun hasInvalidImplementationID(implementationID: String?): Boolean = findPartner(implementationID) == null

    fun getTag(implementationID: String?): String? = findPartner(implementationID)?.tag

    fun isPartnerEnableAnalyticsTracking(implementationID: String?): Boolean =
        findPartner(implementationID)?.enableAnalyticsTracking ?: false

    fun isPartnerQuickFiltersEnabled(implementationID: String?): Boolean? =
        findPartner(implementationID)?.enableQuickFilters

    fun isMapFeatureEnabled(implementationID: String?): Boolean = findPartner(implementationID)?.enableMap ?: false

    fun getMenuSettings(implementationID: String?): SettingsMenu? = findPartner(implementationID)?.settingsMenu

    fun hasBookingFlowRoutingValues(implementationID: String?): BookingFlowRouting? =
        findPartner(implementationID)?.bookingFlowRouting

    fun getEcoAlternativeUpsell(implementationID: String?): EcoAlternativeUpsell? =
        findPartner(implementationID)?.ecoAlternativeUpsell

    fun ecoBannerCarrousel(implementationID: String?): EcoCarousel? =
        findPartner(implementationID)?.enableEcoBannerCarrousel

    fun partnerLandingCountdownTimer(implementationID: String?): LandingCountdownTimer? =
        findPartner(implementationID)?.landingCountdownTimer

    /** The price-history ("Omnibus") notice applies to the residence countries the config lists. */
    fun hasOmnibusEnabled(country: String?): Boolean = omnibusCountries.contains(country)

    fun isLoyaltyReadProfileEnabled(programId: String?): Boolean = loyaltyReadProfilePrograms.contains(programId)
}
