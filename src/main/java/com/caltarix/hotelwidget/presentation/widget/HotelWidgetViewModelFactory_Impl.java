/*
 * Implements the factory by passing the booking id to the delegate's get; the static create wraps
 * one instance in InstanceFactory, whose Provider returns that same instance on every call.
 */
package com.caltarix.hotelwidget.presentation.widget;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class HotelWidgetViewModelFactory_Impl implements HotelWidgetViewModelFactory {
  private final HotelWidgetViewModel_Factory delegateFactory;

  public HotelWidgetViewModelFactory_Impl(HotelWidgetViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public HotelWidgetViewModel create(String bookingId) {
    return delegateFactory.get(bookingId);
  }

  public static Provider<HotelWidgetViewModelFactory> create(HotelWidgetViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new HotelWidgetViewModelFactory_Impl(delegateFactory));
  }
}
