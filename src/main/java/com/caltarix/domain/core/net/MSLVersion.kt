package com.caltarix.domain.core.net

/**
 * Versions of the MSL REST API, asked for in the Accept header.
 */
enum class MSLVersion {
    V3,
    V4,
    V5,
    V6
}
