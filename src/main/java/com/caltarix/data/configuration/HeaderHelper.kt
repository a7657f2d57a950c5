/*
 * Fills a caller's header map for MSL REST calls. putAccept builds a vendor media type from the
 * version. The anti-bot and auth methods add a header only when there is a value, so a missing
 * token leaves any earlier entry in the map untouched.
 */
package com.caltarix.data.configuration

import com.caltarix.data.net.controllers.TokenController
import com.caltarix.domain.core.net.HeaderHelperInterface
import com.caltarix.domain.core.net.MSLVersion
import com.caltarix.domain.core.session.Antibot
import javax.inject.Inject

/**
 * Puts the headers of the MSL REST API into a request's header map: the Accept header that names
 * the API version, the anti-bot token and the logged-in user's authorization.
 */
class HeaderHelper @Inject constructor(
    private val tokenController: TokenController,
    private val antibot: Antibot
) : HeaderHelperInterface {

    /**
     * The enum name is lowercased, so MSLVersion.V5 gives application/vnd.msl.v5+json; an Accept
     * entry already in the map is replaced.
     */
    override fun putAccept(version: MSLVersion, headers: MutableMap<String, String>) {
        headers[ACCEPT] = "application/vnd.msl.${version.name.lowercase()}+json"
    }

    override fun putAcceptV4(headers: MutableMap<String, String>) = putAccept(MSLVersion.V4, headers)

    override fun putAcceptV5(headers: MutableMap<String, String>) = putAccept(MSLVersion.V5, headers)

    override fun putAcceptV6(headers: MutableMap<String, String>) = putAccept(MSLVersion.V6, headers)

    override fun putAntibotHeader(headers: MutableMap<String, String>) {
        antibot.getToken()?.let { headers[ANTIBOT] = it }
    }

    /**
     * TokenController gives "Bearer <token>", or null when no token is stored, and null adds
     * nothing.
     */
    override fun putAuthHeader(headers: MutableMap<String, String>) {
        putAuthHeader(headers, tokenController.buildAuthHeader())
    }

    override fun putAuthHeader(headers: MutableMap<String, String>, authHeader: String?) {
        authHeader?.let { headers[AUTHORIZATION] = it }
    }

    private companion object {
        const val ACCEPT = "Accept"
        const val ANTIBOT = "X-Antibot-Token"
        const val AUTHORIZATION = "Authorization"
    }
}
