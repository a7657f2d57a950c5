/*
 * Sets the viewModelFactory field of a HotelDealsCarouselView from a provider. injectMembers
 * resolves the provider and delegates to the static injectViewModelFactory. That method writes the
 * field directly, so the field must be visible from this package.
 */
package com.caltarix.accommodation.widget.presentation.hoteldeals.carousel;

import com.caltarix.accommodation.widget.presentation.hoteldeals.carousel.viewmodel.HotelDealsCarouselViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotelDealsCarouselView_MembersInjector implements MembersInjector<HotelDealsCarouselView> {
  private final Provider<HotelDealsCarouselViewModelFactory> viewModelFactoryProvider;

  public HotelDealsCarouselView_MembersInjector(
      Provider<HotelDealsCarouselViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<HotelDealsCarouselView> create(
      Provider<HotelDealsCarouselViewModelFactory> viewModelFactoryProvider) {
    return new HotelDealsCarouselView_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HotelDealsCarouselView instance) {
    // The provider is queried once per injection, so injecting two views asks it twice.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(HotelDealsCarouselView instance,
      HotelDealsCarouselViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
