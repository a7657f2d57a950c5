/*
 * Dagger factory for the terms list view model, which combines the repository, the use case and
 * the analytics tracker. The constructor keeps one provider for each of them. get() reads all
 * three and builds a fresh view model, so an unscoped repository provider yields a new repository
 * for every view model.
 */
package garnofen.core.ui.modules.termsAndConditions.list.viewmodel;

import com.garnofen.analytics_tracker.tracker.AnalyticsTracker;
import dagger.internal.Factory;
import garnofen.core.ui.modules.termsAndConditions.list.repository.TermsAndConditionsRepository;
import garnofen.core.ui.modules.termsAndConditions.list.usecase.TermsAndConditionsUseCase;
import javax.inject.Provider;

public final class TermsAndConditionsViewModel_Factory implements Factory<TermsAndConditionsViewModel> {
  private final Provider<TermsAndConditionsRepository> termsAndConditionsRepositoryProvider;

  private final Provider<TermsAndConditionsUseCase> termsAndConditionsUseCaseProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public TermsAndConditionsViewModel_Factory(Provider<TermsAndConditionsRepository> termsAndConditionsRepositoryProvider, Provider<TermsAndConditionsUseCase> termsAndConditionsUseCaseProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.termsAndConditionsRepositoryProvider = termsAndConditionsRepositoryProvider;
    this.termsAndConditionsUseCaseProvider = termsAndConditionsUseCaseProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public TermsAndConditionsViewModel get() {
    // Each call asks all three providers once and builds a new view model. The repository and use
    // case it receives are shared with other view models only if the graph scopes their providers.
    return newInstance(termsAndConditionsRepositoryProvider.get(), termsAndConditionsUseCaseProvider.get(), analyticsTrackerProvider.get());
  }

  public static TermsAndConditionsViewModel_Factory create(Provider<TermsAndConditionsRepository> termsAndConditionsRepositoryProvider, Provider<TermsAndConditionsUseCase> termsAndConditionsUseCaseProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new TermsAndConditionsViewModel_Factory(termsAndConditionsRepositoryProvider, termsAndConditionsUseCaseProvider, analyticsTrackerProvider);
  }

  /**
   * Lets a caller that already holds the three objects build the view model without providers, and
   * get() routes through it too.
   */
  public static TermsAndConditionsViewModel newInstance(TermsAndConditionsRepository termsAndConditionsRepository, TermsAndConditionsUseCase termsAndConditionsUseCase, AnalyticsTracker analyticsTracker) {
    return new TermsAndConditionsViewModel(termsAndConditionsRepository, termsAndConditionsUseCase, analyticsTracker);
  }
}
