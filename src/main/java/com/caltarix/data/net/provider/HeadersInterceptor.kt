package com.caltarix.data.net.provider

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sets each of [headers] on every request that passes (replacing a header of the same name).
 */
class HeadersInterceptor(private val headers: Map<String, String>) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
        headers.forEach { (name, value) -> request.header(name, value) }
        return chain.proceed(request.build())
    }
}
