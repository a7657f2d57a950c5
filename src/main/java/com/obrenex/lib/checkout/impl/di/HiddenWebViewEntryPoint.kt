/*
 * Declares the Hilt entry point that injects dependencies into HiddenWebView.
 */
package com.obrenex.lib.checkout.impl.di

import com.obrenex.lib.checkout.impl.ui.HiddenWebView

interface HiddenWebViewEntryPoint {
    fun inject(hiddenWebView: HiddenWebView)
}
