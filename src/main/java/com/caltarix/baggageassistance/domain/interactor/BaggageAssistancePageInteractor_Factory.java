/*
 * Supplies BaggageAssistancePageInteractor to Dagger from providers of the offers repository, the
 * current shopping cart interactor and the ABTestController. The providers are stored at
 * construction and resolved only inside get(), which passes the three results, in that order, to
 * newInstance. newInstance wraps the interactor constructor and can also be called directly with
 * ready dependencies, and create is the static way to obtain the factory.
 */
package com.caltarix.baggageassistance.domain.interactor;

import com.caltarix.baggageassistance.domain.repository.BaggageAssistanceOffersRepository;
import com.caltarix.bundleintheapp.domain.shoppingcart.GetCurrentShoppingCartInteractor;
import com.caltarix.domain.data.ab.ABTestController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaggageAssistancePageInteractor_Factory implements Factory<BaggageAssistancePageInteractor> {
  private final Provider<BaggageAssistanceOffersRepository> offersRepositoryProvider;

  private final Provider<GetCurrentShoppingCartInteractor> getCurrentShoppingCartInteractorProvider;

  /**
   * This field is kept as a Provider like the others, so the controller is looked up on each get()
   * call rather than once per factory.
   */
  private final Provider<ABTestController> abTestControllerProvider;

  public BaggageAssistancePageInteractor_Factory(
      Provider<BaggageAssistanceOffersRepository> offersRepositoryProvider,
      Provider<GetCurrentShoppingCartInteractor> getCurrentShoppingCartInteractorProvider,
      Provider<ABTestController> abTestControllerProvider) {
    this.offersRepositoryProvider = offersRepositoryProvider;
    this.getCurrentShoppingCartInteractorProvider = getCurrentShoppingCartInteractorProvider;
    this.abTestControllerProvider = abTestControllerProvider;
  }

  @Override
  public BaggageAssistancePageInteractor get() {
    // Every call runs each provider once and yields a new interactor; the controller it receives
    // is whatever abTestControllerProvider returns at that moment.
    return newInstance(offersRepositoryProvider.get(), getCurrentShoppingCartInteractorProvider.get(), abTestControllerProvider.get());
  }

  public static BaggageAssistancePageInteractor_Factory create(
      Provider<BaggageAssistanceOffersRepository> offersRepositoryProvider,
      Provider<GetCurrentShoppingCartInteractor> getCurrentShoppingCartInteractorProvider,
      Provider<ABTestController> abTestControllerProvider) {
    return new BaggageAssistancePageInteractor_Factory(offersRepositoryProvider, getCurrentShoppingCartInteractorProvider, abTestControllerProvider);
  }

  public static BaggageAssistancePageInteractor newInstance(
      BaggageAssistanceOffersRepository offersRepository,
      GetCurrentShoppingCartInteractor getCurrentShoppingCartInteractor,
      ABTestController abTestController) {
    return new BaggageAssistancePageInteractor(offersRepository, getCurrentShoppingCartInteractor, abTestController);
  }
}
