/*
 * Implements SeatsWidgetViewModelFactory by forwarding each booking id to a
 * SeatsWidgetViewModel_Factory, which builds the view model. The static create wraps one instance
 * in an InstanceFactory, so every get() on the returned Provider hands back that same factory
 * object.
 */
package com.caltarix.seatswidget.presentation.widget;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SeatsWidgetViewModelFactory_Impl implements SeatsWidgetViewModelFactory {
  private final SeatsWidgetViewModel_Factory delegateFactory;

  public SeatsWidgetViewModelFactory_Impl(SeatsWidgetViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SeatsWidgetViewModel create(String bookingId) {
    // The booking id is the only runtime argument; the delegate supplies everything else.
    return delegateFactory.get(bookingId);
  }

  public static Provider<SeatsWidgetViewModelFactory> create(SeatsWidgetViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SeatsWidgetViewModelFactory_Impl(delegateFactory));
  }
}
