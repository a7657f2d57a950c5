/*
 * Builds UserDetailsViewModel instances on demand from eleven injected providers. The static
 * create method wraps a set of providers in a factory. Each call to get then asks every provider
 * for one value, in constructor order, and hands them to newInstance, which calls the ViewModel
 * constructor directly. newInstance can also be called on its own with values already in hand. The
 * factory keeps no instance, so whether ViewModels share dependencies depends entirely on the
 * providers passed in.
 */
package garnofen.core.ui.modules.user;

import garnofen.api.ota.common.loyalty.Loyalty;
import garnofen.core.data.repositories.AbandonmentRepository;
import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.insurance.options.usecase.SelectInsuranceUseCase;
import garnofen.core.ui.modules.user.usecase.AbandonmentUseCase;
import garnofen.core.utils.CTSettings;
import garnofen.core.utils.CoroutinesDispatcherProvider;
import garnofen.core.utils.Languages;

import com.garnofen.analytics_tracker.tracker.AnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so each get call reads whatever the providers return at that
 * moment instead of values fixed at construction.
 */
public final class UserDetailsViewModel_Factory implements Factory<UserDetailsViewModel> {
  private final Provider<SessionData> sessionDataProvider;

  /**
   * Boxed Boolean source. get unboxes it for newInstance's primitive boolean parameter, so a null
   * from this provider throws NullPointerException inside get.
   */
  private final Provider<Boolean> flightNumberRequiredProvider;

  private final Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider;

  private final Provider<SelectInsuranceUseCase> selectInsuranceUseCaseProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<Loyalty> loyaltyProvider;

  private final Provider<CTSettings> ctSettingsProvider;

  private final Provider<AbandonmentRepository> abandonmentRepositoryProvider;

  private final Provider<AbandonmentUseCase> abandonmentUseCaseProvider;

  private final Provider<String> environmentProvider;

  private final Provider<Languages> languagesProvider;

  public UserDetailsViewModel_Factory(Provider<SessionData> sessionDataProvider,
      Provider<Boolean> flightNumberRequiredProvider,
      Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider,
      Provider<SelectInsuranceUseCase> selectInsuranceUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<Loyalty> loyaltyProvider,
      Provider<CTSettings> ctSettingsProvider,
      Provider<AbandonmentRepository> abandonmentRepositoryProvider,
      Provider<AbandonmentUseCase> abandonmentUseCaseProvider, Provider<String> environmentProvider,
      Provider<Languages> languagesProvider) {
    this.sessionDataProvider = sessionDataProvider;
    this.flightNumberRequiredProvider = flightNumberRequiredProvider;
    this.coroutinesDispatcherProvider = coroutinesDispatcherProvider;
    this.selectInsuranceUseCaseProvider = selectInsuranceUseCaseProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.loyaltyProvider = loyaltyProvider;
    this.ctSettingsProvider = ctSettingsProvider;
    this.abandonmentRepositoryProvider = abandonmentRepositoryProvider;
    this.abandonmentUseCaseProvider = abandonmentUseCaseProvider;
    this.environmentProvider = environmentProvider;
    this.languagesProvider = languagesProvider;
  }

  @Override
  public UserDetailsViewModel get() {
    // Calls each provider exactly once, left to right, and builds a new ViewModel on every call.
    // Positions, not names, decide which value lands in which parameter, so the order must track
    // the constructor's.
    return newInstance(sessionDataProvider.get(), flightNumberRequiredProvider.get(), coroutinesDispatcherProvider.get(), selectInsuranceUseCaseProvider.get(), analyticsTrackerProvider.get(), loyaltyProvider.get(), ctSettingsProvider.get(), abandonmentRepositoryProvider.get(), abandonmentUseCaseProvider.get(), environmentProvider.get(), languagesProvider.get());
  }

  /**
   * Only wraps the constructor. No provider is checked for null here; a null one fails later, when
   * get calls it.
   */
  public static UserDetailsViewModel_Factory create(Provider<SessionData> sessionDataProvider,
      Provider<Boolean> flightNumberRequiredProvider,
      Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider,
      Provider<SelectInsuranceUseCase> selectInsuranceUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<Loyalty> loyaltyProvider,
      Provider<CTSettings> ctSettingsProvider,
      Provider<AbandonmentRepository> abandonmentRepositoryProvider,
      Provider<AbandonmentUseCase> abandonmentUseCaseProvider, Provider<String> environmentProvider,
      Provider<Languages> languagesProvider) {
    return new UserDetailsViewModel_Factory(sessionDataProvider, flightNumberRequiredProvider, coroutinesDispatcherProvider, selectInsuranceUseCaseProvider, analyticsTrackerProvider, loyaltyProvider, ctSettingsProvider, abandonmentRepositoryProvider, abandonmentUseCaseProvider, environmentProvider, languagesProvider);
  }

  /**
   * Passes the arguments straight through without checks, so any null handling belongs to the
   * UserDetailsViewModel constructor.
   */
  public static UserDetailsViewModel newInstance(SessionData sessionData,
      boolean flightNumberRequired, CoroutinesDispatcherProvider coroutinesDispatcherProvider,
      SelectInsuranceUseCase selectInsuranceUseCase, AnalyticsTracker analyticsTracker,
      Loyalty loyalty, CTSettings ctSettings, AbandonmentRepository abandonmentRepository,
      AbandonmentUseCase abandonmentUseCase, String environment, Languages languages) {
    return new UserDetailsViewModel(sessionData, flightNumberRequired, coroutinesDispatcherProvider, selectInsuranceUseCase, analyticsTracker, loyalty, ctSettings, abandonmentRepository, abandonmentUseCase, environment, languages);
  }
}
