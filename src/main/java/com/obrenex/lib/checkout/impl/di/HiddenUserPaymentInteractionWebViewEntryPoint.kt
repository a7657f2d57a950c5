package com.obrenex.lib.checkout.impl.di

import com.obrenex.lib.checkout.impl.ui.HiddenUserPaymentInteractionWebView

/**
 * Used with Hilt's EntryPoints lookup to inject dependencies into a
 * HiddenUserPaymentInteractionWebView.
 */
interface HiddenUserPaymentInteractionWebViewEntryPoint {
    fun inject(hiddenUserPaymentInteractionWebView: HiddenUserPaymentInteractionWebView)
}
