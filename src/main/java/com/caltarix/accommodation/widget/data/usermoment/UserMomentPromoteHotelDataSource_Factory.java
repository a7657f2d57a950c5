/*
 * Provides UserMomentPromoteHotelDataSource to Dagger from a Store of String-to-Long maps; get()
 * resolves the store on each call and newInstance() passes it to the data source constructor.
 */
package com.caltarix.accommodation.widget.data.usermoment;

import com.caltarix.domain.core.storage.Store;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class UserMomentPromoteHotelDataSource_Factory implements Factory<UserMomentPromoteHotelDataSource> {
  /**
   * The binding key uses Map rather than HashMap, so this store is a different binding from stores
   * declared with a concrete map type.
   */
  private final Provider<Store<Map<String, Long>>> storeProvider;

  public UserMomentPromoteHotelDataSource_Factory(Provider<Store<Map<String, Long>>> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public UserMomentPromoteHotelDataSource get() {
    return newInstance(storeProvider.get());
  }

  public static UserMomentPromoteHotelDataSource_Factory create(
      Provider<Store<Map<String, Long>>> storeProvider) {
    return new UserMomentPromoteHotelDataSource_Factory(storeProvider);
  }

  public static UserMomentPromoteHotelDataSource newInstance(Store<Map<String, Long>> store) {
    return new UserMomentPromoteHotelDataSource(store);
  }
}
