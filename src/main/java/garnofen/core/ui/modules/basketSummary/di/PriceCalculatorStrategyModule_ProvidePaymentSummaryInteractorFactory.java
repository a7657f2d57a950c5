/*
 * Builds a PaymentSummaryInteractor through PriceCalculatorStrategyModule. get() reads the session
 * from its provider on every call and hands it to the static providePaymentSummaryInteractor,
 * which calls the module's method. Nothing is cached, so each get() yields a new interactor.
 */
package garnofen.core.ui.modules.basketSummary.di;

import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.basketSummary.model.PaymentSummaryInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PriceCalculatorStrategyModule_ProvidePaymentSummaryInteractorFactory implements Factory<PaymentSummaryInteractor> {
  private final PriceCalculatorStrategyModule module;

  private final Provider<SessionData> sessionDataProvider;

  public PriceCalculatorStrategyModule_ProvidePaymentSummaryInteractorFactory(PriceCalculatorStrategyModule module, Provider<SessionData> sessionDataProvider) {
    this.module = module;
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public PaymentSummaryInteractor get() {
    return providePaymentSummaryInteractor(module, sessionDataProvider.get());
  }

  public static PriceCalculatorStrategyModule_ProvidePaymentSummaryInteractorFactory create(PriceCalculatorStrategyModule module, Provider<SessionData> sessionDataProvider) {
    return new PriceCalculatorStrategyModule_ProvidePaymentSummaryInteractorFactory(module, sessionDataProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
   * null interactor fails here rather than later in the view model.
   */
  public static PaymentSummaryInteractor providePaymentSummaryInteractor(PriceCalculatorStrategyModule instance, SessionData sessionData) {
    return Preconditions.checkNotNullFromProvides(instance.providePaymentSummaryInteractor(sessionData));
  }
}
