/*
 * Creates HomeDealsPayloadMapper instances under Dagger's Factory contract from a
 * DateHelperInterface and a CurrentDateProvider. get resolves the two stored providers and passes
 * them to newInstance. create and newInstance expose the two construction paths, with providers or
 * with ready values.
 */
package com.caltarix.accommodation.widget.domain.hoteldeals.mapper;

import com.caltarix.accommodation.widget.domain.common.mapper.CurrentDateProvider;
import com.caltarix.domain.helpers.DateHelperInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeDealsPayloadMapper_Factory implements Factory<HomeDealsPayloadMapper> {
  private final Provider<DateHelperInterface> dateHelperProvider;

  /**
   * A Provider of CurrentDateProvider; calling get on it yields the CurrentDateProvider the mapper
   * receives.
   */
  private final Provider<CurrentDateProvider> currentDateProvider;

  public HomeDealsPayloadMapper_Factory(Provider<DateHelperInterface> dateHelperProvider,
      Provider<CurrentDateProvider> currentDateProvider) {
    this.dateHelperProvider = dateHelperProvider;
    this.currentDateProvider = currentDateProvider;
  }

  @Override
  public HomeDealsPayloadMapper get() {
    // A new mapper on each call, built from freshly resolved date dependencies.
    return newInstance(dateHelperProvider.get(), currentDateProvider.get());
  }

  public static HomeDealsPayloadMapper_Factory create(Provider<DateHelperInterface> dateHelperProvider,
      Provider<CurrentDateProvider> currentDateProvider) {
    return new HomeDealsPayloadMapper_Factory(dateHelperProvider, currentDateProvider);
  }

  public static HomeDealsPayloadMapper newInstance(DateHelperInterface dateHelper,
      CurrentDateProvider currentDateProvider) {
    return new HomeDealsPayloadMapper(dateHelper, currentDateProvider);
  }
}
