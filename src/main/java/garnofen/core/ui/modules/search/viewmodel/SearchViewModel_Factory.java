/*
 * Creates SearchViewModel objects for Dagger from four providers, one per constructor argument.
 * get() draws a value from each provider on every call and builds a new view model, so this class
 * caches nothing. Caching comes from wrapping it, as DaggerSearchComponent does with DoubleCheck.
 * That component calls the static newInstance and passes arguments it builds itself, skipping the
 * providers altogether. create only bundles the providers into a factory.
 */
package garnofen.core.ui.modules.search.viewmodel;

import com.garnofen.analytics_tracker.tracker.AnalyticsTracker;
import dagger.internal.Factory;
import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.search.usecase.SearchValidationUseCase;
import garnofen.core.ui.modules.search.usecase.SupplierBenefitsUseCase;
import javax.inject.Provider;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<SessionData> sessionDataProvider;

  private final Provider<SearchValidationUseCase> searchValidationUseCaseProvider;

  private final Provider<SupplierBenefitsUseCase> supplierBenefitsUseCaseProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public SearchViewModel_Factory(Provider<SessionData> sessionDataProvider, Provider<SearchValidationUseCase> searchValidationUseCaseProvider, Provider<SupplierBenefitsUseCase> supplierBenefitsUseCaseProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.sessionDataProvider = sessionDataProvider;
    this.searchValidationUseCaseProvider = searchValidationUseCaseProvider;
    this.supplierBenefitsUseCaseProvider = supplierBenefitsUseCaseProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public SearchViewModel get() {
    // The providers are read in constructor order: session data, validation, benefits, then
    // analytics.
    return newInstance(sessionDataProvider.get(), searchValidationUseCaseProvider.get(), supplierBenefitsUseCaseProvider.get(), analyticsTrackerProvider.get());
  }

  public static SearchViewModel_Factory create(Provider<SessionData> sessionDataProvider, Provider<SearchValidationUseCase> searchValidationUseCaseProvider, Provider<SupplierBenefitsUseCase> supplierBenefitsUseCaseProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new SearchViewModel_Factory(sessionDataProvider, searchValidationUseCaseProvider, supplierBenefitsUseCaseProvider, analyticsTrackerProvider);
  }

  public static SearchViewModel newInstance(SessionData sessionData, SearchValidationUseCase searchValidationUseCase, SupplierBenefitsUseCase supplierBenefitsUseCase, AnalyticsTracker analyticsTracker) {
    // The arguments go straight to the constructor in the same order.
    return new SearchViewModel(sessionData, searchValidationUseCase, supplierBenefitsUseCase, analyticsTracker);
  }
}
