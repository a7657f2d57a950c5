/*
 * Provides PostBookingHotelFunnelUrlCacheDataSourceImpl to Dagger, backed by a Store holding a
 * HashMap from String keys to PostBookingHotelUrlCacheEntry values. get() resolves the store and
 * passes it to newInstance(), which constructs the data source.
 */
package com.caltarix.accommodation.widget.data.postbookingurl.datasource;

import com.caltarix.accommodation.widget.data.postbookingurl.model.PostBookingHotelUrlCacheEntry;
import com.caltarix.domain.core.storage.Store;

import dagger.internal.Factory;

import java.util.HashMap;

import javax.inject.Provider;

public final class PostBookingHotelFunnelUrlCacheDataSourceImpl_Factory implements Factory<PostBookingHotelFunnelUrlCacheDataSourceImpl> {
  /**
   * The concrete HashMap type is part of the binding key, so the store must be bound with exactly
   * this generic type; a binding for Store of a plain Map would not satisfy it.
   */
  private final Provider<Store<HashMap<String, PostBookingHotelUrlCacheEntry>>> storeProvider;

  public PostBookingHotelFunnelUrlCacheDataSourceImpl_Factory(
      Provider<Store<HashMap<String, PostBookingHotelUrlCacheEntry>>> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public PostBookingHotelFunnelUrlCacheDataSourceImpl get() {
    return newInstance(storeProvider.get());
  }

  public static PostBookingHotelFunnelUrlCacheDataSourceImpl_Factory create(
      Provider<Store<HashMap<String, PostBookingHotelUrlCacheEntry>>> storeProvider) {
    return new PostBookingHotelFunnelUrlCacheDataSourceImpl_Factory(storeProvider);
  }

  public static PostBookingHotelFunnelUrlCacheDataSourceImpl newInstance(
      Store<HashMap<String, PostBookingHotelUrlCacheEntry>> store) {
    return new PostBookingHotelFunnelUrlCacheDataSourceImpl(store);
  }
}
