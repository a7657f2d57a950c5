/*
 * Every value is read fresh from PreferencesControllerInterface on each access, so nothing is
 * cached here. The logged-in state depends on the stored e-mail, not on the token.
 */
package com.caltarix.data.session

import com.caltarix.data.net.controllers.TokenController
import com.caltarix.domain.core.preferences.PreferencesControllerInterface
import com.caltarix.domain.core.session.SessionController
import com.caltarix.domain.core.session.entity.UserInfo
import javax.inject.Inject

/**
 * The session kept in the preferences: the user's e-mail, the access token (see [TokenController])
 * and the push-notification token.
 */
class SessionControllerImpl @Inject constructor(
    private val preferencesController: PreferencesControllerInterface
) : SessionController {

    /**
     * An empty e-mail counts as logged out, just like a missing one.
     */
    override val isLoggedIn: Boolean
        get() = !preferencesController.getStringValue(USER_EMAIL).isNullOrEmpty()

    override val fcmToken: String?
        get() = preferencesController.getStringValue(FCM_TOKEN)

    override fun getUserInfo(): UserInfo = UserInfo(preferencesController.getStringValue(USER_EMAIL).orEmpty())

    override fun removeAllData() {
        // FCM_TOKEN is not in this list, so the push token is still stored after this call while
        // isLoggedIn turns false.
        listOf(USER_EMAIL, TokenController.ACCESS_TOKEN).forEach(preferencesController::deleteValue)
    }

    companion object {
        const val USER_EMAIL = "USER_EMAIL"
        const val FCM_TOKEN = "FCM_TOKEN"
    }
}
