/*
 * Sends the premium quote request, built by the request builder, through the rental service and
 * wraps the reply in a Result.
 */
package garnofen.core.ui.modules.insurance.premium.repository

import garnofen.api.ota.rental.insuranceQuote.models.rs.InsuranceQuoteRS
import garnofen.api.ota.rental.service.RentalService
import garnofen.core.ui.modules.insurance.premium.request.PremiumInsuranceRequestBuilder
import garnofen.core.utils.Result
import java.io.IOException

/**
 * Asks the insurer for the premium cover quote of the chosen car.
 */
class InsuranceRepository(
    private val rentalService: RentalService,
    private val requestBuilder: PremiumInsuranceRequestBuilder
) {
    suspend fun insuranceQuote(): Result<InsuranceQuoteRS> =
        try {
            val response = rentalService.insuranceQuote(requestBuilder.build())
            val body = response.body()
            // Success needs a 2xx reply, a body and a planForQuoteRS; anything else becomes an
            // error that carries the HTTP status code.
            if (response.isSuccessful && body != null && body.planForQuoteRS != null) {
                Result.Success(body)
            } else {
                Result.Error(IOException("Insurance quote failed: ${response.code()}"))
            }
        } catch (e: IOException) {
            Result.Error(e)
        }
}
