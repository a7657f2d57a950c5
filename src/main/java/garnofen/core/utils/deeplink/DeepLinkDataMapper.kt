/*
 * Builds a new CTSdkData from deep link query parameters, taking each value from the link when it
 * is present and usable and otherwise from the existing ctSdkData. populateCtSdkData drives one
 * CTSdkData.Builder through client id, currency, times, locations, passenger and UTM values, then
 * copies over the settings that deep links never carry. toCTSdkPassengerOrNull and utmParameters
 * return null when the link gives none of their fields, which lets the caller fall back to the
 * existing value.
 */
package garnofen.core.utils.deeplink

import garnofen.core.utils.DateTimeUtils
import garnofen.core.utils.deeplink.DeepLinkConstants.FIELD_AGE
import garnofen.core.utils.deeplink.DeepLinkConstants.FIELD_CLIENT_ID
import garnofen.core.utils.deeplink.DeepLinkConstants.FIELD_COUNTRY_CODE
import garnofen.core.utils.deeplink.DeepLinkConstants.FIELD_CURRENCY
import garnofen.core.utils.deeplink.DeepLinkConstants.FIELD_DROP_OFF_IATA
import garnofen.core.utils.deeplink.DeepLinkConstants.FIELD_DROP_OFF_ID
import garnofen.core.utils.deeplink.DeepLinkConstants.FIELD_DROP_OFF_TIME
import garnofen.core.utils.deeplink.DeepLinkConstants.FIELD_PICKUP_IATA
import garnofen.core.utils.deeplink.DeepLinkConstants.FIELD_PICKUP_ID
import garnofen.core.utils.deeplink.DeepLinkConstants.FIELD_PICKUP_TIME
import garnofen.core.utils.deeplink.DeepLinkConstants.FIELD_UTM_CAMPAIGN
import garnofen.core.utils.deeplink.DeepLinkConstants.FIELD_UTM_CONTENT
import garnofen.core.utils.deeplink.DeepLinkConstants.FIELD_UTM_MEDIUM
import garnofen.core.utils.deeplink.DeepLinkConstants.FIELD_UTM_SOURCE
import garnofen.core.utils.deeplink.DeepLinkConstants.FIELD_UTM_TERM
import garnofen.external.model.CTSdkData
import garnofen.external.model.CTSdkPassenger
import garnofen.external.model.CTUtmParameters

internal object DeepLinkDataMapper {

