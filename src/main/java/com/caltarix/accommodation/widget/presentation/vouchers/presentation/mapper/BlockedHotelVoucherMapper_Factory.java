/*
 * Creates BlockedHotelVoucherMapper objects from a GetLocalizablesInterface. get() reads the
 * Provider and delegates to newInstance, while create only stores the Provider for later.
 */
package com.caltarix.accommodation.widget.presentation.vouchers.presentation.mapper;

import com.caltarix.domain.adapter.GetLocalizablesInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlockedHotelVoucherMapper_Factory implements Factory<BlockedHotelVoucherMapper> {
  private final Provider<GetLocalizablesInterface> localizablesProvider;

  public BlockedHotelVoucherMapper_Factory(
      Provider<GetLocalizablesInterface> localizablesProvider) {
    this.localizablesProvider = localizablesProvider;
  }

  @Override
  public BlockedHotelVoucherMapper get() {
    // Each call builds a new mapper. Whether it receives the same localizables object as earlier
    // mappers depends on how the Provider is scoped.
    return newInstance(localizablesProvider.get());
  }

  public static BlockedHotelVoucherMapper_Factory create(
      Provider<GetLocalizablesInterface> localizablesProvider) {
    return new BlockedHotelVoucherMapper_Factory(localizablesProvider);
  }

  public static BlockedHotelVoucherMapper newInstance(GetLocalizablesInterface localizables) {
    return new BlockedHotelVoucherMapper(localizables);
  }
}
