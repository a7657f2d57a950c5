/*
 * Builds DestinationHotelDealsCacheDataSourceImpl for Dagger from a Store of
 * DestinationHotelDealCacheEntry values and a MinimumAmountOfDealsDataSource. Both dependencies
 * arrive as providers fixed at construction. get() resolves them in that order and delegates to
 * newInstance, so a new cache data source is created per call.
 */
package com.caltarix.accommodation.widget.data.hoteldeals.datasources;

import com.caltarix.accommodation.widget.data.hoteldeals.model.DestinationHotelDealCacheEntry;
import com.caltarix.domain.core.storage.Store;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DestinationHotelDealsCacheDataSourceImpl_Factory implements Factory<DestinationHotelDealsCacheDataSourceImpl> {
  /**
   * The generic argument must match the Store binding exactly, because
   * Store<DestinationHotelDealCacheEntry> and the personalized store are distinct keys to Dagger.
   */
  private final Provider<Store<DestinationHotelDealCacheEntry>> preferencesStoreProvider;

  private final Provider<MinimumAmountOfDealsDataSource> minimumAmountOfDealsDataSourceProvider;

  public DestinationHotelDealsCacheDataSourceImpl_Factory(
      Provider<Store<DestinationHotelDealCacheEntry>> preferencesStoreProvider,
      Provider<MinimumAmountOfDealsDataSource> minimumAmountOfDealsDataSourceProvider) {
    this.preferencesStoreProvider = preferencesStoreProvider;
    this.minimumAmountOfDealsDataSourceProvider = minimumAmountOfDealsDataSourceProvider;
  }

  @Override
  public DestinationHotelDealsCacheDataSourceImpl get() {
    // The store is resolved before the minimum-amount source. Repeated calls build separate cache
    // data sources, whose store sharing rests on the providers.
    return newInstance(preferencesStoreProvider.get(), minimumAmountOfDealsDataSourceProvider.get());
  }

  public static DestinationHotelDealsCacheDataSourceImpl_Factory create(
      Provider<Store<DestinationHotelDealCacheEntry>> preferencesStoreProvider,
      Provider<MinimumAmountOfDealsDataSource> minimumAmountOfDealsDataSourceProvider) {
    // Returns a new factory each time that only wraps the providers, with no resolution until
    // get().
    return new DestinationHotelDealsCacheDataSourceImpl_Factory(preferencesStoreProvider, minimumAmountOfDealsDataSourceProvider);
  }

  public static DestinationHotelDealsCacheDataSourceImpl newInstance(
      Store<DestinationHotelDealCacheEntry> preferencesStore,
      MinimumAmountOfDealsDataSource minimumAmountOfDealsDataSource) {
    // This is the single construction point, shared by get() and by callers that already hold both
    // dependencies.
    return new DestinationHotelDealsCacheDataSourceImpl(preferencesStore, minimumAmountOfDealsDataSource);
  }
}
