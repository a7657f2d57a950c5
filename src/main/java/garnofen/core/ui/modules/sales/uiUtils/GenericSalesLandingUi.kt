/*
 * Maps generic sale parameters to the landing banner model. Unlike the dynamic banner, the caller
 * passes already-resolved values and visibility flags, and the text is produced here. The mechanic
 * type picks both the title and the description strings. Percentage values are formatted together
 * with the end date, and monetary values are formatted as currency. The terms link gets the
 * language substituted and the client id appended.
 */
package garnofen.core.ui.modules.sales.uiUtils

import garnofen.core.R
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.ui.modules.landing.model.SalesUiData
import garnofen.core.utils.Languages
import garnofen.core.utils.SalesBannerMechanicType
import garnofen.core.utils.extensions.toPercentageFormat

internal object GenericSalesLandingUi {

    fun mapToGenericSalesLandingData(
        clientId: String,
        localeLanguage: String,
        termsAndConditionsUrl: String?,
        languages: Languages,
        salesBannerMechanicType: SalesBannerMechanicType,
        value: Double,
        currencyCode: String,
        endDate: String,
        showCaption: Boolean,
        showTitle: Boolean,
        showDescription: Boolean
    ): SalesUiData.GenericSalesLandingData {
        return SalesUiData.GenericSalesLandingData(
            getTitle(languages, salesBannerMechanicType),
            getDescription(languages, salesBannerMechanicType, value, currencyCode, endDate),
            buildTermsAndConditionsUrl(clientId, localeLanguage, termsAndConditionsUrl),
            showCaption,
            showTitle,
            showDescription
        )
    }


    /**
     * Covers both mechanic types with no else branch, so a new type must be added here and in
     * getDescription.
     */
    private fun getTitle(languages: Languages, type: SalesBannerMechanicType) = when (type) {
        SalesBannerMechanicType.PERCENTAGE -> languages.get(R.string.sale_landing_banner_title)
        SalesBannerMechanicType.MONETARY -> languages.get(R.string.sale_landing_banner_title_monetary)
    }

    private fun getDescription(
        languages: Languages,
        type: SalesBannerMechanicType,
        value: Double,
        currencyCode: String,
        endDate: String
    ) = when (type) {
        // The percentage string takes two arguments, the formatted value and endDate. The monetary
        // branch below passes only the currency-formatted amount.
        SalesBannerMechanicType.PERCENTAGE -> languages.get(
            R.string.sale_landing_banner_description,
            value.toPercentageFormat(), endDate
        )
        SalesBannerMechanicType.MONETARY -> languages.get(
            R.string.sale_landing_banner_monetary_description,
            UnitsConverter.doubleToMoney(value, currencyCode),
        )
    }

    private fun buildTermsAndConditionsUrl(
        clientId: String,
        localeLanguage: String,
        termsAndConditionsUrl: String?
    ) = if (termsAndConditionsUrl != null) {
        // Replaces the literal ${x} placeholder, then appends the client id as a query parameter:
        // terms/${x} with de and client 42 gives terms/de?clientID=42. A null template yields an
        // empty string.
        termsAndConditionsUrl
            .replace("\${x}", localeLanguage)
            .plus("?clientID=".plus(clientId))
    } else {
        ""
    }
}
