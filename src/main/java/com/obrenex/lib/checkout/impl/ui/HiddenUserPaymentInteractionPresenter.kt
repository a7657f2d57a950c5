/*
 * Supports a hidden web view that runs a user payment interaction. It tracks when execution starts
 * and finishes, and uses Gson to turn JSON strings into `UserInteraction` or `GraphQLError`
 * values. It tells its listener when the view reaches one of two base URLs, and it exposes the
 * front-end endpoint URL. Instances come from `Factory`, where the listener is the only argument
 * the caller supplies.
 */
package com.obrenex.lib.checkout.impl.ui

import com.google.gson.Gson
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.preferences.EndpointsController
import com.caltarix.domain.entities.error.GraphQLError
import com.caltarix.domain.entities.shoppingbasket.UserInteraction
import com.caltarix.domain.entities.shoppingbasket.UserInteractionHiddenResponse

class HiddenUserPaymentInteractionPresenter(
    private val listener: HiddenUserPaymentInteractionPresenterListener,
    private val gson: Gson,
    private val endpointsController: EndpointsController,
    private val trackerController: TrackerController
) {
    fun trackExecutionStarted() {
        trackerController.trackEvent(
            "flights_redirection-3dsecure",
            "psd2_popup",
            "psd2_upi-hidden-webview_execute"
        )
    }

    fun trackExecutionFinished() {
        trackerController.trackEvent(
            "flights_redirection-3dsecure",
            "psd2_popup",
            "psd2_upi-hidden-webview_execution-finished")
    }

    fun mapToUserInteraction(json: String): UserInteraction {
        // Malformed JSON makes Gson throw `JsonSyntaxException`, and that exception reaches the
        // caller.
        val userInteractionResponse = gson.fromJson(json, UserInteractionHiddenResponse::class.java)
        return userInteractionResponse.mapToUserInteraction()
    }

    fun mapToGraphQLError(json: String): GraphQLError {
        val graphQLError = gson.fromJson(json, GraphQLError::class.java)
        return graphQLError.mapError()
    }

    fun shouldInterceptUrlAndCloseHiddenWebView(url: String) {
        if (url.startsWith(CALTARIX_URL) || url.startsWith(OBRENEX_URL)) {
            listener.onInterceptUrl()
        }
    }

    private fun UserInteractionHiddenResponse.mapToUserInteraction() = UserInteraction(
        redirectUrl = redirectUrl,
        method = method,
        htmlCode = htmlCode,
        params = params?.associate { it.key to it.value }?.toMutableMap(),
        script = script,
        interactionStep = interactionStep,
        userPaymentInteractionId = userPaymentInteractionId
    )

    /**
     * Only `errors` carries over into the new instance.
     */
    private fun GraphQLError.mapError(): GraphQLError = GraphQLError(errors = this.errors)

    fun getFrontendApiEndpointUrl() = endpointsController.getEndpointUrl()

    interface HiddenUserPaymentInteractionPresenterListener {
        fun onInterceptUrl()
    }

    companion object {
        private const val CALTARIX_URL = "http://shop.example"
        private const val OBRENEX_URL = "https://www.travel-group.example"
    }

    interface Factory {
        fun create(listener: HiddenUserPaymentInteractionPresenterListener): HiddenUserPaymentInteractionPresenter
    }
}
