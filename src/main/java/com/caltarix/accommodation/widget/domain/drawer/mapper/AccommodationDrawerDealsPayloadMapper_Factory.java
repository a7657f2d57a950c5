/*
 * Builds AccommodationDrawerDealsPayloadMapper objects whose only dependency is an
 * AccommodationBookingMapper, so two factories chain here: resolving this one resolves a booking
 * mapper, which in turn resolves a date helper.
 */
package com.caltarix.accommodation.widget.domain.drawer.mapper;

import com.caltarix.accommodation.widget.domain.common.mapper.AccommodationBookingMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccommodationDrawerDealsPayloadMapper_Factory implements Factory<AccommodationDrawerDealsPayloadMapper> {
  private final Provider<AccommodationBookingMapper> bookingMapperProvider;

  public AccommodationDrawerDealsPayloadMapper_Factory(
      Provider<AccommodationBookingMapper> bookingMapperProvider) {
    this.bookingMapperProvider = bookingMapperProvider;
  }

  @Override
  public AccommodationDrawerDealsPayloadMapper get() {
    // Each call asks the provider again; whether several payload mappers share one booking mapper
    // depends on that provider's scope.
    return newInstance(bookingMapperProvider.get());
  }

  public static AccommodationDrawerDealsPayloadMapper_Factory create(
      Provider<AccommodationBookingMapper> bookingMapperProvider) {
    return new AccommodationDrawerDealsPayloadMapper_Factory(bookingMapperProvider);
  }

  public static AccommodationDrawerDealsPayloadMapper newInstance(
      AccommodationBookingMapper bookingMapper) {
    return new AccommodationDrawerDealsPayloadMapper(bookingMapper);
  }
}
