/*
 * Fills a fragment's reporting, analytics tracker and engine-type fields. injectMembers takes one
 * value from each provider and passes it to a static setter that assigns the field directly. The
 * providers are queried again on every injectMembers call, always in the order reporting, tracker,
 * engine type. As a result, a provider that is not scoped gives each fragment its own instance.
 */
package garnofen.core.base;

import garnofen.core.utils.Reporting;

import com.garnofen.analytics_tracker.tracker.AnalyticsTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for GarnofenFragment. The static inject methods let fields be set
 * without providers, so those fields must stay visible to this package.
 */
public final class GarnofenFragment_MembersInjector implements MembersInjector<GarnofenFragment> {
  private final Provider<Reporting> reportingProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<String> engineTypeProvider;

  public GarnofenFragment_MembersInjector(
      Provider<Reporting> reportingProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<String> engineTypeProvider) {
    this.reportingProvider = reportingProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.engineTypeProvider = engineTypeProvider;
  }

  public static MembersInjector<GarnofenFragment> create(
      Provider<Reporting> reportingProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<String> engineTypeProvider) {
    return new GarnofenFragment_MembersInjector(
        reportingProvider, analyticsTrackerProvider, engineTypeProvider);
  }

  @Override
  public void injectMembers(GarnofenFragment instance) {
    // Values are fetched here at injection time, not when the injector is built, so each call sees
    // the providers' current output.
    injectReporting(instance, reportingProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectEngineType(instance, engineTypeProvider.get());
  }

  public static void injectReporting(GarnofenFragment instance, Reporting reporting) {
    instance.reporting = reporting;
  }

  public static void injectAnalyticsTracker(
      GarnofenFragment instance, AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  /**
   * The given value is stored as is, including null; no check is made.
   */
  public static void injectEngineType(GarnofenFragment instance, String engineType) {
    instance.engineType = engineType;
  }
}
