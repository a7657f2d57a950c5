package com.caltarix.domain.common

import com.caltarix.domain.core.session.SessionController
import com.caltarix.domain.data.net.helper.CookieStoreInterface
import com.caltarix.domain.entities.Configuration
import com.caltarix.domain.login.TokenControllerInterface
import java.net.URI

/**
 * The app's cookies for a web page, so that a web view opened on it shares the app's session.
 */
class WebCookiesInteractor(
    private val sessionController: SessionController,
    private val tokenController: TokenControllerInterface,
    private val visitRepository: VisitRepository,
    private val configuration: Configuration,
    private val cookieStoreInterface: CookieStoreInterface
) {

    /**
     * The cookies stored for [domain] (scheme and host, e.g. "https://example.com"), each as
     * "name=value".
     */
    operator fun invoke(domain: String): List<String> =
        cookieStoreInterface.get(URI(domain)).map { cookie -> "${cookie.name}=${cookie.value}" }
}
