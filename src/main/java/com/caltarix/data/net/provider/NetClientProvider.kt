package com.caltarix.data.net.provider

import com.caltarix.domain.core.session.UserAgentProviderInterface
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Cache
import okhttp3.CookieJar
import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * The app's one HTTP client: it caches answers in [cache], keeps cookies in [cookieJar] (the app's
 * cookie store, shared with its web views), sends the app's user agent and passes each call through
 * the app's network [interceptors]. There is one, so one client owns the cache's folder.
 */
@Singleton
class NetClientProvider @Inject constructor(
    cache: Cache,
    cookieJar: CookieJar,
    userAgentProvider: UserAgentProviderInterface,
    interceptors: Set<@JvmSuppressWildcards Interceptor>
) {

    val client: OkHttpClient = OkHttpClient.Builder()
        .cache(cache)
        .cookieJar(cookieJar)
        .addInterceptor { chain ->
            chain.proceed(
                chain.request().newBuilder()
                    .header("User-Agent", userAgentProvider.getUserAgent())
                    .build()
            )
        }
        .apply { interceptors.forEach { addNetworkInterceptor(it) } }
        .build()
}
