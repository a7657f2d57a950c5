/*
 * Keeps one personalized deals entry in a Store, replaced by each save; a read needs a matching
 * itinerary id and at least the minimum number of deals.
 */
package com.caltarix.accommodation.widget.data.hoteldeals.datasources

import com.caltarix.accommodation.widget.data.hoteldeals.model.PersonalizedHotelDealCacheEntry
import com.caltarix.accommodation.widget.domain.hoteldeals.model.home.PersonalizedHotelDeal
import com.caltarix.domain.core.storage.Store

class PersonalizedHotelDealsCacheDataSourceImpl(
    private val preferencesStore: Store<PersonalizedHotelDealCacheEntry>,
    private val minimumAmountOfDealsDataSource: MinimumAmountOfDealsDataSource
) : PersonalizedHotelDealsCacheDataSource {

    /**
     * Only the deals come back; the stored disclaimer is not returned here.
     */
    override fun getDeals(itineraryId: Int): List<PersonalizedHotelDeal>? =
        preferencesStore.load()
            .takeIf { it.itineraryId == itineraryId && it.deals.size >= minimumAmountOfDealsDataSource.minimumAmountOfDeals }
            ?.deals

    override fun saveDeals(itineraryId: Int, disclaimer: String?, deals: List<PersonalizedHotelDeal>) {
        preferencesStore.save(PersonalizedHotelDealCacheEntry(itineraryId, disclaimer, deals))
    }

    override fun clear() {
        // Id 0 with no deals: the empty list fails the minimum of 3, so reads give null until a
        // save.
        preferencesStore.save(PersonalizedHotelDealCacheEntry(0, null, emptyList()))
    }
}
