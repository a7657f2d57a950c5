/*
 * Builds PersonalizedHotelDealsCacheDataSourceImpl for Dagger from a Store of
 * PersonalizedHotelDealCacheEntry values and a MinimumAmountOfDealsDataSource. Providers for both
 * are captured at construction and queried only in get(). get() passes the resolved pair to
 * newInstance, so each call produces a fresh cache data source.
 */
package com.caltarix.accommodation.widget.data.hoteldeals.datasources;

import com.caltarix.accommodation.widget.data.hoteldeals.model.PersonalizedHotelDealCacheEntry;
import com.caltarix.domain.core.storage.Store;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalizedHotelDealsCacheDataSourceImpl_Factory implements Factory<PersonalizedHotelDealsCacheDataSourceImpl> {
  /**
   * The store is keyed by PersonalizedHotelDealCacheEntry. Dagger treats this as a different
   * binding from the destination-entry store, so the two never resolve to each other.
   */
  private final Provider<Store<PersonalizedHotelDealCacheEntry>> preferencesStoreProvider;

  private final Provider<MinimumAmountOfDealsDataSource> minimumAmountOfDealsDataSourceProvider;

  public PersonalizedHotelDealsCacheDataSourceImpl_Factory(
      Provider<Store<PersonalizedHotelDealCacheEntry>> preferencesStoreProvider,
      Provider<MinimumAmountOfDealsDataSource> minimumAmountOfDealsDataSourceProvider) {
    this.preferencesStoreProvider = preferencesStoreProvider;
    this.minimumAmountOfDealsDataSourceProvider = minimumAmountOfDealsDataSourceProvider;
  }

  @Override
  public PersonalizedHotelDealsCacheDataSourceImpl get() {
    // The store is resolved first, then the minimum-amount source. Whether calls share a store or
    // minimum-amount source depends on what those providers return.
    return newInstance(preferencesStoreProvider.get(), minimumAmountOfDealsDataSourceProvider.get());
  }

  public static PersonalizedHotelDealsCacheDataSourceImpl_Factory create(
      Provider<Store<PersonalizedHotelDealCacheEntry>> preferencesStoreProvider,
      Provider<MinimumAmountOfDealsDataSource> minimumAmountOfDealsDataSourceProvider) {
    // Each call yields a new factory wrapping the providers; nothing is resolved at this point.
    return new PersonalizedHotelDealsCacheDataSourceImpl_Factory(preferencesStoreProvider, minimumAmountOfDealsDataSourceProvider);
  }

  public static PersonalizedHotelDealsCacheDataSourceImpl newInstance(
      Store<PersonalizedHotelDealCacheEntry> preferencesStore,
      MinimumAmountOfDealsDataSource minimumAmountOfDealsDataSource) {
    // This is the only constructor call in the factory, so every creation route builds the data
    // source the same way.
    return new PersonalizedHotelDealsCacheDataSourceImpl(preferencesStore, minimumAmountOfDealsDataSource);
  }
}
