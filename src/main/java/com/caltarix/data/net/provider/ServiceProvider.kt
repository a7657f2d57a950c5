package com.caltarix.data.net.provider

import com.caltarix.data.net.mapper.MslGsonParserProvider
import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.core.net.DomainHelperInterface
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import okhttp3.Interceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the Retrofit services of the app's REST ("MSL") API, on the address that [domainHelper]
 * gives when the service is built. A service method may return an [EitherCall] (blocking), be a
 * suspend function returning an Either (see [SuspendEitherCallAdapterFactory]), a body or a
 * Retrofit Response. A request may set its own timeouts (milliseconds) with the headers
 * CONNECT_TIMEOUT, READ_TIMEOUT and WRITE_TIMEOUT, which are not sent.
 */
class ServiceProvider @Inject constructor(
    private val netClientProvider: NetClientProvider,
    private val domainHelper: DomainHelperInterface,
    private val crashlyticsController: CrashlyticsController
) {

    fun <T> provideService(service: Class<T>): T = Retrofit.Builder()
        .baseUrl(domainHelper.getUrl())
        .client(netClientProvider.client.newBuilder().addInterceptor(timeoutHeaders).build())
        .addCallAdapterFactory(EitherCallAdapterFactory)
        .addCallAdapterFactory(SuspendEitherCallAdapterFactory.create(crashlyticsController))
        .addConverterFactory(GsonConverterFactory.create(MslGsonParserProvider.createCustomGsonParser()))
        .build()
        .create(service)

    private val timeoutHeaders = Interceptor { chain ->
        val request = chain.request()
        var timed: Interceptor.Chain = chain
        request.header(CONNECT_TIMEOUT)?.let { timed = timed.withConnectTimeout(it.toInt(), TimeUnit.MILLISECONDS) }
        request.header(READ_TIMEOUT)?.let { timed = timed.withReadTimeout(it.toInt(), TimeUnit.MILLISECONDS) }
        request.header(WRITE_TIMEOUT)?.let { timed = timed.withWriteTimeout(it.toInt(), TimeUnit.MILLISECONDS) }
        timed.proceed(
            request.newBuilder()
                .removeHeader(CONNECT_TIMEOUT)
                .removeHeader(READ_TIMEOUT)
                .removeHeader(WRITE_TIMEOUT)
                .build()
        )
    }

    private companion object {
        const val CONNECT_TIMEOUT = "CONNECT_TIMEOUT"
        const val READ_TIMEOUT = "READ_TIMEOUT"
        const val WRITE_TIMEOUT = "WRITE_TIMEOUT"
    }
}
