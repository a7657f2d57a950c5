package garnofen.api.common

import com.google.gson.Gson
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds Retrofit services for the engine calls: Gson for bodies, RxJava for Observable calls.
 */
object ServiceFactory {

    /**
     * System property that, when set, replaces every base URL given here (runs and tests point it
     * at a local server).
     */
    const val BASE_URL_PROPERTY = "garnofen.api.baseUrl"

    fun baseUrl(url: String): String = System.getProperty(BASE_URL_PROPERTY) ?: url

    fun <T> createService(serviceClass: Class<T>, baseUrl: String, gson: Gson): T =
        Retrofit.Builder()
            .baseUrl(baseUrl(baseUrl))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .build()
            .create(serviceClass)
}
