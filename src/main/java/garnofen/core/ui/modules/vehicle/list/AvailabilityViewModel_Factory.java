/*
 * Builds AvailabilityViewModel instances for Dagger from sixteen providers. The constructor stores
 * them, get() pulls one value from each and hands them to newInstance, and newInstance calls the
 * AvailabilityViewModel constructor with the arguments in the same order. create is a static
 * equivalent of the constructor, while newInstance serves callers that already hold the dependency
 * objects.
 */
package garnofen.core.ui.modules.vehicle.list;

import garnofen.core.data.Settings;
import garnofen.core.data.session.SessionData;
import garnofen.core.loyalty.usecases.GetLoyaltyUseCase;
import garnofen.core.ui.modules.config.AppConfigsRepository;
import garnofen.core.ui.modules.filters.FiltersInteractor;
import garnofen.core.ui.modules.search.usecase.SupplierBenefitsUseCase;
import garnofen.core.ui.modules.vehicle.list.usecases.AddRecentSearchUseCase;
import garnofen.core.utils.CTSettings;
import garnofen.core.utils.ConnectivityManager;
import garnofen.core.utils.CoroutinesDispatcherProvider;
import garnofen.core.utils.Languages;
import garnofen.core.utils.Reporting;

import com.garnofen.analytics_tracker.tracker.AnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AvailabilityViewModel_Factory implements Factory<AvailabilityViewModel> {
  /**
   * One of three Provider<String> fields, alongside languageProvider and environmentProvider;
   * since they share a type, only their position in the constructor, create and newInstance keeps
   * them apart, and a swap would compile without error.
   */
  private final Provider<String> implementationIDProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatchersProvider;

  private final Provider<AppConfigsRepository> appConfigsRepositoryProvider;

  private final Provider<FiltersInteractor> filtersInteractorProvider;

  private final Provider<AddRecentSearchUseCase> addRecentSearchUseCaseProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<CTSettings> ctSettingsProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<SupplierBenefitsUseCase> supplierBenefitsUseCaseProvider;

  private final Provider<GetLoyaltyUseCase> getLoyaltyUseCaseProvider;

  private final Provider<Reporting> reportingProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<Languages> languagesProvider;

  /**
   * Distinct from languagesProvider above, which supplies a Languages object; this one supplies a
   * single String, and both reach the view model as separate constructor arguments.
   */
  private final Provider<String> languageProvider;

  private final Provider<String> environmentProvider;

  /**
   * Parameters arrive in the same order as the fields and as the AvailabilityViewModel
   * constructor's arguments; each is stored unchanged, and no provider is called until get().
   */
  public AvailabilityViewModel_Factory(Provider<String> implementationIDProvider,
      Provider<CoroutinesDispatcherProvider> dispatchersProvider,
      Provider<AppConfigsRepository> appConfigsRepositoryProvider,
      Provider<FiltersInteractor> filtersInteractorProvider,
      Provider<AddRecentSearchUseCase> addRecentSearchUseCaseProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<CTSettings> ctSettingsProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<SupplierBenefitsUseCase> supplierBenefitsUseCaseProvider,
      Provider<GetLoyaltyUseCase> getLoyaltyUseCaseProvider, Provider<Reporting> reportingProvider,
      Provider<Settings> settingsProvider, Provider<Languages> languagesProvider,
      Provider<String> languageProvider, Provider<String> environmentProvider) {
    // Plain assignments with no null checks, so a null provider only surfaces when get() calls it.
    this.implementationIDProvider = implementationIDProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.appConfigsRepositoryProvider = appConfigsRepositoryProvider;
    this.filtersInteractorProvider = filtersInteractorProvider;
    this.addRecentSearchUseCaseProvider = addRecentSearchUseCaseProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.ctSettingsProvider = ctSettingsProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.supplierBenefitsUseCaseProvider = supplierBenefitsUseCaseProvider;
    this.getLoyaltyUseCaseProvider = getLoyaltyUseCaseProvider;
    this.reportingProvider = reportingProvider;
    this.settingsProvider = settingsProvider;
    this.languagesProvider = languagesProvider;
    this.languageProvider = languageProvider;
    this.environmentProvider = environmentProvider;
  }

  /**
   * Each call resolves all sixteen providers, evaluated left to right, and returns a new view
   * model; whether objects are shared between view models depends on how each provider is scoped.
   */
  @Override
  public AvailabilityViewModel get() {
    return newInstance(implementationIDProvider.get(), dispatchersProvider.get(), appConfigsRepositoryProvider.get(), filtersInteractorProvider.get(), addRecentSearchUseCaseProvider.get(), sessionDataProvider.get(), connectivityManagerProvider.get(), ctSettingsProvider.get(), analyticsTrackerProvider.get(), supplierBenefitsUseCaseProvider.get(), getLoyaltyUseCaseProvider.get(), reportingProvider.get(), settingsProvider.get(), languagesProvider.get(), languageProvider.get(), environmentProvider.get());
  }

  /**
   * Returns a new factory on each call; the providers are captured by reference and not queried
   * here.
   */
  public static AvailabilityViewModel_Factory create(Provider<String> implementationIDProvider,
      Provider<CoroutinesDispatcherProvider> dispatchersProvider,
      Provider<AppConfigsRepository> appConfigsRepositoryProvider,
      Provider<FiltersInteractor> filtersInteractorProvider,
      Provider<AddRecentSearchUseCase> addRecentSearchUseCaseProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<CTSettings> ctSettingsProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<SupplierBenefitsUseCase> supplierBenefitsUseCaseProvider,
      Provider<GetLoyaltyUseCase> getLoyaltyUseCaseProvider, Provider<Reporting> reportingProvider,
      Provider<Settings> settingsProvider, Provider<Languages> languagesProvider,
      Provider<String> languageProvider, Provider<String> environmentProvider) {
    return new AvailabilityViewModel_Factory(implementationIDProvider, dispatchersProvider, appConfigsRepositoryProvider, filtersInteractorProvider, addRecentSearchUseCaseProvider, sessionDataProvider, connectivityManagerProvider, ctSettingsProvider, analyticsTrackerProvider, supplierBenefitsUseCaseProvider, getLoyaltyUseCaseProvider, reportingProvider, settingsProvider, languagesProvider, languageProvider, environmentProvider);
  }

  /**
   * Builds one view model from concrete values, bypassing the providers. The three String
   * parameters implementationID, language and environment are positional, so callers must keep
   * them in this order because the compiler cannot tell them apart.
   */
  public static AvailabilityViewModel newInstance(String implementationID,
      CoroutinesDispatcherProvider dispatchers, AppConfigsRepository appConfigsRepository,
      FiltersInteractor filtersInteractor, AddRecentSearchUseCase addRecentSearchUseCase,
      SessionData sessionData, ConnectivityManager connectivityManager, CTSettings ctSettings,
      AnalyticsTracker analyticsTracker, SupplierBenefitsUseCase supplierBenefitsUseCase,
      GetLoyaltyUseCase getLoyaltyUseCase, Reporting reporting, Settings settings,
      Languages languages, String language, String environment) {
    return new AvailabilityViewModel(implementationID, dispatchers, appConfigsRepository, filtersInteractor, addRecentSearchUseCase, sessionData, connectivityManager, ctSettings, analyticsTracker, supplierBenefitsUseCase, getLoyaltyUseCase, reporting, settings, languages, language, environment);
  }
}
