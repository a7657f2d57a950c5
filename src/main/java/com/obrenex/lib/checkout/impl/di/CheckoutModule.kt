/*
 * Builds the HTTP client and the Retrofit instance for payment-instrument calls.
 * providePaymentInstrumentRetrofit accepts any OkHttpClient, such as the one provideHttpClient
 * builds, and points it at the URL from PaymentEndDomainHelper.
 */
package com.obrenex.lib.checkout.impl.di

import com.obrenex.lib.checkout.impl.net.PaymentEndDomainHelper
import com.fullstory.FS
import com.google.gson.Gson
import com.caltarix.data.net.provider.HeadersInterceptor
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object CheckoutModule {

    /**
     * Application interceptors run in the order added: FullStory's, then the passed-in
     * interceptor, then logging, then the headers interceptor.
     */
    fun provideHttpClient(crashlyticsLogInterceptor: Interceptor): OkHttpClient =
        OkHttpClient.Builder()
            .also { FS.okhttp_addInterceptors(it) }
            .addInterceptor(crashlyticsLogInterceptor)
            .also {
                val loggingInterceptor = HttpLoggingInterceptor()
                // At level NONE the logging interceptor logs nothing.
                loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
                it.addInterceptor(loggingInterceptor)
            }
            .addInterceptor(
                HeadersInterceptor(
                    mapOf(
                        "accept" to " application/json, text/javascript, */*; q=0.01",
                        "content-type" to " application/json; charset=UTF-8"
                    )
                )
            )
            .build()

    /**
     * The base URL is read once when the Retrofit instance is built, and Retrofit rejects a base
     * URL whose path does not end in a slash.
     */
    fun providePaymentInstrumentRetrofit(
        client: OkHttpClient,
        factory: CallAdapter.Factory,
        gson: Gson,
        paymentEndDomainHelper: PaymentEndDomainHelper
    ): Retrofit =
        Retrofit.Builder()
            .baseUrl(paymentEndDomainHelper.getPaymentEndUrl())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(factory)
            .client(client)
            .build()
}
