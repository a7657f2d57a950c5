/*
 * Builds the landing sales banner data from the sale stored in the session, or returns null when
 * there is nothing to show.
 */
package garnofen.core.ui.modules.landing.usecase

import garnofen.core.data.session.SessionData
import garnofen.core.ui.modules.landing.model.SalesUiData
import garnofen.core.ui.modules.sales.uiUtils.GenericSalesLandingUi
import garnofen.core.utils.Languages

/**
 * The landing sales banner, from the sale held in the session; null while no sale is loaded or its
 * landing banner is off.
 */
internal class LandingSalesUseCase(
    private val sessionData: SessionData,
    private val languages: Languages,
    private val clientId: String,
    private val localeLanguage: String
) {
    fun build(): SalesUiData? {
        val sales = sessionData.sales()
        // Both checks must pass: a loaded sales response and an enabled landing banner. Otherwise
        // nothing is mapped and the landing shows no sales item.
        if (sales.salesResponse == null || !sales.isBannerLandingEnabled()) return null
        // The terms link is always null and the title is always shown. The caption follows the
        // sale's terms-and-conditions flag, and the description follows whether sales are enabled.
        return GenericSalesLandingUi.mapToGenericSalesLandingData(
            clientId = clientId,
            localeLanguage = localeLanguage,
            termsAndConditionsUrl = null,
            languages = languages,
            salesBannerMechanicType = sales.getSalesMechanicType(),
            value = sales.getMechanicValue(),
            currencyCode = sales.getCurrencyCode(),
            endDate = sales.endDate(),
            showCaption = sales.shouldShowTermsAndConditions(),
            showTitle = true,
            showDescription = sales.isSalesEnabled()
        )
    }
}
