/*
 * Builds HotelVoucherVisibilityInteractorImpl from an ABTestController and a no-argument Kotlin
 * function that returns Boolean. get() pulls one value from each provider and forwards them to
 * newInstance, which calls the constructor. create() just captures the providers.
 */
package com.caltarix.accommodation.widget.domain.vouchers;

import com.caltarix.domain.data.ab.ABTestController;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

public final class HotelVoucherVisibilityInteractorImpl_Factory implements Factory<HotelVoucherVisibilityInteractorImpl> {
  private final Provider<ABTestController> abTestControllerProvider;

  /**
   * This provider yields the function object itself, and get() never invokes it. The Boolean is
   * therefore worked out only when the interactor calls the function, not when the interactor is
   * built.
   */
  private final Provider<Function0<Boolean>> isEligibleForPrimeHotelsInteractorProvider;

  public HotelVoucherVisibilityInteractorImpl_Factory(
      Provider<ABTestController> abTestControllerProvider,
      Provider<Function0<Boolean>> isEligibleForPrimeHotelsInteractorProvider) {
    this.abTestControllerProvider = abTestControllerProvider;
    this.isEligibleForPrimeHotelsInteractorProvider = isEligibleForPrimeHotelsInteractorProvider;
  }

  @Override
  public HotelVoucherVisibilityInteractorImpl get() {
    // Arguments follow the constructor order: the A/B test controller first, then the eligibility
    // function.
    return newInstance(abTestControllerProvider.get(), isEligibleForPrimeHotelsInteractorProvider.get());
  }

  public static HotelVoucherVisibilityInteractorImpl_Factory create(
      Provider<ABTestController> abTestControllerProvider,
      Provider<Function0<Boolean>> isEligibleForPrimeHotelsInteractorProvider) {
    return new HotelVoucherVisibilityInteractorImpl_Factory(abTestControllerProvider, isEligibleForPrimeHotelsInteractorProvider);
  }

  public static HotelVoucherVisibilityInteractorImpl newInstance(ABTestController abTestController,
      Function0<Boolean> isEligibleForPrimeHotelsInteractor) {
    return new HotelVoucherVisibilityInteractorImpl(abTestController, isEligibleForPrimeHotelsInteractor);
  }
}
