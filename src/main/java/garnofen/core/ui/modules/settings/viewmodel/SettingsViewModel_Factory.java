/*
 * Builds SettingsViewModel objects for Dagger from six providers: the use case, the analytics
 * tracker, three strings and the CTSettings. The three string providers have the same type, so
 * only their position tells them apart: implementation ID, then environment, then language. This
 * order is the same in the constructor, create and newInstance. Swapping two of them at a call
 * site still compiles but passes the wrong value. get() draws from every provider each time and
 * makes a new view model, with no caching.
 */
package garnofen.core.ui.modules.settings.viewmodel;

import com.garnofen.analytics_tracker.tracker.AnalyticsTracker;
import dagger.internal.Factory;
import garnofen.core.ui.modules.settings.usecase.SettingsUseCase;
import garnofen.core.utils.CTSettings;
import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<SettingsUseCase> useCaseProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<String> implementationIDProvider;

  private final Provider<String> environmentProvider;

  private final Provider<String> languageProvider;

  private final Provider<CTSettings> ctSettingsProvider;

  public SettingsViewModel_Factory(Provider<SettingsUseCase> useCaseProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<String> implementationIDProvider, Provider<String> environmentProvider, Provider<String> languageProvider, Provider<CTSettings> ctSettingsProvider) {
    this.useCaseProvider = useCaseProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.implementationIDProvider = implementationIDProvider;
    this.environmentProvider = environmentProvider;
    this.languageProvider = languageProvider;
    this.ctSettingsProvider = ctSettingsProvider;
  }

  @Override
  public SettingsViewModel get() {
    // The strings are read in the same fixed order that newInstance expects.
    return newInstance(useCaseProvider.get(), analyticsTrackerProvider.get(), implementationIDProvider.get(), environmentProvider.get(), languageProvider.get(), ctSettingsProvider.get());
  }

  public static SettingsViewModel_Factory create(Provider<SettingsUseCase> useCaseProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<String> implementationIDProvider, Provider<String> environmentProvider, Provider<String> languageProvider, Provider<CTSettings> ctSettingsProvider) {
    return new SettingsViewModel_Factory(useCaseProvider, analyticsTrackerProvider, implementationIDProvider, environmentProvider, languageProvider, ctSettingsProvider);
  }

  public static SettingsViewModel newInstance(SettingsUseCase useCase, AnalyticsTracker analyticsTracker, String implementationID, String environment, String language, CTSettings ctSettings) {
    // The arguments pass straight to the constructor in the same order.
    return new SettingsViewModel(useCase, analyticsTracker, implementationID, environment, language, ctSettings);
  }
}
