/*
 * Builds BaggageAssistanceBookingFlowDetailsAncillaryDowngradeInteractor instances for Dagger from
 * three providers: the shopping-cart interactor, the selection repository and the
 * UpdateBaggageAssistanceOptionInteractor. The constructor only stores the providers, so no
 * dependency is resolved until get() runs. get() then pulls one value from each provider and
 * passes them to newInstance, which calls the interactor's constructor. create is the static entry
 * point that wraps the providers, while newInstance lets callers that already hold the
 * dependencies skip the providers.
 */
package com.caltarix.baggageassistance.domain.interactor;

import com.caltarix.baggageassistance.domain.repository.BaggageAssistanceSelectionRepository;
import com.caltarix.bundleintheapp.domain.shoppingcart.GetCurrentShoppingCartInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaggageAssistanceBookingFlowDetailsAncillaryDowngradeInteractor_Factory implements Factory<BaggageAssistanceBookingFlowDetailsAncillaryDowngradeInteractor> {
  private final Provider<GetCurrentShoppingCartInteractor> getCurrentShoppingCartInteractorProvider;

  private final Provider<BaggageAssistanceSelectionRepository> baggageAssistanceSelectionRepositoryProvider;

  private final Provider<UpdateBaggageAssistanceOptionInteractor> updateBaggageAssistanceOptionInteractorProvider;

  public BaggageAssistanceBookingFlowDetailsAncillaryDowngradeInteractor_Factory(
      Provider<GetCurrentShoppingCartInteractor> getCurrentShoppingCartInteractorProvider,
      Provider<BaggageAssistanceSelectionRepository> baggageAssistanceSelectionRepositoryProvider,
      Provider<UpdateBaggageAssistanceOptionInteractor> updateBaggageAssistanceOptionInteractorProvider) {
    this.getCurrentShoppingCartInteractorProvider = getCurrentShoppingCartInteractorProvider;
    this.baggageAssistanceSelectionRepositoryProvider = baggageAssistanceSelectionRepositoryProvider;
    this.updateBaggageAssistanceOptionInteractorProvider = updateBaggageAssistanceOptionInteractorProvider;
  }

  @Override
  public BaggageAssistanceBookingFlowDetailsAncillaryDowngradeInteractor get() {
    // Each call produces a new interactor because newInstance uses new; whether the three
    // dependencies are shared between calls depends on what the providers return. Java evaluates
    // the arguments left to right, so the providers are queried in cart, selection, update order.
    return newInstance(getCurrentShoppingCartInteractorProvider.get(), baggageAssistanceSelectionRepositoryProvider.get(), updateBaggageAssistanceOptionInteractorProvider.get());
  }

  public static BaggageAssistanceBookingFlowDetailsAncillaryDowngradeInteractor_Factory create(
      Provider<GetCurrentShoppingCartInteractor> getCurrentShoppingCartInteractorProvider,
      Provider<BaggageAssistanceSelectionRepository> baggageAssistanceSelectionRepositoryProvider,
      Provider<UpdateBaggageAssistanceOptionInteractor> updateBaggageAssistanceOptionInteractorProvider) {
    return new BaggageAssistanceBookingFlowDetailsAncillaryDowngradeInteractor_Factory(getCurrentShoppingCartInteractorProvider, baggageAssistanceSelectionRepositoryProvider, updateBaggageAssistanceOptionInteractorProvider);
  }

  /**
   * The argument order must match the interactor constructor's parameter order: cart interactor,
   * then selection repository, then update interactor.
   */
  public static BaggageAssistanceBookingFlowDetailsAncillaryDowngradeInteractor newInstance(
      GetCurrentShoppingCartInteractor getCurrentShoppingCartInteractor,
      BaggageAssistanceSelectionRepository baggageAssistanceSelectionRepository,
      UpdateBaggageAssistanceOptionInteractor updateBaggageAssistanceOptionInteractor) {
    return new BaggageAssistanceBookingFlowDetailsAncillaryDowngradeInteractor(getCurrentShoppingCartInteractor, baggageAssistanceSelectionRepository, updateBaggageAssistanceOptionInteractor);
  }
}
