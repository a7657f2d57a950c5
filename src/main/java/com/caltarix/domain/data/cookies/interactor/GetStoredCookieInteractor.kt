package com.caltarix.domain.data.cookies.interactor

import com.caltarix.domain.data.net.helper.CookieStoreInterface

/**
 * The cookies that the app's servers set.
 */
class GetStoredCookieInteractor(private val cookieStore: CookieStoreInterface)
