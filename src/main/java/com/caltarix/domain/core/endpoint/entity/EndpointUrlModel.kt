package com.caltarix.domain.core.endpoint.entity

/**
 * A server address the debug options can switch to, and whether it is the one in use.
 */
data class EndpointUrlModel(val url: String, val isSelected: Boolean)
