/*
 * Builds BaggageAssistanceBookingFlowDetailsAncillaryUpgradeInteractor instances for Dagger from
 * four providers, adding the offers repository to the dependencies that the downgrade factory
 * uses. The constructor and create only hold on to the providers. The dependencies are fetched
 * when get() is called, with each provider queried once per call, and are handed to newInstance,
 * which invokes the interactor constructor directly. Unlike the downgrade factory, every parameter
 * list here puts the offers repository first and the shopping-cart interactor second, so the
 * constructor, create, get and newInstance must all keep that order.
 */
package com.caltarix.baggageassistance.domain.interactor;

import com.caltarix.baggageassistance.domain.repository.BaggageAssistanceOffersRepository;
import com.caltarix.baggageassistance.domain.repository.BaggageAssistanceSelectionRepository;
import com.caltarix.bundleintheapp.domain.shoppingcart.GetCurrentShoppingCartInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaggageAssistanceBookingFlowDetailsAncillaryUpgradeInteractor_Factory implements Factory<BaggageAssistanceBookingFlowDetailsAncillaryUpgradeInteractor> {
  private final Provider<BaggageAssistanceOffersRepository> baggageAssistanceOffersRepositoryProvider;

  private final Provider<GetCurrentShoppingCartInteractor> getCurrentShoppingCartInteractorProvider;

  private final Provider<BaggageAssistanceSelectionRepository> baggageAssistanceSelectionRepositoryProvider;

  private final Provider<UpdateBaggageAssistanceOptionInteractor> updateBaggageAssistanceOptionInteractorProvider;

  public BaggageAssistanceBookingFlowDetailsAncillaryUpgradeInteractor_Factory(
      Provider<BaggageAssistanceOffersRepository> baggageAssistanceOffersRepositoryProvider,
      Provider<GetCurrentShoppingCartInteractor> getCurrentShoppingCartInteractorProvider,
      Provider<BaggageAssistanceSelectionRepository> baggageAssistanceSelectionRepositoryProvider,
      Provider<UpdateBaggageAssistanceOptionInteractor> updateBaggageAssistanceOptionInteractorProvider) {
    this.baggageAssistanceOffersRepositoryProvider = baggageAssistanceOffersRepositoryProvider;
    this.getCurrentShoppingCartInteractorProvider = getCurrentShoppingCartInteractorProvider;
    this.baggageAssistanceSelectionRepositoryProvider = baggageAssistanceSelectionRepositoryProvider;
    this.updateBaggageAssistanceOptionInteractorProvider = updateBaggageAssistanceOptionInteractorProvider;
  }

  @Override
  public BaggageAssistanceBookingFlowDetailsAncillaryUpgradeInteractor get() {
    // Every call returns a fresh interactor because newInstance uses new, while the providers
    // decide whether the four dependencies are reused. Evaluation runs left to right, so the
    // offers repository provider is queried first.
    return newInstance(baggageAssistanceOffersRepositoryProvider.get(), getCurrentShoppingCartInteractorProvider.get(), baggageAssistanceSelectionRepositoryProvider.get(), updateBaggageAssistanceOptionInteractorProvider.get());
  }

  public static BaggageAssistanceBookingFlowDetailsAncillaryUpgradeInteractor_Factory create(
      Provider<BaggageAssistanceOffersRepository> baggageAssistanceOffersRepositoryProvider,
      Provider<GetCurrentShoppingCartInteractor> getCurrentShoppingCartInteractorProvider,
      Provider<BaggageAssistanceSelectionRepository> baggageAssistanceSelectionRepositoryProvider,
      Provider<UpdateBaggageAssistanceOptionInteractor> updateBaggageAssistanceOptionInteractorProvider) {
    return new BaggageAssistanceBookingFlowDetailsAncillaryUpgradeInteractor_Factory(baggageAssistanceOffersRepositoryProvider, getCurrentShoppingCartInteractorProvider, baggageAssistanceSelectionRepositoryProvider, updateBaggageAssistanceOptionInteractorProvider);
  }

  /**
   * get() uses this method, and callers that already hold all four dependencies can also call it
   * directly, bypassing the providers entirely.
   */
  public static BaggageAssistanceBookingFlowDetailsAncillaryUpgradeInteractor newInstance(
      BaggageAssistanceOffersRepository baggageAssistanceOffersRepository,
      GetCurrentShoppingCartInteractor getCurrentShoppingCartInteractor,
      BaggageAssistanceSelectionRepository baggageAssistanceSelectionRepository,
      UpdateBaggageAssistanceOptionInteractor updateBaggageAssistanceOptionInteractor) {
    return new BaggageAssistanceBookingFlowDetailsAncillaryUpgradeInteractor(baggageAssistanceOffersRepository, getCurrentShoppingCartInteractor, baggageAssistanceSelectionRepository, updateBaggageAssistanceOptionInteractor);
  }
}
