/*
 * Supplies the CDN base URL by passing a fixed host through ServiceFactory.baseUrl.
 */
package garnofen.core.network

import garnofen.api.common.ServiceFactory

class CDNUrl : BaseUrl {

    override fun url(): String = ServiceFactory.baseUrl("https://cdn.example")
}
