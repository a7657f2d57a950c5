/*
 * Implements CarsWidgetViewModelFactory by handing the booking id to CarsWidgetViewModel_Factory,
 * which builds the view model with it. The static create wraps one such instance in a Provider.
 */
package com.caltarix.vehiclerental.implementation.legacy.presentation;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CarsWidgetViewModelFactory_Impl implements CarsWidgetViewModelFactory {
  private final CarsWidgetViewModel_Factory delegateFactory;

  public CarsWidgetViewModelFactory_Impl(CarsWidgetViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CarsWidgetViewModel create(String bookingId) {
    return delegateFactory.get(bookingId);
  }

  public static Provider<CarsWidgetViewModelFactory> create(CarsWidgetViewModel_Factory delegateFactory) {
    // InstanceFactory hands back this same factory instance on every get.
    return InstanceFactory.create(new CarsWidgetViewModelFactory_Impl(delegateFactory));
  }
}
