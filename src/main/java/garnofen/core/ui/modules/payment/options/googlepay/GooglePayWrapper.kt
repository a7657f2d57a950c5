/*
 * Builds Google Pay API JSON requests, creates the PaymentsClient and converts returned
 * PaymentData into the module's GooglePayResponse types. isReadyToPayRequest and
 * getPaymentDataRequest both combine the shared baseRequest with a CARD method from
 * baseCardPaymentMethod; the payment request also adds gateway tokenization, transaction and
 * merchant details. createPaymentsClient selects the environment and a wallet theme that follows
 * the app's dark mode. The companion holds the error codes and messages that
 * GooglePayTokenActivity returns to its caller.
 */
package garnofen.core.ui.modules.payment.options.googlepay

import android.content.Context
import garnofen.core.ui.modules.payment.options.googlepay.model.CardNetworkData
import garnofen.core.ui.modules.payment.options.googlepay.model.GooglePayRequestData
import garnofen.core.ui.modules.payment.options.googlepay.model.GooglePayResponse
import garnofen.core.ui.modules.payment.options.googlepay.model.GooglePayResponse.GooglePayResponseData
import garnofen.core.ui.modules.payment.options.googlepay.model.GooglePayResponse.GooglePayResponseError
import garnofen.core.utils.ThemeUtil
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

internal class GooglePayWrapper {

    /**
     * One instance is kept for the wrapper's lifetime, and both request builders put their keys
     * into this same object. A key set by one call therefore stays on it until a later put
     * replaces that key.
     */
    private val baseRequest = JSONObject().apply {
        put("apiVersion", 2)
        put("apiVersionMinor", 0)
    }
    /**
     * Every card method built here offers only this single auth method.
     */
    private val allowedCardAuthMethods = JSONArray(listOf("CRYPTOGRAM_3DS"))

    fun createPaymentsClient(context: Context, environment: String): PaymentsClient {
        val walletOptions =
            Wallet.WalletOptions.Builder().setEnvironment(environment.toGoogleEnvironment())
                .setTheme(
                    when (ThemeUtil.isDarkMode(context)) {
                        true -> WalletConstants.THEME_HOLO_DARK
                        false -> WalletConstants.THEME_LIGHT
                    }
                ).build()
        return Wallet.getPaymentsClient(context, walletOptions)
    }

    /**
     * Returns null when building or parsing the JSON throws JSONException, so the exception does
     * not reach the caller.
     */
    fun isReadyToPayRequest(cardNetworksData: List<CardNetworkData>): IsReadyToPayRequest? =
        try {
            baseRequest.apply {
                put("allowedPaymentMethods", JSONArray().put(baseCardPaymentMethod(cardNetworksData)))
            }
            IsReadyToPayRequest.fromJson(baseRequest.toString())
        } catch (exception: JSONException) {
            null
        }

    fun getPaymentDataRequest(
        requestData: GooglePayRequestData
    ): JSONObject {
        val gatewayData = requestData.paymentGatewayData
        // The gateway name and merchant id become the parameters of a PAYMENT_GATEWAY tokenization
        // spec, so the returned token is addressed to that gateway.
        val tokenizationParams = mapOf(
            "gateway" to gatewayData.gateway,
            "gatewayMerchantId" to gatewayData.gatewayMerchantId
        )
        val tokenizationSpec = JSONObject().apply {
            put("type", "PAYMENT_GATEWAY")
            put("parameters", JSONObject(tokenizationParams))
        }

        val cardPaymentMethod =
            baseCardPaymentMethod(requestData.allowedCardNetworks).apply {
                put("tokenizationSpecification", tokenizationSpec)
            }
        val transactionInfo = JSONObject().apply {
            // The API takes the price as a string, so the value is converted with toString().
            put("totalPrice", requestData.totalPrice.toString())
            put("totalPriceStatus", "FINAL")
            put("countryCode", requestData.countryCode)
            put("currencyCode", requestData.currencyCode)
            put("checkoutOption", "COMPLETE_IMMEDIATE_PURCHASE")
        }

        val merchantInfo = JSONObject().apply {
            put("merchantId", requestData.merchantInfo.merchantId)
            put("merchantName", requestData.merchantInfo.merchantName)
        }

        // Returns baseRequest itself rather than a copy, and the caller serialises it after these
        // puts.
        return baseRequest.apply {
            put("allowedPaymentMethods", JSONArray().put(cardPaymentMethod))
            put("transactionInfo", transactionInfo)
            put("merchantInfo", merchantInfo)
            put("shippingAddressRequired", false)
        }
    }

    fun fromPaymentDataToGooglePayResponse(paymentData: PaymentData): GooglePayResponse {
        return try {
            // Any missing key or malformed JSON throws here and is caught below. It becomes an
            // error response with CT_GOOGLE_PAY_ERROR_PARSING and the exception message appended.
            val paymentMethodData =
                JSONObject(paymentData.toJson()).getJSONObject("paymentMethodData")
            val info = paymentMethodData.getJSONObject("info")
            val tokenizationData = paymentMethodData.getJSONObject("tokenizationData")
            GooglePayResponseData(
                cardDetails = info.getString("cardDetails"),
                cardNetwork = info.getString("cardNetwork"),
                description = paymentMethodData.getString("description"),
                token = tokenizationData.getString("token"),
                tokenType = tokenizationData.getString("type")
            )
        } catch (e: Exception) {
            GooglePayResponseError(
                statusCode = CT_GOOGLE_PAY_ERROR_PARSING,
                errorMessage = "Error parsing PaymentData | ${e.message}"
            )
        }
    }

    private fun baseCardPaymentMethod(allowedCardNetworks: List<CardNetworkData>): JSONObject {
        // Example: entries whose cardNetwork values are VISA and MASTERCARD give
        // ["VISA","MASTERCARD"], and an empty list gives an empty array.
        val allowedNetworks = JSONArray(allowedCardNetworks.map { it.cardNetwork })
        val cardPaymentMethodParams = JSONObject().apply {
            put("allowedAuthMethods", allowedCardAuthMethods)
            put("allowedCardNetworks", allowedNetworks)
            put("billingAddressRequired", false)
        }
        return JSONObject().apply {
            put("type", "CARD")
            put("parameters", cardPaymentMethodParams)
        }
    }

    /**
     * Only the exact, case-sensitive string PRODUCTION selects production. Any other value,
     * lowercase production included, falls back to the test environment.
     */
    private fun String.toGoogleEnvironment(): Int =
        if (this == "PRODUCTION") {
            WalletConstants.ENVIRONMENT_PRODUCTION
        } else {
            WalletConstants.ENVIRONMENT_TEST
        }

    internal companion object {
        /**
         * These module codes travel in GooglePayResponseError in the same field that also carries
         * Play services status codes.
         */
        private const val CT_GOOGLE_PAY_ERROR_PARSING = 1
        const val CT_GOOGLE_PAY_ERROR_RESULT_INTENT = 2
        const val CT_GOOGLE_PAY_ERROR_STATUS_INTENT = 3

        const val GOOGLE_PAY_ERROR_IS_READY_TO_PAY_UNKNOWN_MESSAGE = "isReadyToPay: Unknown error message"
        const val GOOGLE_PAY_ERROR_ON_ACTIVITY_RESULT_MESSAGE = "onActivityResult error"
        const val GOOGLE_PAY_ERROR_RESULT_INTENT_MESSAGE = "onActivityResult: Intent data is null"
        const val GOOGLE_PAY_ERROR_AUTO_RESOLVER_MESSAGE = "onActivityResult: AutoResolveHelper status intent is null"
    }
}
