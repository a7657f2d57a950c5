/*
 * Fetches a carrier's hand-luggage options from the MSL through a Retrofit suspend call typed as
 * Either. getOrNull flattens the result, so any failure reaches callers as null and its error is
 * dropped.
 */
package com.caltarix.data.ancillaries.repository

import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.domain.ancillaries.handluggage.model.CarrierHandLuggageOptions
import com.caltarix.domain.ancillaries.handluggage.repository.GetHandLuggageAncillaryOptionsRepository
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.getOrNull
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

/**
 * The hand-luggage options of each carrier, from the MSL.
 */
class GetHandLuggageAncillaryOptionsRepositoryImpl(serviceProvider: ServiceProvider) : GetHandLuggageAncillaryOptionsRepository {

    private val api = serviceProvider.provideService(HandLuggageApi::class.java)

    override suspend fun getHandLuggageAncillaryOptions(carrierCode: String): CarrierHandLuggageOptions? =
        api.getHandLuggageOptions(carrierCode).getOrNull()

    interface HandLuggageApi {
        // The Accept header is fixed here, so no header helper is needed, unlike the BIN check.
        @Headers("Accept: application/vnd.msl.v4+json")
        @GET("/mobile-api/msl/handLuggage/{carrierCode}")
        suspend fun getHandLuggageOptions(@Path("carrierCode") carrierCode: String): Either<Throwable, CarrierHandLuggageOptions>
    }
}
