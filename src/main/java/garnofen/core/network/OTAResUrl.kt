/*
 * Gives the reservations base URL through ServiceFactory.baseUrl. Exact "PRODUCTION" selects the
 * live host, and any other environment string selects staging.
 */
package garnofen.core.network

import garnofen.api.common.ServiceFactory

class OTAResUrl(private val environment: String) : BaseUrl {

    override fun url(): String {
        return ServiceFactory.baseUrl(when (environment) {
            "PRODUCTION" -> "https://reservations.example"
            else -> "https://staging.example"
        })
    }
}
