/*
 * Maps a sale's mechanic type, value, currency and end date to the search-results banner, which
 * holds only a title and a description. It branches the same way as the landing mapper but uses
 * the search-specific string resources and has no link or visibility flags.
 */
package garnofen.core.ui.modules.sales.uiUtils

import garnofen.core.R
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.ui.modules.landing.model.SalesUiData
import garnofen.core.utils.Languages
import garnofen.core.utils.SalesBannerMechanicType
import garnofen.core.utils.extensions.toPercentageFormat

internal object GenericSalesSearchUi {

    fun mapToGenericSalesSearchUiData(
        languages: Languages,
        salesBannerMechanicType: SalesBannerMechanicType,
        value: Double,
        currencyCode: String,
        endDate: String
    ): SalesUiData.GenericSalesSearchUiData {
        return SalesUiData.GenericSalesSearchUiData(
            getTitle(languages, salesBannerMechanicType),
            getDescription(languages, salesBannerMechanicType, value, currencyCode, endDate)
        )
    }

    /**
     * Picks the search title by mechanic type; like getDescription, the when has no else branch.
     */
    private fun getTitle(languages: Languages, type: SalesBannerMechanicType) = when (type) {
        SalesBannerMechanicType.PERCENTAGE -> languages.get(R.string.sale_search_banner_title)
        SalesBannerMechanicType.MONETARY -> languages.get(R.string.sale_search_banner_title_monetary)
    }

    private fun getDescription(
        languages: Languages,
        type: SalesBannerMechanicType,
        value: Double,
        currencyCode: String,
        endDate: String
    ) = when (type) {
        // Percentage text is filled with the formatted value and endDate. Monetary text receives
        // only the amount, formatted for currencyCode by UnitsConverter.
        SalesBannerMechanicType.PERCENTAGE -> languages.get(
            R.string.sale_search_banner_description,
            value.toPercentageFormat(), endDate
        )
        SalesBannerMechanicType.MONETARY -> languages.get(
            R.string.sale_search_banner_monetary_description,
            UnitsConverter.doubleToMoney(value, currencyCode),
        )
    }
}
