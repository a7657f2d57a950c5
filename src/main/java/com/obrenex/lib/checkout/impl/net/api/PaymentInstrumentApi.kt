/*
 * Retrofit interface for card tokenization. A POST sends the card fields and returns the parsed
 * token response, and a PUT sends a raw CVV body to a path built from an existing token.
 */
package com.obrenex.lib.checkout.impl.net.api

import com.obrenex.lib.checkout.impl.net.model.CreditCardTokenRequest
import com.obrenex.lib.checkout.impl.net.model.PaymentInstrumentTokenResponse
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

internal interface PaymentInstrumentApi {
  @POST("/payment-instrument/v1/pci-scope-credit-cards")
  suspend fun getCreditCardToken(@Body tokenRequest: CreditCardTokenRequest): PaymentInstrumentTokenResponse

  /**
   * Returning Response<Unit> keeps a non-2xx status from throwing, so callers must check the
   * status code themselves; the token fills the {token} path segment.
   */
  @PUT("/payment-instrument/v1/pci-scope-credit-cards/{token}/cvv")
  suspend fun refreshCreditCardToken(@Path("token") token: String, @Body cvv: RequestBody): Response<Unit>
}
