/*
 * Fills three fields of a PremiumInsuranceExplainedFragment: the AnalyticsTracker, the
 * AnalyticsScreenViewHelper and the Languages object. Each field has its own Provider, stored at
 * construction. injectMembers takes one value from each Provider and hands it to a static setter
 * that writes it straight into the fragment. The structure matches
 * LimitedInsuranceExplainedFragment_MembersInjector, plus the languages field.
 */
package garnofen.core.ui.modules.insurance.explained;

import garnofen.core.ui.analytics.AnalyticsScreenViewHelper;
import garnofen.core.utils.Languages;

import com.garnofen.analytics_tracker.tracker.AnalyticsTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PremiumInsuranceExplainedFragment_MembersInjector implements MembersInjector<PremiumInsuranceExplainedFragment> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider;

  private final Provider<Languages> languagesProvider;

  /**
   * The three Providers are kept as given and are read only in injectMembers, so no value is
   * fetched until a fragment is injected.
   */
  public PremiumInsuranceExplainedFragment_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider,
      Provider<Languages> languagesProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.analyticsScreenViewHelperProvider = analyticsScreenViewHelperProvider;
    this.languagesProvider = languagesProvider;
  }

  public static MembersInjector<PremiumInsuranceExplainedFragment> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider,
      Provider<Languages> languagesProvider) {
    return new PremiumInsuranceExplainedFragment_MembersInjector(analyticsTrackerProvider, analyticsScreenViewHelperProvider, languagesProvider);
  }

  @Override
  public void injectMembers(PremiumInsuranceExplainedFragment instance) {
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectAnalyticsScreenViewHelper(instance, analyticsScreenViewHelperProvider.get());
    // Languages is set last, after the two analytics fields. Each setter only assigns a field, so
    // the fragment has all three values only once all three calls have returned.
    injectLanguages(instance, languagesProvider.get());
  }

  public static void injectAnalyticsTracker(PremiumInsuranceExplainedFragment instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectAnalyticsScreenViewHelper(PremiumInsuranceExplainedFragment instance,
      AnalyticsScreenViewHelper analyticsScreenViewHelper) {
    instance.analyticsScreenViewHelper = analyticsScreenViewHelper;
  }

  /**
   * DaggerInsuranceExplainedComponent calls this directly with a value already checked by
   * checkNotNullFromComponent, bypassing the Provider path.
   */
  public static void injectLanguages(PremiumInsuranceExplainedFragment instance,
      Languages languages) {
    instance.languages = languages;
  }
}
