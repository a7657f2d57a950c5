/*
 * Supplies the error-reporting base URL from a fixed host via ServiceFactory.baseUrl.
 */
package garnofen.core.network

import garnofen.api.common.ServiceFactory

class ReportingUrl : BaseUrl {

    override fun url(): String = ServiceFactory.baseUrl("https://errors.example")
}
