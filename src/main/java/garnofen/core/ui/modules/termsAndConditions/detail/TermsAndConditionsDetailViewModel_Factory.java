/*
 * Dagger factory for the terms detail view model, whose only dependency is the analytics tracker.
 * create() wraps the provider once, and every get() reads the provider and passes the tracker
 * through newInstance(), so both routes build the view model the same way.
 */
package garnofen.core.ui.modules.termsAndConditions.detail;

import com.garnofen.analytics_tracker.tracker.AnalyticsTracker;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TermsAndConditionsDetailViewModel_Factory implements Factory<TermsAndConditionsDetailViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public TermsAndConditionsDetailViewModel_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public TermsAndConditionsDetailViewModel get() {
    // No instance is kept here, so each call returns a new view model.
    return newInstance(analyticsTrackerProvider.get());
  }

  public static TermsAndConditionsDetailViewModel_Factory create(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new TermsAndConditionsDetailViewModel_Factory(analyticsTrackerProvider);
  }

  public static TermsAndConditionsDetailViewModel newInstance(AnalyticsTracker analyticsTracker) {
    return new TermsAndConditionsDetailViewModel(analyticsTracker);
  }
}
