/*
 * Stand-in for the anti-bot protection SDK behind Antibot: no bot check runs on this machine, so
 * there is never a token to send.
 */
package com.caltarix.domain.core.session

class AntibotStandIn : Antibot {
    override fun getToken(): String? = null
}
