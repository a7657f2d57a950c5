package com.caltarix.domain.core.net

/**
 * The address of the MSL REST API that the app talks to.
 */
interface DomainHelperInterface {
    fun getUrl(): String
}
