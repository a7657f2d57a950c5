/*
 * Widget state comes from delegating StateHolder to a StateHolderImpl seeded with
 * mapper.map(renewalPrice), which is evaluated once when the view model is built.
 * showPaypalStandaloneWebView passes the mapper's webViewUrl to the injected Page for navigation.
 */
package com.caltarix.implementation.widgets.paypalstandalone.presentation

import androidx.lifecycle.ViewModel
import com.caltarix.domain.navigation.Page
import com.caltarix.presentation.common.StateHolder
import com.caltarix.presentation.common.StateHolderImpl

class PaypalStandaloneWidgetViewModel(
    private val renewalPrice: Double,
    private val mapper: PaypalStandaloneWidgetMapper,
    private val webView: Page<String>
) : ViewModel(), StateHolder<PaypalStandaloneWidgetUiModel> by StateHolderImpl(mapper.map(renewalPrice)) {

    fun showPaypalStandaloneWebView() {
        webView.navigate(mapper.webViewUrl)
    }
}
