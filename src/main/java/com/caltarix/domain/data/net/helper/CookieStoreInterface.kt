package com.caltarix.domain.data.net.helper

import java.net.CookieStore

/**
 * The app's cookies, shared by its HTTP client and its web views.
 */
interface CookieStoreInterface : CookieStore
