/*
 * Fills the two analytics fields of a LimitedInsuranceExplainedFragment: the AnalyticsTracker and
 * the AnalyticsScreenViewHelper. The constructor and create keep one Provider per field.
 * injectMembers asks each Provider for a value and passes it to the matching static setter, which
 * assigns the fragment's field without checks. Because the setters are static, a component can
 * inject the fields without building this object.
 */
package garnofen.core.ui.modules.insurance.explained;

import garnofen.core.ui.analytics.AnalyticsScreenViewHelper;

import com.garnofen.analytics_tracker.tracker.AnalyticsTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LimitedInsuranceExplainedFragment_MembersInjector implements MembersInjector<LimitedInsuranceExplainedFragment> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider;

  public LimitedInsuranceExplainedFragment_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.analyticsScreenViewHelperProvider = analyticsScreenViewHelperProvider;
  }

  public static MembersInjector<LimitedInsuranceExplainedFragment> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider) {
    return new LimitedInsuranceExplainedFragment_MembersInjector(analyticsTrackerProvider, analyticsScreenViewHelperProvider);
  }

  @Override
  public void injectMembers(LimitedInsuranceExplainedFragment instance) {
    // Each call overwrites the fields' current values, so a second injectMembers replaces both
    // objects with fresh get() results.
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectAnalyticsScreenViewHelper(instance, analyticsScreenViewHelperProvider.get());
  }

  /**
   * Stores the argument as given, null included. Any null check falls to the caller, as
   * DaggerInsuranceExplainedComponent does with checkNotNullFromComponent.
   */
  public static void injectAnalyticsTracker(LimitedInsuranceExplainedFragment instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectAnalyticsScreenViewHelper(LimitedInsuranceExplainedFragment instance,
      AnalyticsScreenViewHelper analyticsScreenViewHelper) {
    instance.analyticsScreenViewHelper = analyticsScreenViewHelper;
  }
}
