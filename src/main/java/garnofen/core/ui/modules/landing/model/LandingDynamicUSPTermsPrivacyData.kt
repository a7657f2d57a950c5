/*
 * A terms and privacy USP row with fixed type 3, so it sorts after the header, item and footnote
 * rows, and its key contains the {x} placeholder.
 */
package garnofen.core.ui.modules.landing.model

/**
 * Both flags default to false, so a row built with only urlData reports neither.
 */
class LandingDynamicUSPTermsPrivacyData(
    private var hasTermsAndConditions: Boolean = false,
    private var hasPrivacyPolicy: Boolean = false,
    override val urlData: LandingUSPUrlData
) : LandingDynamicUSP {
    override val stringKey: String
        get() = LandingDynamicUSP.USP_TCS_PRIVACY_BASE_RESOURCE_VALUE
    override val type: Int
        get() = 3

    fun hasPrivacyPolicy(): Boolean = hasPrivacyPolicy
    fun hasTermsAndConditions(): Boolean = hasTermsAndConditions
}
