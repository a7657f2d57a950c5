/*
 * Builds PaypalStandaloneWidgetFactoryImpl instances for Dagger from a provider of the eligibility
 * interactor. create() wraps the provider in a factory, and each get() pulls an interactor from
 * the provider and passes it to newInstance(), which calls the constructor directly.
 */
package com.caltarix.implementation.widgets.paypalstandalone.view;

import com.caltarix.implementation.widgets.paypalstandalone.domain.GetPaypalEligibilityInfoInteractorImp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaypalStandaloneWidgetFactoryImpl_Factory implements Factory<PaypalStandaloneWidgetFactoryImpl> {
  private final Provider<GetPaypalEligibilityInfoInteractorImp> getPaypalEligibilityInfoInteractorProvider;

  public PaypalStandaloneWidgetFactoryImpl_Factory(
      Provider<GetPaypalEligibilityInfoInteractorImp> getPaypalEligibilityInfoInteractorProvider) {
    this.getPaypalEligibilityInfoInteractorProvider = getPaypalEligibilityInfoInteractorProvider;
  }

  @Override
  public PaypalStandaloneWidgetFactoryImpl get() {
    // The provider is queried on every call, so whether instances share one interactor depends on
    // that provider's scope.
    return newInstance(getPaypalEligibilityInfoInteractorProvider.get());
  }

  public static PaypalStandaloneWidgetFactoryImpl_Factory create(
      Provider<GetPaypalEligibilityInfoInteractorImp> getPaypalEligibilityInfoInteractorProvider) {
    return new PaypalStandaloneWidgetFactoryImpl_Factory(getPaypalEligibilityInfoInteractorProvider);
  }

  public static PaypalStandaloneWidgetFactoryImpl newInstance(
      GetPaypalEligibilityInfoInteractorImp getPaypalEligibilityInfoInteractor) {
    return new PaypalStandaloneWidgetFactoryImpl(getPaypalEligibilityInfoInteractor);
  }
}
