/*
 * Supplies the terms-and-conditions base URL from a fixed host via ServiceFactory.baseUrl.
 */
package garnofen.core.network

import garnofen.api.common.ServiceFactory

class TermsAndConditionsUrl : BaseUrl {
    override fun url(): String = ServiceFactory.baseUrl("https://terms.example")
}
