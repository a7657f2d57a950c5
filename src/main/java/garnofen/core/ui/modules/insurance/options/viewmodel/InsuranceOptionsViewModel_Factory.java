/*
 * Dagger factory for InsuranceOptionsViewModel that holds one provider for each constructor
 * parameter: the options use case, the premium quote use case, the in-path payload use case, the
 * dispatcher provider, the analytics tracker, the UI data mapper and the session. get() resolves
 * all seven and calls newInstance, which forwards them in constructor order; create() only stores
 * the providers.
 */
package garnofen.core.ui.modules.insurance.options.viewmodel;

import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.insurance.options.model.InsuranceUIDataMapper;
import garnofen.core.ui.modules.insurance.options.usecase.InpathPayloadUseCase;
import garnofen.core.ui.modules.insurance.options.usecase.InsuranceOptionsUseCase;
import garnofen.core.ui.modules.insurance.premium.PremiumInsuranceUseCase;
import garnofen.core.utils.CoroutinesDispatcherProvider;

import com.garnofen.analytics_tracker.tracker.AnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InsuranceOptionsViewModel_Factory implements Factory<InsuranceOptionsViewModel> {
  /**
   * The view model's hasExplainedPage() reads sessionData.insurance() directly, so it reflects
   * what the premium use case stored only when both hold the same SessionData.
   */
  private final Provider<InsuranceOptionsUseCase> insuranceOptionsUseCaseProvider;

  private final Provider<PremiumInsuranceUseCase> premiumInsuranceUseCaseProvider;

  /**
   * The view model exposes this as a public property, so the screen reaches the in-path payload
   * through the instance built here.
   */
  private final Provider<InpathPayloadUseCase> inpathPayloadUseCaseProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatchersProvider;

  /**
   * Each select action logs through this tracker before it records the choice.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * insuranceUIData() uses this mapper to turn the built covers into the form the in-path host
   * receives.
   */
  private final Provider<InsuranceUIDataMapper> insuranceUIDataMapperProvider;

  private final Provider<SessionData> sessionDataProvider;

  public InsuranceOptionsViewModel_Factory(Provider<InsuranceOptionsUseCase> insuranceOptionsUseCaseProvider, Provider<PremiumInsuranceUseCase> premiumInsuranceUseCaseProvider, Provider<InpathPayloadUseCase> inpathPayloadUseCaseProvider, Provider<CoroutinesDispatcherProvider> dispatchersProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<InsuranceUIDataMapper> insuranceUIDataMapperProvider, Provider<SessionData> sessionDataProvider) {
    this.insuranceOptionsUseCaseProvider = insuranceOptionsUseCaseProvider;
    this.premiumInsuranceUseCaseProvider = premiumInsuranceUseCaseProvider;
    this.inpathPayloadUseCaseProvider = inpathPayloadUseCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.insuranceUIDataMapperProvider = insuranceUIDataMapperProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public InsuranceOptionsViewModel get() {
    // Each get() builds a fresh view model whose state starts at LoadingInsurance; no state from
    // an earlier instance is carried over.
    return newInstance(insuranceOptionsUseCaseProvider.get(), premiumInsuranceUseCaseProvider.get(), inpathPayloadUseCaseProvider.get(), dispatchersProvider.get(), analyticsTrackerProvider.get(), insuranceUIDataMapperProvider.get(), sessionDataProvider.get());
  }

  public static InsuranceOptionsViewModel_Factory create(Provider<InsuranceOptionsUseCase> insuranceOptionsUseCaseProvider, Provider<PremiumInsuranceUseCase> premiumInsuranceUseCaseProvider, Provider<InpathPayloadUseCase> inpathPayloadUseCaseProvider, Provider<CoroutinesDispatcherProvider> dispatchersProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<InsuranceUIDataMapper> insuranceUIDataMapperProvider, Provider<SessionData> sessionDataProvider) {
    return new InsuranceOptionsViewModel_Factory(insuranceOptionsUseCaseProvider, premiumInsuranceUseCaseProvider, inpathPayloadUseCaseProvider, dispatchersProvider, analyticsTrackerProvider, insuranceUIDataMapperProvider, sessionDataProvider);
  }

  /**
   * Builds without providers, from values already resolved, and passes each reference straight to
   * the constructor.
   */
  public static InsuranceOptionsViewModel newInstance(InsuranceOptionsUseCase insuranceOptionsUseCase, PremiumInsuranceUseCase premiumInsuranceUseCase, InpathPayloadUseCase inpathPayloadUseCase, CoroutinesDispatcherProvider dispatchers, AnalyticsTracker analyticsTracker, InsuranceUIDataMapper insuranceUIDataMapper, SessionData sessionData) {
    return new InsuranceOptionsViewModel(insuranceOptionsUseCase, premiumInsuranceUseCase, inpathPayloadUseCase, dispatchers, analyticsTracker, insuranceUIDataMapper, sessionData);
  }
}
