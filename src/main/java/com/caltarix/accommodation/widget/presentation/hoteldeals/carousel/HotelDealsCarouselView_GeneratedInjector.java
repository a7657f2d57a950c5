/*
 * Lets the view's component inject a HotelDealsCarouselView; Hilt_HotelDealsCarouselView.inject()
 * calls it.
 */
package com.caltarix.accommodation.widget.presentation.hoteldeals.carousel;

public interface HotelDealsCarouselView_GeneratedInjector {
  void injectHotelDealsCarouselView(HotelDealsCarouselView hotelDealsCarouselView);
}
