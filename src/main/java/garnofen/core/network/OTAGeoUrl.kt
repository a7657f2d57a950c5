/*
 * Gives the geo API base URL through ServiceFactory.baseUrl. An exact "PRODUCTION" picks
 * API_URL_PRODUCTION, and every other environment value picks API_URL_TEST.
 */
package garnofen.core.network

import garnofen.api.common.ServiceFactory

class OTAGeoUrl(private val environment: String) : BaseUrl {
    override fun url(): String = ServiceFactory.baseUrl(when (environment) {
        "PRODUCTION" -> API_URL_PRODUCTION
        else -> API_URL_TEST
    })

    companion object {
        const val API_URL_PRODUCTION = "https://geo.example"
        const val API_URL_TEST = "https://staging.example"
    }
}
