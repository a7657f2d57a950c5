/*
 * Boxes KeyModule.provide() into a Boolean for injection. create() hands out one shared factory
 * held in InstanceHolder. The JVM initializes that holder class only on first access, so the
 * instance is built lazily, once, and without locking.
 */
package com.caltarix.accommodation.widget.presentation.hoteldeals.carousel.viewmodel;

import dagger.internal.Factory;

public final class HotelDealsCarouselViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HotelDealsCarouselViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HotelDealsCarouselViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final HotelDealsCarouselViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HotelDealsCarouselViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
