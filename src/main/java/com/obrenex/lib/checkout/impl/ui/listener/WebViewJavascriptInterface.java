package com.obrenex.lib.checkout.impl.ui.listener;

import android.webkit.JavascriptInterface;

/**
 * The bridge the external payment page calls to hand over the data of the form it submits.
 */
public class WebViewJavascriptInterface {

    private final Listener listener;

    public WebViewJavascriptInterface(Listener listener) {
        this.listener = listener;
    }

    /**
     * Page JavaScript calls this on a WebView background thread, not the main thread.
     */
    @JavascriptInterface
    public void sendFormData(String formData) {
        listener.onFormDataParsed(formData);
    }

    public interface Listener {
        void onFormDataParsed(String formData);
    }
}
