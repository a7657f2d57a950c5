/*
 * Provides UserMomentPromoteHotelRepositoryImpl to Dagger from a UserMomentPromoteHotelDataSource
 * and a CountDownSettings value. get() resolves the data source first, then the settings, and
 * forwards both to newInstance(), which calls the repository constructor.
 */
package com.caltarix.accommodation.widget.data.usermoment;

import com.caltarix.accommodation.widget.domain.usermoment.interactors.CountDownSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserMomentPromoteHotelRepositoryImpl_Factory implements Factory<UserMomentPromoteHotelRepositoryImpl> {
  private final Provider<UserMomentPromoteHotelDataSource> dataSourceProvider;

  /**
   * The injected type is CountDownSettings; Dagger matches by type and qualifier, not by this
   * field's name.
   */
  private final Provider<CountDownSettings> countdownInfoProvider;

  public UserMomentPromoteHotelRepositoryImpl_Factory(
      Provider<UserMomentPromoteHotelDataSource> dataSourceProvider,
      Provider<CountDownSettings> countdownInfoProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.countdownInfoProvider = countdownInfoProvider;
  }

  @Override
  public UserMomentPromoteHotelRepositoryImpl get() {
    // Each call builds a new repository; whether the data source instance it receives is shared
    // depends on how that data source is bound.
    return newInstance(dataSourceProvider.get(), countdownInfoProvider.get());
  }

  public static UserMomentPromoteHotelRepositoryImpl_Factory create(
      Provider<UserMomentPromoteHotelDataSource> dataSourceProvider,
      Provider<CountDownSettings> countdownInfoProvider) {
    return new UserMomentPromoteHotelRepositoryImpl_Factory(dataSourceProvider, countdownInfoProvider);
  }

  public static UserMomentPromoteHotelRepositoryImpl newInstance(
      UserMomentPromoteHotelDataSource dataSource, CountDownSettings countdownInfo) {
    return new UserMomentPromoteHotelRepositoryImpl(dataSource, countdownInfo);
  }
}
