package com.caltarix.domain.core.preferences

import com.caltarix.domain.core.endpoint.entity.EndpointUrlModel

/**
 * The list of server addresses of the debug options, one of them selected.
 */
interface EndpointsController {

    fun getEndpointsUrls(): MutableList<EndpointUrlModel>

    fun saveEndpointsUrl(endpointUrlModel: EndpointUrlModel): List<EndpointUrlModel>

    fun editEndpointsUrl(oldEndpointUrlModel: EndpointUrlModel, newEndpointUrlModel: EndpointUrlModel): List<EndpointUrlModel>

    fun deleteEndpointsUrl(endpointUrlModel: EndpointUrlModel): List<EndpointUrlModel>

    /**
     * The selected address.
     */
    fun getEndpointUrl(): String
}
