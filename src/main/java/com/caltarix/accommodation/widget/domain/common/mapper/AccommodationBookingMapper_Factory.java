/*
 * Builds AccommodationBookingMapper objects for Dagger's object graph. The factory keeps a
 * provider of DateHelperInterface; get asks that provider for a helper and hands it to
 * newInstance, which calls the mapper's constructor. The mapper built here is in turn the only
 * dependency of AccommodationDrawerDealsPayloadMapper_Factory further down.
 */
package com.caltarix.accommodation.widget.domain.common.mapper;

import com.caltarix.domain.helpers.DateHelperInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccommodationBookingMapper_Factory implements Factory<AccommodationBookingMapper> {
  private final Provider<DateHelperInterface> dateHelperProvider;

  public AccommodationBookingMapper_Factory(Provider<DateHelperInterface> dateHelperProvider) {
    this.dateHelperProvider = dateHelperProvider;
  }

  @Override
  public AccommodationBookingMapper get() {
    return newInstance(dateHelperProvider.get());
  }

  public static AccommodationBookingMapper_Factory create(
      Provider<DateHelperInterface> dateHelperProvider) {
    return new AccommodationBookingMapper_Factory(dateHelperProvider);
  }

  public static AccommodationBookingMapper newInstance(DateHelperInterface dateHelper) {
    return new AccommodationBookingMapper(dateHelper);
  }
}
