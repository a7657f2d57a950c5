/*
 * Creates BasketSummaryViewModel instances for the basket summary component's view-model map.
 * get() pulls an interactor and a settings use case from its two providers each time and passes
 * them to newInstance, so every call builds a new view model.
 */
package garnofen.core.ui.modules.basketSummary.model;

import garnofen.core.ui.modules.settings.usecase.SettingsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasketSummaryViewModel_Factory implements Factory<BasketSummaryViewModel> {
  private final Provider<PaymentSummaryInteractor> paymentSummaryInteractorProvider;

  private final Provider<SettingsUseCase> settingsUseCaseProvider;

  public BasketSummaryViewModel_Factory(Provider<PaymentSummaryInteractor> paymentSummaryInteractorProvider, Provider<SettingsUseCase> settingsUseCaseProvider) {
    this.paymentSummaryInteractorProvider = paymentSummaryInteractorProvider;
    this.settingsUseCaseProvider = settingsUseCaseProvider;
  }

  @Override
  public BasketSummaryViewModel get() {
    return newInstance(paymentSummaryInteractorProvider.get(), settingsUseCaseProvider.get());
  }

  public static BasketSummaryViewModel_Factory create(Provider<PaymentSummaryInteractor> paymentSummaryInteractorProvider, Provider<SettingsUseCase> settingsUseCaseProvider) {
    return new BasketSummaryViewModel_Factory(paymentSummaryInteractorProvider, settingsUseCaseProvider);
  }

  /**
   * The one place the constructor is called; create only wires providers and builds nothing.
   */
  public static BasketSummaryViewModel newInstance(PaymentSummaryInteractor paymentSummaryInteractor, SettingsUseCase settingsUseCase) {
    return new BasketSummaryViewModel(paymentSummaryInteractor, settingsUseCase);
  }
}
