/*
 * Contract for caching one post-booking funnel URL per PostBookingUrlPayload: the getter gives
 * null when nothing is stored, and clear() forgets every entry.
 */
package com.caltarix.accommodation.widget.data.postbookingurl.datasource

import com.caltarix.accommodation.widget.domain.postbookingurl.domain.PostBookingUrlPayload

interface PostBookingHotelFunnelUrlCacheDataSource {
    fun getPostBookingUrl(payload: PostBookingUrlPayload): String?
    fun savePostBookingUrl(payload: PostBookingUrlPayload, url: String)
    fun clear()
}
