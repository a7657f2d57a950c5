/*
 * Builds Google Pay request JSON for a production-environment payments client and runs the
 * readiness check and the payment sheet. The readiness request uses fixed card networks and auth
 * methods. The payment data request takes its networks, auth methods, gateway and price from a
 * GPayRequest and adds a gateway tokenization specification. getPaymentDataRequest only returns a
 * JSON string, which must be turned into a PaymentDataRequest before loadPaymentData can use it.
 */
package com.obrenex.lib.checkout.impl.wallet

import android.content.Context
import com.obrenex.lib.checkout.api.domain.GooglePayController
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import com.caltarix.domain.entities.payment.GPayRequest
import org.json.JSONArray
import org.json.JSONObject

internal class GooglePayControllerImpl(private val context: Context) : GooglePayController {
    /**
     * Built during construction, so createWalletOptions runs before any request, and it reads no
     * other state.
     */
    private val paymentsClient = Wallet.getPaymentsClient(context, createWalletOptions())

    private fun setGooglePayEnvironment(): Int = WalletConstants.ENVIRONMENT_PRODUCTION
    private fun createWalletOptions(): Wallet.WalletOptions {
        return Wallet.WalletOptions.Builder()
            .setEnvironment(setGooglePayEnvironment())
            .build()
    }

    override fun isUserReadyToPay(isReady: (Boolean) -> Unit) {
        val request: IsReadyToPayRequest = IsReadyToPayRequest.fromJson(getIsReadyToPayRequest().toString())
        // The && stops task.result from being read on a failed task, where it would throw, so a
        // failure reports false.
        paymentsClient.isReadyToPay(request).addOnCompleteListener { task ->
            isReady(task.isSuccessful && task.result)
        }
    }

    private fun getBaseRequest(): JSONObject {
        return JSONObject().apply {
            put("apiVersion", 2)
            put("apiVersionMinor", 0)
        }
    }

    private fun getGatewayTokenizationSpecification(request: GPayRequest): JSONObject {
        return JSONObject().apply {
            put("type", "PAYMENT_GATEWAY")
            // The gateway name is lowercased, so "ABC" becomes "abc", while the merchant id goes
            // through unchanged.
            put("parameters", JSONObject()
                .put("gateway", request.gateway.lowercase())
                .put("gatewayMerchantId", request.gatewayMerchantId))
        }
    }

    private fun getAllowedCardNetworks(request: GPayRequest): JSONArray {
        return JSONArray().apply {
            // Splits a comma-separated list and trims each part, so "VISA, MASTERCARD" yields
            // ["VISA","MASTERCARD"], and an empty string yields one empty entry.
            request.allowedCardNetworks.split(",").map { it.trim() }.forEach { put(it) }
        }
    }

    private fun getAllowedCardAuthMethods(request: GPayRequest): JSONArray {
        return JSONArray().apply {
            // The whole string becomes a single array element and is not split the way the
            // networks are.
            put(request.allowedCardAuthMethods)
        }
    }

    private fun getPaymentMethods(request: GPayRequest): JSONObject {
        return JSONObject().apply {
            put("type", "CARD")
            put("parameters", JSONObject()
                .put("allowedAuthMethods", getAllowedCardAuthMethods(request))
                .put("allowedCardNetworks", getAllowedCardNetworks(request)))
        }
    }

    private fun getBaseCardPaymentMethod(): JSONObject {
        return JSONObject().apply {
            put("type", "CARD")
            put("parameters", JSONObject()
                .put("allowedAuthMethods", getBAseAllowedCardAuthMethods())
                .put("allowedCardNetworks", getBaseAllowedCardNetworks()))
        }
    }

    private fun getBaseAllowedCardNetworks(): JSONArray {
        return JSONArray()
            .put("AMEX")
            .put("MASTERCARD")
            .put("VISA")
    }

    private fun getBAseAllowedCardAuthMethods(): JSONArray {
        return JSONArray()
            .put("CRYPTOGRAM_3DS")
    }

    private fun getCardPaymentMethod(request: GPayRequest): JSONObject {
        // Adds the tokenization specification that only the payment data request carries, since
        // the readiness request leaves it out.
        return getPaymentMethods(request).apply {
            put("tokenizationSpecification", getGatewayTokenizationSpecification(request))
        }
    }

    private fun getIsReadyToPayRequest(): JSONObject {
        return getBaseRequest().apply {
            put("allowedPaymentMethods", JSONArray().put(getBaseCardPaymentMethod()))
        }
    }

    private fun getTransactionInfo(request: GPayRequest): JSONObject {
        return JSONObject().apply {
            // Price and currency are copied as given, with no formatting or check.
            put("totalPriceStatus", "FINAL")
            put("totalPrice", request.totalPrice)
            put("currencyCode", request.currencyCode)
        }
    }

    private fun getMerchantInfo(): JSONObject {
        return JSONObject()
            .put("merchantName", "EXAMPLEMERCHANT")
    }

    /**
     * Combines the version fields, the merchant info, the request-driven card method and the
     * transaction info into one JSON string.
     */
    override fun getPaymentDataRequest(gPayRequest: GPayRequest): String {
        return getBaseRequest().apply {
            put("merchantInfo", getMerchantInfo())
            put("allowedPaymentMethods", JSONArray().put(getCardPaymentMethod(gPayRequest)))
            put("transactionInfo", getTransactionInfo(gPayRequest))
        }.toString()
    }

    override fun loadPaymentData(request: PaymentDataRequest): Task<PaymentData> {
        return paymentsClient.loadPaymentData(request)
    }

    companion object
}
