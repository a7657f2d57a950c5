/*
 * Creates HotelVouchersFactoryImpl objects for Dagger, each built from one
 * BlockedHotelVoucherMapper taken from a Provider on every get() call.
 */
package com.caltarix.accommodation.widget.presentation.vouchers;

import com.caltarix.accommodation.widget.presentation.vouchers.presentation.mapper.BlockedHotelVoucherMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotelVouchersFactoryImpl_Factory implements Factory<HotelVouchersFactoryImpl> {
  private final Provider<BlockedHotelVoucherMapper> mapperProvider;

  public HotelVouchersFactoryImpl_Factory(Provider<BlockedHotelVoucherMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  @Override
  public HotelVouchersFactoryImpl get() {
    // The mapper is fetched on each call, so a new HotelVouchersFactoryImpl is built every time,
    // even if the mapper itself is shared.
    return newInstance(mapperProvider.get());
  }

  public static HotelVouchersFactoryImpl_Factory create(
      Provider<BlockedHotelVoucherMapper> mapperProvider) {
    return new HotelVouchersFactoryImpl_Factory(mapperProvider);
  }

  public static HotelVouchersFactoryImpl newInstance(BlockedHotelVoucherMapper mapper) {
    return new HotelVouchersFactoryImpl(mapper);
  }
}
