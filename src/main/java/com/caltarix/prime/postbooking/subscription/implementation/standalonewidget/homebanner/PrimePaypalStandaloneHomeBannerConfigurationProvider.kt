/*
 * Builds the home banner configuration from fixed drawable and attribute resources plus localized
 * strings read when getConfiguration runs. Its only active behaviour is the CTA handler, which
 * looks up a localized URL using the interface value of the injected Configuration and opens it
 * through the webView page. The error block is empty.
 */
package com.caltarix.prime.postbooking.subscription.implementation.standalonewidget.homebanner

import com.caltarix.api.widgets.homebanner.model.PrimeHomeBannerConfiguration
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.entities.Configuration
import com.caltarix.domain.navigation.Page
import com.caltarix.prime.postbooking.subscription.implementation.R
import com.caltarix.ui.extensions.getInterfaceValue

internal class PrimePaypalStandaloneHomeBannerConfigurationProvider(
    private val localizables: GetLocalizablesInterface,
    private val webView: Page<String>,
    private val configuration: Configuration
) {

    fun getConfiguration() = PrimeHomeBannerConfiguration(
        iconRes = R.drawable.ic_present,
        iconDescription = localizables.getString("prime_standalone_paypal_home_banner_text"),
        actionIcon = R.drawable.arrow_right,
        actionLabel = localizables.getString("prime_standalone_paypal_home_banner_cta"),
        colorAttrRes = R.attr.colorPrimary80,
        resultKey = "confirmationDismissedWithSuccessKey",
        defaultMessage = "confirmationDismissedWithSuccess",
        onErrorBlock = {},
        onCtaSelected = {
            webView.navigate(localizables.getString(PRIME_STANDALONE_PAYPAL_WEBVIEW_URL_KEY, configuration.getInterfaceValue()))
        }
    )

    companion object {
        private const val PRIME_STANDALONE_PAYPAL_WEBVIEW_URL_KEY = "prime_standalone_paypal_webview_url"
    }
}
