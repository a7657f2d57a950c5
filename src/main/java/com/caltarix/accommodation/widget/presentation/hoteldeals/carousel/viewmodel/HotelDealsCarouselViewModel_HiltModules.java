/*
 * Holds two nested modules for HotelDealsCarouselViewModel. KeyModule's provide() always returns
 * true, and BindsModule's abstract binds exposes the view model as a ViewModel.
 */
package com.caltarix.accommodation.widget.presentation.hoteldeals.carousel.viewmodel;

import androidx.lifecycle.ViewModel;

public final class HotelDealsCarouselViewModel_HiltModules {
  private HotelDealsCarouselViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(HotelDealsCarouselViewModel vm);
  }
}
