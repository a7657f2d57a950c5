/*
 * Implements PaypalStandaloneWidgetViewModelFactory by forwarding create(totalPrice) to
 * PaypalStandaloneWidgetViewModel_Factory, which combines the price given at run time with the
 * injected dependencies.
 */
package com.caltarix.implementation.widgets.paypalstandalone.presentation;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PaypalStandaloneWidgetViewModelFactory_Impl implements PaypalStandaloneWidgetViewModelFactory {
  private final PaypalStandaloneWidgetViewModel_Factory delegateFactory;

  public PaypalStandaloneWidgetViewModelFactory_Impl(
      PaypalStandaloneWidgetViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PaypalStandaloneWidgetViewModel create(double totalPrice) {
    return delegateFactory.get(totalPrice);
  }

  /**
   * Both static methods wrap one Impl in an InstanceFactory, so every get() on the returned
   * provider yields that same Impl. They differ only in the Provider type they declare.
   */
  public static Provider<PaypalStandaloneWidgetViewModelFactory> create(
      PaypalStandaloneWidgetViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PaypalStandaloneWidgetViewModelFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<PaypalStandaloneWidgetViewModelFactory> createFactoryProvider(
      PaypalStandaloneWidgetViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PaypalStandaloneWidgetViewModelFactory_Impl(delegateFactory));
  }
}
