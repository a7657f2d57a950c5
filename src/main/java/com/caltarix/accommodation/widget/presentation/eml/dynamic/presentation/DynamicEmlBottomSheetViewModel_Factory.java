/*
 * Builds DynamicEmlBottomSheetViewModel for Dagger from three providers: an advertising dynamic
 * image source, localizables and a tracking component. create() stores the providers without
 * resolving them. get() resolves all three on each call and passes them to newInstance in
 * constructor order, so every call yields a separate view model.
 */
package com.caltarix.accommodation.widget.presentation.eml.dynamic.presentation;

import com.caltarix.accommodation.widget.presentation.tracker.api.HomeHotelEmlTracking;
import com.caltarix.domain.adapter.GetLocalizablesInterface;
import com.caltarix.ui.image.advertisingdynamicimages.AdvertisingDynamicImageProviding;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicEmlBottomSheetViewModel_Factory implements Factory<DynamicEmlBottomSheetViewModel> {
  private final Provider<AdvertisingDynamicImageProviding> imageProvidingProvider;

  private final Provider<GetLocalizablesInterface> localizablesProvider;

  private final Provider<HomeHotelEmlTracking> trackingProvider;

  public DynamicEmlBottomSheetViewModel_Factory(
      Provider<AdvertisingDynamicImageProviding> imageProvidingProvider,
      Provider<GetLocalizablesInterface> localizablesProvider,
      Provider<HomeHotelEmlTracking> trackingProvider) {
    this.imageProvidingProvider = imageProvidingProvider;
    this.localizablesProvider = localizablesProvider;
    this.trackingProvider = trackingProvider;
  }

  @Override
  public DynamicEmlBottomSheetViewModel get() {
    // The order is image source, localizables, tracking, matching the constructor. Because the
    // three types differ, a mismatch would not compile. The order also decides which provider is
    // asked first.
    return newInstance(imageProvidingProvider.get(), localizablesProvider.get(), trackingProvider.get());
  }

  public static DynamicEmlBottomSheetViewModel_Factory create(
      Provider<AdvertisingDynamicImageProviding> imageProvidingProvider,
      Provider<GetLocalizablesInterface> localizablesProvider,
      Provider<HomeHotelEmlTracking> trackingProvider) {
    return new DynamicEmlBottomSheetViewModel_Factory(imageProvidingProvider, localizablesProvider, trackingProvider);
  }

  public static DynamicEmlBottomSheetViewModel newInstance(
      AdvertisingDynamicImageProviding imageProviding, GetLocalizablesInterface localizables,
      HomeHotelEmlTracking tracking) {
    return new DynamicEmlBottomSheetViewModel(imageProviding, localizables, tracking);
  }
}
