/*
 * Creates HotelVoucherMapper objects for Dagger from two Providers, one for localizables and one
 * for a SpecialDayInteractor. get() reads both in that order and passes them to newInstance, so if
 * the first Provider fails, the second is never read. create captures the Providers without
 * reading them.
 */
package com.caltarix.accommodation.widget.presentation.vouchers.presentation.mapper;

import com.caltarix.domain.adapter.GetLocalizablesInterface;
import com.caltarix.domain.common.SpecialDayInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotelVoucherMapper_Factory implements Factory<HotelVoucherMapper> {
  private final Provider<GetLocalizablesInterface> localizablesProvider;

  private final Provider<SpecialDayInteractor> specialDayInteractorProvider;

  public HotelVoucherMapper_Factory(Provider<GetLocalizablesInterface> localizablesProvider,
      Provider<SpecialDayInteractor> specialDayInteractorProvider) {
    this.localizablesProvider = localizablesProvider;
    this.specialDayInteractorProvider = specialDayInteractorProvider;
  }

  @Override
  public HotelVoucherMapper get() {
    // Builds a new mapper on each call. The argument order follows the HotelVoucherMapper
    // constructor: localizables first, then the special-day interactor.
    return newInstance(localizablesProvider.get(), specialDayInteractorProvider.get());
  }

  public static HotelVoucherMapper_Factory create(
      Provider<GetLocalizablesInterface> localizablesProvider,
      Provider<SpecialDayInteractor> specialDayInteractorProvider) {
    return new HotelVoucherMapper_Factory(localizablesProvider, specialDayInteractorProvider);
  }

  public static HotelVoucherMapper newInstance(GetLocalizablesInterface localizables,
      SpecialDayInteractor specialDayInteractor) {
    return new HotelVoucherMapper(localizables, specialDayInteractor);
  }
}
