package com.caltarix.domain.core.session

import com.caltarix.domain.core.session.entity.UserInfo

/**
 * The session of the user on this device.
 */
interface SessionController {

    val isLoggedIn: Boolean

    /**
     * The push-notification token registered for this device, if any.
     */
    val fcmToken: String?

    fun getUserInfo(): UserInfo

    /**
     * Forgets the user and every value of the session (logout).
     */
    fun removeAllData()
}
