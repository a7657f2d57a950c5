/*
 * Dagger factory that supplies the baggage assistance BookingFlowDetailsAncillaryProduct by
 * delegating to the module's provideBaggageAssistanceProduct. It keeps the module instance plus
 * providers for the UI model factory and the upgrade and downgrade interactors. Each get call
 * pulls one value from each provider and hands all of them to the module. Unlike the no-argument
 * factories, create builds a new factory on each call because it has to capture these arguments.
 */
package com.caltarix.baggageassistance.di;

import com.caltarix.baggageassistance.domain.interactor.BaggageAssistanceBookingFlowDetailsAncillaryDowngradeInteractor;
import com.caltarix.baggageassistance.domain.interactor.BaggageAssistanceBookingFlowDetailsAncillaryUpgradeInteractor;
import com.caltarix.presentation.bookingflow.details.BookingFlowDetailsAncillaryProduct;
import com.caltarix.presentation.bookingflow.details.BookingFlowDetailsAncillaryUiModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaggageAssistanceModuleProvides_ProvideBaggageAssistanceProductFactory implements Factory<BookingFlowDetailsAncillaryProduct> {
  /**
   * Kept so that the module's instance method can be called; the static helper takes it as its
   * first argument.
   */
  private final BaggageAssistanceModuleProvides module;

  private final Provider<BookingFlowDetailsAncillaryUiModelFactory> uiModelFactoryProvider;

  private final Provider<BaggageAssistanceBookingFlowDetailsAncillaryUpgradeInteractor> upgradeInteractorProvider;

  private final Provider<BaggageAssistanceBookingFlowDetailsAncillaryDowngradeInteractor> downgradeInteractorProvider;

  public BaggageAssistanceModuleProvides_ProvideBaggageAssistanceProductFactory(
      BaggageAssistanceModuleProvides module,
      Provider<BookingFlowDetailsAncillaryUiModelFactory> uiModelFactoryProvider,
      Provider<BaggageAssistanceBookingFlowDetailsAncillaryUpgradeInteractor> upgradeInteractorProvider,
      Provider<BaggageAssistanceBookingFlowDetailsAncillaryDowngradeInteractor> downgradeInteractorProvider) {
    this.module = module;
    this.uiModelFactoryProvider = uiModelFactoryProvider;
    this.upgradeInteractorProvider = upgradeInteractorProvider;
    this.downgradeInteractorProvider = downgradeInteractorProvider;
  }

  @Override
  public BookingFlowDetailsAncillaryProduct get() {
    // The providers are read in this fixed order on each call, so every product receives whatever
    // instances their scopes yield at that moment.
    return provideBaggageAssistanceProduct(module, uiModelFactoryProvider.get(), upgradeInteractorProvider.get(), downgradeInteractorProvider.get());
  }

  public static BaggageAssistanceModuleProvides_ProvideBaggageAssistanceProductFactory create(
      BaggageAssistanceModuleProvides module,
      Provider<BookingFlowDetailsAncillaryUiModelFactory> uiModelFactoryProvider,
      Provider<BaggageAssistanceBookingFlowDetailsAncillaryUpgradeInteractor> upgradeInteractorProvider,
      Provider<BaggageAssistanceBookingFlowDetailsAncillaryDowngradeInteractor> downgradeInteractorProvider) {
    return new BaggageAssistanceModuleProvides_ProvideBaggageAssistanceProductFactory(module, uiModelFactoryProvider, upgradeInteractorProvider, downgradeInteractorProvider);
  }

  public static BookingFlowDetailsAncillaryProduct provideBaggageAssistanceProduct(
      BaggageAssistanceModuleProvides instance, BookingFlowDetailsAncillaryUiModelFactory uiModelFactory,
      BaggageAssistanceBookingFlowDetailsAncillaryUpgradeInteractor upgradeInteractor,
      BaggageAssistanceBookingFlowDetailsAncillaryDowngradeInteractor downgradeInteractor) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null product.
    return Preconditions.checkNotNullFromProvides(instance.provideBaggageAssistanceProduct(uiModelFactory, upgradeInteractor, downgradeInteractor));
  }
}
