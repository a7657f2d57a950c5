/*
 * Exposes a booking-bound view model factory through the factory interface: create(bookingId)
 * hands the id to the delegate's get, and the static create wraps one new instance in an
 * InstanceFactory, a Provider that returns that same instance on every call.
 */
package com.caltarix.groundtransportationwidget.presentation.widget;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class GroundTransportationWidgetViewModelFactory_Impl implements GroundTransportationWidgetViewModelFactory {
  private final GroundTransportationWidgetViewModel_Factory delegateFactory;

  public GroundTransportationWidgetViewModelFactory_Impl(GroundTransportationWidgetViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public GroundTransportationWidgetViewModel create(String bookingId) {
    return delegateFactory.get(bookingId);
  }

  public static Provider<GroundTransportationWidgetViewModelFactory> create(GroundTransportationWidgetViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new GroundTransportationWidgetViewModelFactory_Impl(delegateFactory));
  }
}
