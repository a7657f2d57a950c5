package com.caltarix.data.net.controllers

import com.caltarix.domain.core.preferences.PreferencesControllerInterface
import com.caltarix.domain.login.TokenControllerInterface
import javax.inject.Inject

/**
 * Builds the Authorization header of the MSL calls from the access token that the login stored;
 * null while nobody is logged in.
 */
open class TokenController @Inject constructor(
    private val preferencesController: PreferencesControllerInterface
) : TokenControllerInterface {

    @Throws(InterruptedException::class)
    open fun buildAuthHeader(): String? =
        preferencesController.getStringValue(ACCESS_TOKEN)?.let { "Bearer $it" }

    companion object {
        const val ACCESS_TOKEN = "ACCESS_TOKEN"
    }
}
