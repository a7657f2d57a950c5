package com.caltarix.domain.accommodation

/**
 * Builds the URL of the hotel funnel (the accommodation web site) for the place it is opened from.
 */
interface AccommodationFunnelUrlBuilder {

    /**
     * Blocks the calling thread until the URL is built.
     */
    fun getUrl(origin: AccommodationUrlOrigin): String

    suspend fun getUrlAsync(origin: AccommodationUrlOrigin): String
}
