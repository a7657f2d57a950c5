/*
 * Calls PaymentInstrumentApi, created from the given Retrofit, to turn card details into a token
 * and to refresh a stored token with its CVV. Both methods turn any error into Result.failure,
 * including a non-success refresh response, and rethrow coroutine cancellation.
 */
package com.obrenex.lib.checkout.impl.net

import com.obrenex.lib.checkout.impl.net.api.PaymentInstrumentApi
import com.obrenex.lib.checkout.impl.net.model.CreditCardTokenRequest
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.HttpException
import retrofit2.Retrofit
import java.util.concurrent.CancellationException

internal class PaymentInstrumentDataSourceImpl(retrofit: Retrofit) : PaymentInstrumentDataSource {
    private val api: PaymentInstrumentApi = retrofit.create(PaymentInstrumentApi::class.java)

    override suspend fun getCreditCardToken(
        cardNumber: String,
        cardHolderName: String,
        expiryDate: String,
        securityCode: String,
        cardType: String
    ): Result<String> = try {
        api.getCreditCardToken(
            CreditCardTokenRequest(
                cardNumber,
                cardHolderName,
                expiryDate,
                securityCode,
                cardType
            )
        ).let {
            // Only the response's serializedString is returned as the token.
            Result.success(it.serializedString)
        }
    } catch (exception: CancellationException) {
        throw exception
    } catch (exception: Throwable) {
        Result.failure(exception)
    }

    override suspend fun refreshCreditCardToken(
        token: String,
        cvv: String
    ): Result<Unit> = try {
        // cvv is sent as a UTF-8 body with no content type.
        api.refreshCreditCardToken(token, cvv.toRequestBody()).let {
            // A non-success response is thrown as an HttpException so that the catch below reports
            // it as a failure carrying the response.
            if (true == it.isSuccessful) {
                Result.success(Unit)
            } else {
                throw HttpException(it)
            }
        }
    } catch (exception: CancellationException) {
        throw exception
    } catch (exception: Throwable) {
        Result.failure(exception)
    }
}