    /**
     * properties is the parsed query map keyed by the DeepLinkConstants field names, and ctSdkData
     * is the fallback for each field. A pickup or drop-off time that DateTimeUtils.toLocalDateTime
     * turns into null falls back to the stored time instead of clearing it.
     */
    fun populateCtSdkData(
        properties: Map<String, String>,
        ctSdkData: CTSdkData
    ): CTSdkData {
        // The client id is read from properties; when it is absent the existing client id is used.
        val ctSdkDataBuilder = CTSdkData.Builder(properties[FIELD_CLIENT_ID] ?: ctSdkData.clientId)

        (properties[FIELD_CURRENCY] ?: ctSdkData.currency)?.let { ctSdkDataBuilder.currency(it) }
        (properties[FIELD_PICKUP_TIME]?.let { DateTimeUtils.toLocalDateTime(it) } ?: ctSdkData.pickupDateTime)
            ?.let { ctSdkDataBuilder.pickupDateTime(it) }
        (properties[FIELD_DROP_OFF_TIME]?.let { DateTimeUtils.toLocalDateTime(it) } ?: ctSdkData.dropOffDateTime)
            ?.let { ctSdkDataBuilder.dropOffDateTime(it) }

        // With pl=abc the id fails toIntOrNull, so the stored IATA is still kept here, and the
        // stored id is picked up on the id line.
        val pickupLocType = properties[FIELD_PICKUP_IATA]
            ?: ctSdkData.pickupLocationIATA.takeIf { properties[FIELD_PICKUP_ID]?.toIntOrNull() == null }
        // A non-numeric id is ignored and the existing id is used instead.
        val pickupLocId = properties[FIELD_PICKUP_ID]?.toIntOrNull() ?: ctSdkData.pickupLocationId
        // The drop-off end follows the same rules as the pickup end, using the drop-off keys.
        val dropOffLocType = properties[FIELD_DROP_OFF_IATA]
            ?: ctSdkData.dropOffLocationIATA.takeIf { properties[FIELD_DROP_OFF_ID]?.toIntOrNull() == null }
        val dropOffLocId = properties[FIELD_DROP_OFF_ID]?.toIntOrNull() ?: ctSdkData.dropOffLocationId

        // IATA beats numeric id, and only one form is set per end. The existing IATA is used only
        // when the link gives no numeric id for that end, so a link "pl=12" yields id 12 even when
        // ctSdkData holds an IATA.
        if (pickupLocType != null) {
            // When both an IATA and an id are present, only the IATA reaches the builder:
            // pkIATA=ABC&pl=12 sets IATA ABC and drops 12.
            ctSdkDataBuilder.pickupLocationIATA(pickupLocType)
        } else if (pickupLocId != null) {
            ctSdkDataBuilder.pickupLocationId(pickupLocId)
        }

        if (dropOffLocType != null) {
            ctSdkDataBuilder.dropOffLocationIATA(dropOffLocType)
        } else if (dropOffLocId != null) {
            ctSdkDataBuilder.dropOffLocationId(dropOffLocId)
        }

        // A null result means no passenger call is made on the builder.
        val newPassenger = toCTSdkPassengerOrNull(properties, ctSdkData)
        newPassenger?.let { ctSdkDataBuilder.passenger(it) }

        (utmParameters(
            source = properties[FIELD_UTM_SOURCE],
            campaign = properties[FIELD_UTM_CAMPAIGN],
            medium = properties[FIELD_UTM_MEDIUM],
            term = properties[FIELD_UTM_TERM],
            content = properties[FIELD_UTM_CONTENT]
        ) ?: ctSdkData.utmParameters)?.let { ctSdkDataBuilder.utmParameters(it) }

        // Other non-required from deep link fields
        ctSdkDataBuilder.darkModeConfig(ctSdkData.darkModeConfig)
        ctSdkDataBuilder.logging(ctSdkData.logging)
        ctSdkDataBuilder.withSettingsMenuIconType(ctSdkData.settingsIconType)
        ctSdkDataBuilder.theme(ctSdkData.themeResId)
        ctSdkDataBuilder.uspDisplayType(ctSdkData.uspDisplayType)
        ctSdkDataBuilder.flightNumberRequired(ctSdkData.flightNumberRequired)
        // These flags are carried over by calling the enable methods only when they are true;
        // nothing is called for false.
        if (ctSdkData.isCustomCashTreatment) {
            ctSdkDataBuilder.enableCustomCashTreatment()
        }

        if (ctSdkData.isSupplierBenefitAutoApply) {
            ctSdkDataBuilder.enableSupplierBenefitAutoApplyCodes()
        }

        // promotionCodeType is passed through unconditionally, unlike the nullable fields below,
        // which are set only when non-null.
        ctSdkDataBuilder.addPromotionCode(ctSdkData.promotionCodeType)
        ctSdkData.accountId?.let { ctSdkDataBuilder.accountId(it) }
        ctSdkData.country?.let { ctSdkDataBuilder.country(it) }
        ctSdkData.visitorId?.let { ctSdkDataBuilder.visitorId(it) }
        ctSdkData.orderId?.let { ctSdkDataBuilder.orderId(it) }
        ctSdkData.loyaltyRegex?.let { ctSdkDataBuilder.loyaltyRegex(it) }
        // The stored loyaltyAccountToken is handed to the builder through clientUserIdentifier.
        ctSdkData.loyaltyAccountToken?.let { ctSdkDataBuilder.clientUserIdentifier(it) }
        ctSdkData.googlePayMerchantId?.let { ctSdkDataBuilder.addGooglePayMerchantId(it) }
        ctSdkData.flightDetails?.let{ ctSdkDataBuilder.flightDetails(it) }

        return ctSdkDataBuilder.build()
    }

    /**
     * With an existing passenger, the link's age and country replace its values through copy, and
     * the passenger is returned unchanged when the link gives neither. Without one, a new
     * passenger is built from whichever fields are present. Null is returned only when there is no
     * passenger and the link has neither field. Age stays the raw query string.
     */
    private fun toCTSdkPassengerOrNull(map: Map<String, String>, ctSdkData: CTSdkData): CTSdkPassenger? {
        val age = map[FIELD_AGE]
        val country = map[FIELD_COUNTRY_CODE]

        return if (ctSdkData.passenger != null) {
            when {
                age != null && country != null -> ctSdkData.passenger.copy(country = country, age = age)
                country != null -> ctSdkData.passenger.copy(country = country)
                age != null -> ctSdkData.passenger.copy(age = age)
                else -> ctSdkData.passenger
            }
        } else if (age != null && country != null) {
            CTSdkPassenger.Builder().age(age).country(country).build()
        } else if (country != null) {
            CTSdkPassenger.Builder().country(country).build()
        } else if (age != null) {
            CTSdkPassenger.Builder().age(age).build()
        } else {
            null
        }
    }

    /**
     * Returns null only when all five UTM values are absent, so the caller keeps the existing
     * utmParameters. Otherwise the result holds only the link's values, with no merge:
     * utm_source=x alone gives utmSource x and every other field null, even if the stored
     * parameters had a campaign.
     */
    private fun utmParameters(
        source: String?, campaign: String?, medium: String?, term: String?, content: String?
    ): CTUtmParameters? =
        if (source == null && campaign == null && content == null && medium == null && term == null) {
            null
        } else {
            CTUtmParameters(
                utmSource = source,
                utmCampaign = campaign,
                utmMedium = medium,
                utmTerm = term,
                utmContent = content
            )
        }
}
