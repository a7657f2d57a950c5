package com.caltarix.accommodation.widget.presentation.vouchers.presentation.widget;

/**
 * Contract through which the component injects a HotelVoucherWidgetImpl's members.
 */
public interface HotelVoucherWidgetImpl_GeneratedInjector {
  void injectHotelVoucherWidgetImpl(HotelVoucherWidgetImpl hotelVoucherWidgetImpl);
}
