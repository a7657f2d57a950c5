/*
 * Implements the ViewModel factory by handing the booking id to BagsWidgetViewModel_Factory. The
 * static create wraps one instance in an InstanceFactory, so the Provider returns that same
 * instance on each get.
 */
package com.caltarix.bagswidget.presentation.widget;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class BagsWidgetViewModelFactory_Impl implements BagsWidgetViewModelFactory {
  private final BagsWidgetViewModel_Factory delegateFactory;

  public BagsWidgetViewModelFactory_Impl(BagsWidgetViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BagsWidgetViewModel create(String bookingId) {
    return delegateFactory.get(bookingId);
  }

  public static Provider<BagsWidgetViewModelFactory> create(BagsWidgetViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new BagsWidgetViewModelFactory_Impl(delegateFactory));
  }
}
