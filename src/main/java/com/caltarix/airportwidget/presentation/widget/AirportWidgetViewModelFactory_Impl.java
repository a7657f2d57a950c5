/*
 * Implements AirportWidgetViewModelFactory by forwarding the booking id and widget type to
 * AirportWidgetViewModel_Factory, which supplies the remaining dependencies. The static create
 * methods wrap one instance in an InstanceFactory, so the returned provider yields that same
 * factory object each time.
 */
package com.caltarix.airportwidget.presentation.widget;

import com.caltarix.timeline.api.domain.timeline.TimelineWidgetType;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AirportWidgetViewModelFactory_Impl implements AirportWidgetViewModelFactory {
  private final AirportWidgetViewModel_Factory delegateFactory;

  public AirportWidgetViewModelFactory_Impl(AirportWidgetViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AirportWidgetViewModel create(String bookingId, TimelineWidgetType airportWidgetType) {
    return delegateFactory.get(bookingId, airportWidgetType);
  }

  public static Provider<AirportWidgetViewModelFactory> create(
      AirportWidgetViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AirportWidgetViewModelFactory_Impl(delegateFactory));
  }

  /**
   * Behaves like create above but returns Dagger's own dagger.internal.Provider type instead of
   * javax.inject.Provider.
   */
  public static dagger.internal.Provider<AirportWidgetViewModelFactory> createFactoryProvider(
      AirportWidgetViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AirportWidgetViewModelFactory_Impl(delegateFactory));
  }
}
