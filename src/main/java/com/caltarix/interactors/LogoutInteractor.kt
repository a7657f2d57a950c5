package com.caltarix.interactors

import com.caltarix.domain.data.net.listener.OnRequestDataListener

/**
 * Logs the user out of the app; [listener] is told whether the logout went through completely.
 */
interface LogoutInteractor {
    fun logout(listener: OnRequestDataListener<Boolean>)
}
