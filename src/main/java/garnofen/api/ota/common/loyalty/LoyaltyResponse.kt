/*
 * Holds loyalty program display settings, all nullable, and exposes accessors that turn the raw
 * mechanic type into a banner mechanic type and replace missing unit names with empty strings.
 */
package garnofen.api.ota.common.loyalty

import androidx.annotation.Keep
import garnofen.core.utils.LoyaltyBannerMechanicType
import garnofen.core.utils.toLoyaltyMechanicType

@Keep
data class LoyaltyResponse(
    val startDate: String?,
    val mechanicType: String?,
    val mechanicValue: Int?,
    val earningUnitName: String?,
    val earningUnitsName: String?,
    val programName: String?,
    val primaryHeading: String?,
    val secondaryHeading: String?,
    val primaryIcon: String?,
    val secondaryIcon: String?,
    val helptext: String?,
    val helptextSpecific: String?,
    val errorMessaging: String?,
    val termsConditionsLinkText: String?,
    val defaultTermsConditionsUrl: String?,
    val termsConditionsUrls: List<TermsConditionsUrl>?,
    val loyaltyNumberFieldLabel: String?,
    val programId: String?,
    val error: String?
) {
    /**
     * Delegates to toLoyaltyMechanicType on the nullable string, so handling of a null mechanic
     * type is left to that extension.
     */
    internal fun mechanicType(): LoyaltyBannerMechanicType = mechanicType.toLoyaltyMechanicType()
    fun earningUnitName(): String = earningUnitName ?: ""
    fun earningUnitsName(): String = earningUnitsName ?: ""
}
