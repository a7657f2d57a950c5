/*
 * Keeps one destination deals entry in a Store: saving any destination replaces the previous one,
 * and a read returns deals only for a matching code with at least the minimum count.
 */
package com.caltarix.accommodation.widget.data.hoteldeals.datasources

import com.caltarix.accommodation.widget.data.hoteldeals.model.DestinationHotelDealCacheEntry
import com.caltarix.accommodation.widget.domain.hoteldeals.model.home.DestinationHotelDeal
import com.caltarix.domain.core.storage.Store

class DestinationHotelDealsCacheDataSourceImpl(
    private val preferencesStore: Store<DestinationHotelDealCacheEntry>,
    private val minimumAmountOfDealsDataSource: MinimumAmountOfDealsDataSource
) : DestinationHotelDealsCacheDataSource {

    /**
     * With the minimum at 3, a stored entry of 2 deals for the asked code gives null.
     */
    override fun getDeals(destinationCode: Long): List<DestinationHotelDeal>? =
        preferencesStore.load()
            .takeIf { it.destinationCode == destinationCode && it.deals.size >= minimumAmountOfDealsDataSource.minimumAmountOfDeals }
            ?.deals

    override fun saveDeals(destinationCode: Long, deals: List<DestinationHotelDeal>) {
        preferencesStore.save(DestinationHotelDealCacheEntry(destinationCode, deals))
    }

    override fun clear() {
        // An empty entry fails the minimum check, so later reads give null until a save.
        preferencesStore.save(DestinationHotelDealCacheEntry(0L, emptyList()))
    }
}
