package com.caltarix.data.net.cookies

import com.caltarix.domain.data.net.helper.CookieStoreInterface
import java.net.CookieManager
import java.net.CookieStore
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app's one cookie store, kept in memory for the life of the process: the HTTP client's cookie
 * jar and the web views read and write it.
 */
@Singleton
class HttpCookieStore @Inject constructor() : CookieStoreInterface, CookieStore by CookieManager().cookieStore
