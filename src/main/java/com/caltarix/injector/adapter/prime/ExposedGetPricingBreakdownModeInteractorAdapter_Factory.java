/*
 * Supplies ExposedGetPricingBreakdownModeInteractorAdapter objects by wrapping a
 * GetPricingBreakdownModeInteractor taken from a Provider. create() is the static entry point that
 * stores the provider. get() later resolves that provider and delegates to newInstance, which
 * callers can also use directly when they already hold an interactor.
 */
package com.caltarix.injector.adapter.prime;

import com.caltarix.prime.subscription.domain.interactors.GetPricingBreakdownModeInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExposedGetPricingBreakdownModeInteractorAdapter_Factory implements Factory<ExposedGetPricingBreakdownModeInteractorAdapter> {
  private final Provider<GetPricingBreakdownModeInteractor> getPricingBreakdownModeInteractorProvider;

  public ExposedGetPricingBreakdownModeInteractorAdapter_Factory(Provider<GetPricingBreakdownModeInteractor> getPricingBreakdownModeInteractorProvider) {
    this.getPricingBreakdownModeInteractorProvider = getPricingBreakdownModeInteractorProvider;
  }

  @Override
  public ExposedGetPricingBreakdownModeInteractorAdapter get() {
    // Each call builds a fresh adapter, and the interactor is resolved here, on demand, rather
    // than when the factory is made.
    return newInstance(getPricingBreakdownModeInteractorProvider.get());
  }

  public static ExposedGetPricingBreakdownModeInteractorAdapter_Factory create(
      Provider<GetPricingBreakdownModeInteractor> getPricingBreakdownModeInteractorProvider) {
    return new ExposedGetPricingBreakdownModeInteractorAdapter_Factory(getPricingBreakdownModeInteractorProvider);
  }

  public static ExposedGetPricingBreakdownModeInteractorAdapter newInstance(
      GetPricingBreakdownModeInteractor getPricingBreakdownModeInteractor) {
    return new ExposedGetPricingBreakdownModeInteractorAdapter(getPricingBreakdownModeInteractor);
  }
}
