/*
 * Builds a CalendarViewModel for Dagger from four providers: an AnalyticsTracker, SessionData,
 * CTSettings and a Locale. get() asks each provider for a value in constructor order and hands
 * them to newInstance, so every call yields a new view model. The static create() and
 * newInstance() let callers make a factory or a view model directly, without going through an
 * instance.
 */
package garnofen.core.ui.modules.calendar;

import garnofen.core.data.session.SessionData;
import garnofen.core.utils.CTSettings;

import com.garnofen.analytics_tracker.tracker.AnalyticsTracker;

import dagger.internal.Factory;

import java.util.Locale;

import javax.inject.Provider;

public final class CalendarViewModel_Factory implements Factory<CalendarViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<CTSettings> configFileLocalProvider;

  private final Provider<Locale> localeProvider;

  public CalendarViewModel_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<SessionData> sessionDataProvider, Provider<CTSettings> configFileLocalProvider, Provider<Locale> localeProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.configFileLocalProvider = configFileLocalProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public CalendarViewModel get() {
    // Each provider is queried again on every get() and nothing is cached here, so any sharing of
    // instances depends on how the providers are scoped.
    return newInstance(analyticsTrackerProvider.get(), sessionDataProvider.get(), configFileLocalProvider.get(), localeProvider.get());
  }

  public static CalendarViewModel_Factory create(Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<SessionData> sessionDataProvider, Provider<CTSettings> configFileLocalProvider, Provider<Locale> localeProvider) {
    return new CalendarViewModel_Factory(analyticsTrackerProvider, sessionDataProvider, configFileLocalProvider, localeProvider);
  }

  public static CalendarViewModel newInstance(AnalyticsTracker analyticsTracker, SessionData sessionData, CTSettings configFileLocal, Locale locale) {
    return new CalendarViewModel(analyticsTracker, sessionData, configFileLocal, locale);
  }
}
