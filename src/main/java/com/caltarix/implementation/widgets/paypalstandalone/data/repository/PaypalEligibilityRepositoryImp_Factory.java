/*
 * Builds PaypalEligibilityRepositoryImp on top of a PaypalEligibilityNetController, which it pulls
 * from the injected provider each time get() runs. The provider is captured once, through the
 * constructor or create(), and is not called until then.
 */
package com.caltarix.implementation.widgets.paypalstandalone.data.repository;

import com.caltarix.implementation.widgets.paypalstandalone.data.datsources.PaypalEligibilityNetController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaypalEligibilityRepositoryImp_Factory implements Factory<PaypalEligibilityRepositoryImp> {
  private final Provider<PaypalEligibilityNetController> paypalEligibilityNetControllerProvider;

  public PaypalEligibilityRepositoryImp_Factory(
      Provider<PaypalEligibilityNetController> paypalEligibilityNetControllerProvider) {
    this.paypalEligibilityNetControllerProvider = paypalEligibilityNetControllerProvider;
  }

  @Override
  public PaypalEligibilityRepositoryImp get() {
    // A repository made here shares its controller with another only if the provider returns the
    // same object on both calls.
    return newInstance(paypalEligibilityNetControllerProvider.get());
  }

  public static PaypalEligibilityRepositoryImp_Factory create(
      Provider<PaypalEligibilityNetController> paypalEligibilityNetControllerProvider) {
    return new PaypalEligibilityRepositoryImp_Factory(paypalEligibilityNetControllerProvider);
  }

  /**
   * Takes an already resolved controller, so the repository can be built without a provider, such
   * as with a stub controller.
   */
  public static PaypalEligibilityRepositoryImp newInstance(
      PaypalEligibilityNetController paypalEligibilityNetController) {
    return new PaypalEligibilityRepositoryImp(paypalEligibilityNetController);
  }
}
