/*
 * Fills the mapper field of a HotelVoucherWidgetImpl. injectMembers fetches a HotelVoucherMapper
 * from the Provider on each call and assigns it through injectMapper.
 */
package com.caltarix.accommodation.widget.presentation.vouchers.presentation.widget;

import com.caltarix.accommodation.widget.presentation.vouchers.presentation.mapper.HotelVoucherMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotelVoucherWidgetImpl_MembersInjector implements MembersInjector<HotelVoucherWidgetImpl> {
  private final Provider<HotelVoucherMapper> mapperProvider;

  public HotelVoucherWidgetImpl_MembersInjector(Provider<HotelVoucherMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  public static MembersInjector<HotelVoucherWidgetImpl> create(
      Provider<HotelVoucherMapper> mapperProvider) {
    return new HotelVoucherWidgetImpl_MembersInjector(mapperProvider);
  }

  @Override
  public void injectMembers(HotelVoucherWidgetImpl instance) {
    injectMapper(instance, mapperProvider.get());
  }

  public static void injectMapper(HotelVoucherWidgetImpl instance, HotelVoucherMapper mapper) {
    // This is a direct field write, so the field must be reachable from this package. Any earlier
    // value is replaced.
    instance.mapper = mapper;
  }
}
