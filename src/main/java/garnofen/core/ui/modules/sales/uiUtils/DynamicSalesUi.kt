/*
 * Builds the dynamic sales banner model from a sales response and a remote banner config.
 * mapToDynamicSalesUiData is the only entry point. It converts the response's mechanic type once
 * and passes it to the private helpers, which pick the localized caption, title and tagline
 * resources. The config supplies light/dark pairs for the colors and the image, plus the terms
 * link template. Missing values and visibility flags fall back to defaults rather than failing, so
 * a sparse config still yields a full banner.
 */
package garnofen.core.ui.modules.sales.uiUtils

import garnofen.core.R
import garnofen.core.data.pojo.DynamicSaleBannerConfig
import garnofen.core.ui.modules.landing.model.SalesDescription
import garnofen.core.ui.modules.landing.model.SalesUiData
import garnofen.core.ui.modules.sales.data.SalesResponse
import garnofen.core.utils.Languages
import garnofen.core.utils.SalesBannerMechanicType
import garnofen.core.utils.ThemeResourceHelper
import garnofen.core.utils.toSalesMechanicTypeEnum

internal object DynamicSalesUi {

    fun mapToDynamicSalesUiData(
        clientId: String,
        localeLanguage: String,
        languages: Languages,
        dynamicSalesBannerConfig: DynamicSaleBannerConfig,
        salesResponse: SalesResponse
    ): SalesUiData.DynamicSalesUiData {

        // The type is converted once and reused for the title, the description and the percentage
        // flag, so all three agree on it.
        val mechanicType = salesResponse.mechanicType.toSalesMechanicTypeEnum()
        // Arguments are positional, so their order must match the DynamicSalesUiData constructor.
        // A null mechanicValue becomes 0.0, and the boolean after the terms URL is true only for
        // PERCENTAGE. Each show flag defaults to true when the config leaves it null.
        return SalesUiData.DynamicSalesUiData(
            getCaption(languages, salesResponse.isClosedUserGroup),
            getTitle(languages, mechanicType),
            getSalesDescription(salesResponse.mechanicValue ?: 0.0, mechanicType),
            getCaptionColor(dynamicSalesBannerConfig),
            getTextColor(dynamicSalesBannerConfig),
            getBackgroundColor(dynamicSalesBannerConfig),
            getLinkColor(dynamicSalesBannerConfig),
            getImage(dynamicSalesBannerConfig),
            getTermsAndConditionsUrl(clientId, localeLanguage, dynamicSalesBannerConfig),
            mechanicType == SalesBannerMechanicType.PERCENTAGE,
            dynamicSalesBannerConfig.showCaption ?: true,
            dynamicSalesBannerConfig.showTitle ?: true,
            dynamicSalesBannerConfig.showDescription ?: true,
            salesResponse.saleOn
        )
    }

    /**
     * Closed user group sales get their own caption string, and all other sales share the standard
     * one.
     */
    private fun getCaption(languages: Languages, isClosedUserGroup: Boolean): String {
        return if (isClosedUserGroup) {
            languages.get(R.string.sale_landing_banner_caption_closed_group)
        } else {
            languages.get(R.string.sale_landing_banner_caption)
        }
    }

    /**
     * The when lists PERCENTAGE and MONETARY with no else branch, so a new mechanic type needs a
     * branch here and in getSalesDescription.
     */
    private fun getTitle(
        languages: Languages,
        mechanicType: SalesBannerMechanicType
    ) = when (mechanicType) {
        SalesBannerMechanicType.PERCENTAGE -> languages.get(R.string.sale_landing_banner_percentage_title)
        SalesBannerMechanicType.MONETARY -> languages.get(R.string.sale_landing_banner_monetary_title)
    }

    /**
     * Stores the raw value, the tagline resource id and the type together, without formatting the
     * value into text.
     */
    private fun getSalesDescription(value: Double, mechanicType: SalesBannerMechanicType) =
        SalesDescription(
            value,
            when (mechanicType) {
                SalesBannerMechanicType.PERCENTAGE -> R.string.sale_landing_banner_percentage_tagline
                SalesBannerMechanicType.MONETARY -> R.string.sale_landing_banner_monetary_tagline
            },
            mechanicType
        )

    /**
     * Each color helper pairs the light value with its dark counterpart in a ThemeResourceHelper;
     * getImage does the same with the image URLs.
     */
    private fun getCaptionColor(config: DynamicSaleBannerConfig) =
        ThemeResourceHelper(config.captionColor, config.captionDarkColor)

    private fun getTextColor(config: DynamicSaleBannerConfig) =
        ThemeResourceHelper(config.textColor, config.textDarkColor)

    private fun getBackgroundColor(config: DynamicSaleBannerConfig) =
        ThemeResourceHelper(config.backgroundColor, config.backgroundDarkColor)

    private fun getLinkColor(config: DynamicSaleBannerConfig) =
        ThemeResourceHelper(config.linkColor, config.linkDarkColor)

    private fun getImage(config: DynamicSaleBannerConfig) =
        ThemeResourceHelper(config.imageUrl, config.imageDarkUrl)

    private fun getTermsAndConditionsUrl(
        clientId: String,
        localeLanguage: String,
        config: DynamicSaleBannerConfig
    ): String {
        // Without a template there is no link, so an empty string is returned instead of null.
        val termsAndConditionsUrl = config.termsAndConditionsUrl ?: return ""

        // Fills the literal ${lang} and ${clientId} placeholders: terms/${lang}?c=${clientId} with
        // en and 42 becomes terms/en?c=42. Every occurrence is replaced, and a template without
        // the placeholders is returned unchanged.
        return termsAndConditionsUrl
            .replace("\${lang}", localeLanguage)
            .replace("\${clientId}", clientId)
    }

}
