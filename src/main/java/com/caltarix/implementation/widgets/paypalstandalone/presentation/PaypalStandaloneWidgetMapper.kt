/*
 * Builds the PayPal standalone banner's UI model from localized texts and a market-formatted
 * renewal price, and resolves the web view URL from localizables using the configuration.
 */
package com.caltarix.implementation.widgets.paypalstandalone.presentation

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.entities.Configuration
import com.caltarix.domain.entities.Market
import com.caltarix.ui.extensions.getInterfaceValue

class PaypalStandaloneWidgetMapper(
    private val localizablesInterface: GetLocalizablesInterface,
    private val configuration: Configuration,
    private val market: Market
) {

    /**
     * The amount is formatted with the market's locale, so the same number shows in that market's
     * currency style.
     */
    fun map(amount: Double): PaypalStandaloneWidgetUiModel = PaypalStandaloneWidgetUiModel(
        title = localizablesInterface.getString(key = "prime_standalone_paypal_profile_banner_title"),
        subtitle = localizablesInterface.getString(key = "prime_standalone_paypal_profile_banner_subtitle_highlight"),
        renewalPrice = market.localeEntity.getLocalizedCurrencyValue(amount)
    )

    /**
     * Computed on each read, not cached, using the configuration's interface value.
     */
    val webViewUrl: String
        get() {
            return localizablesInterface.getString(
                key = "prime_standalone_paypal_webview_url",
                configuration.getInterfaceValue()
            )
        }
}
