/*
 * Builds a production Google Pay client and turns the payment sheet result into a flat parameter
 * map. A cancel becomes the shared cancel parameters, a success becomes a single token entry, and
 * any other status or parse error becomes a failed Result.
 */
package com.obrenex.lib.checkout.impl.util

import android.content.Context
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import com.google.android.gms.wallet.contract.ApiTaskResult
import org.json.JSONObject

object PaymentsUtil {
    private val SUPPORTED_NETWORKS = listOf(
        "AMEX",
        "MASTERCARD",
        "VISA"
    )

    private val SUPPORTED_METHODS = listOf(
        "CRYPTOGRAM_3DS"
    )

    fun createPaymentsClient(context: Context): PaymentsClient {
        val walletOptions = Wallet.WalletOptions.Builder()
            .setEnvironment(WalletConstants.ENVIRONMENT_PRODUCTION).build()
        return Wallet.getPaymentsClient(context, walletOptions)
    }

    /**
     * Returns the payment method tokenization data
     *
     * @return Result containing token Json object or throwable
     */
    fun getParamsFromApiTaskResult(taskResult: ApiTaskResult<PaymentData>): Result<Map<String, String>> {
        return try {
            // A cancel is reported as a success, so callers must look for the status key to tell
            // it apart from a token.
            when(taskResult.status.statusCode) {
                CommonStatusCodes.CANCELED -> Result.success(Constants.CANCEL_PARAMS)
                CommonStatusCodes.SUCCESS -> {
                    // A success without payment data throws here, and the catch below turns that
                    // into a failure.
                    val paymentData = taskResult.result ?: throw RuntimeException("Error getting payment data")
                    val string = paymentData.toJson()
                    // Reads paymentMethodData.tokenizationData.token, and a missing key makes
                    // JSONObject throw, which also becomes a failure.
                    Result.success(mapOf("token" to JSONObject(string).getJSONObject("paymentMethodData").getJSONObject("tokenizationData").getString("token")))
                }
                else -> throw RuntimeException("Error getting params from ApiTaskResult")
            }
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
