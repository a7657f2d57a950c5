/*
 * Supports HiddenWebView with a URL filter that tells the view to stop, a parser from a flat JSON
 * object to resume parameters, and the snippet that seeds window.Caltarix with an A/B flag.
 */
package com.obrenex.lib.checkout.impl.ui

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.domain.entities.shoppingcart.request.BookingAdditionalParameter
import com.caltarix.domain.entities.shoppingcart.request.ResumeDataRequest

class HiddenWebViewPresenter(
    private val view: View,
    private val abTestController: ABTestController,
    private val gson: Gson
) {
    /**
     * The prefix checks include the scheme, so the first host matches only over http and the
     * second only over https; the third constant matches anywhere in the URL.
     */
    fun shouldInterceptUrlAndCloseHiddenWebView(url: String) {
        if (url.startsWith(URL_CALTARIX) ||
            url.startsWith(URL_EDREAMODIGEO) ||
            url.contains(URL_FRONT_END_API)
        ) {
            view.onInterceptUrl()
        }
    }

    /**
     * Expects a flat JSON object, and each entry becomes one BookingAdditionalParameter in Gson's
     * map order, e.g. {"a":"1","b":"2"} gives a=1 and b=2. A nested object or array as a value
     * makes Gson throw, and HiddenWebView turns that into an error.
     */
    fun mapJsonToResumeAdditionalParameters(json: String): ResumeDataRequest {
        val type = object : TypeToken<Map<String, String>>() {}.type
        val jsonToMap = gson.fromJson<Map<String, String>>(json, type)
        val additionnalParameters: MutableList<BookingAdditionalParameter> =
            ArrayList(jsonToMap.size)
        for ((key, value) in jsonToMap) {
            additionnalParameters.add(BookingAdditionalParameter(key, value))
        }
        val parameters = ResumeDataRequest()
        parameters.additionalParameters = additionnalParameters
        return parameters
    }

    /**
     * Recomputed on every read, so the current A/B value is used; %b writes true or false into
     * isImproveBBVAScript.
     */
    val javascriptSnippet: String
        get() = String.format(JAVASCRIPT_SNIPPET, abTestController.isImproveBBVAScriptActive())

    interface View {
        fun onInterceptUrl()
    }

    interface Factory {
        fun create(view: View): HiddenWebViewPresenter
    }

    companion object {
        private const val URL_CALTARIX = "http://travel-agency.example"
        private const val URL_EDREAMODIGEO = "https://www.travel-group.example"
        private const val URL_FRONT_END_API = "frontend-api"
        private const val JAVASCRIPT_SNIPPET = """
            window.Caltarix = {
                isAndroid: true,
                AB: {
                    isUPIAndroid: true,
                    isImproveWPScript: true,
                    isImproveBBVAScript: %b
                }
            };
        """
    }
}
