/*
 * Keeps the whole cache as one map in a Store. Every read loads the full map, and every write
 * loads it, changes it and saves it back whole.
 */
package com.caltarix.accommodation.widget.data.postbookingurl.datasource

import com.caltarix.accommodation.widget.data.postbookingurl.model.PostBookingHotelUrlCacheEntry
import com.caltarix.accommodation.widget.domain.postbookingurl.domain.PostBookingUrlPayload
import com.caltarix.domain.core.storage.Store

/**
 * One URL for each booking, buyer and place the funnel is opened from.
 */
class PostBookingHotelFunnelUrlCacheDataSourceImpl(
    private val store: Store<HashMap<String, PostBookingHotelUrlCacheEntry>>
) : PostBookingHotelFunnelUrlCacheDataSource {

    override fun getPostBookingUrl(payload: PostBookingUrlPayload): String? = store.load()[payload.key()]?.url

    override fun savePostBookingUrl(payload: PostBookingUrlPayload, url: String) {
        // This is a load, modify and save cycle. The put replaces any URL already stored under the
        // same key.
        store.save(store.load().apply { put(payload.key(), PostBookingHotelUrlCacheEntry(url)) })
    }

    override fun clear() {
        store.save(HashMap())
    }

    /**
     * The key joins the three fields with '|', for example 42|mail|PB_EML. Payloads that differ in
     * any one field get separate entries.
     */
    private fun PostBookingUrlPayload.key() = "$bookingId|$email|${buyPath.name}"
}
