package com.caltarix.data.configuration

import com.caltarix.domain.core.net.DomainHelperInterface
import javax.inject.Inject

/**
 * The address of the app's servers, from the system property [SERVER_URL_PROPERTY] (read on each
 * call, so a server started later is found): runs and tests set it to the local stand-in server.
 * Without it the address is this machine's port 80.
 */
class DomainHelper @Inject constructor() : DomainHelperInterface {

    override fun getUrl(): String = System.getProperty(SERVER_URL_PROPERTY) ?: DEFAULT_URL

    companion object {
        const val SERVER_URL_PROPERTY = "caltarix.server.url"
        private const val DEFAULT_URL = "http://localhost/"
    }
}
