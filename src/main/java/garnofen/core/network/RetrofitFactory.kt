/*
 * Assembles a Retrofit instance from a base URL, an HTTP client and a converter factory. Each
 * build call returns a new instance sharing the same client.
 */
package garnofen.core.network

import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit

class RetrofitFactory(
    private val url: String,
    private val okHttpClient: OkHttpClient,
    private val converterFactory: Converter.Factory

) {

    /**
     * Retrofit's baseUrl throws IllegalArgumentException when the url string cannot be parsed.
     */
    fun build(): Retrofit {
        return  Retrofit.Builder()
            .baseUrl(url)
            .addConverterFactory(converterFactory)
            .client(okHttpClient)
            .build()
    }
}
