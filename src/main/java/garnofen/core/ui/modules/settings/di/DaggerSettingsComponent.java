/*
 * Wires the settings screen from a SettingsModule and an AppComponent: initialize builds a chain
 * of providers once, and inject later uses them to fill a SettingsFragment. App-level values
 * (session data, analytics tracker, implementation ID, environment, locale language, CTSettings)
 * come through small adapter providers that call AppComponent and reject null. The settings use
 * case comes from the module and is cached. The view model provider sits in a one-entry map
 * wrapped in a DaggerViewModelFactory. inject writes a fresh factory, plus the analytics helper
 * and languages read from AppComponent, into the fragment.
 */
package garnofen.core.ui.modules.settings.di;

import androidx.lifecycle.ViewModel;

import garnofen.core.data.session.SessionData;
import garnofen.core.di.AppComponent;
import garnofen.core.di.viewmodel.DaggerViewModelFactory;
import garnofen.core.ui.modules.settings.SettingsFragment;
import garnofen.core.ui.modules.settings.SettingsFragment_MembersInjector;
import garnofen.core.ui.modules.settings.usecase.SettingsUseCase;
import garnofen.core.ui.modules.settings.viewmodel.SettingsViewModel;
import garnofen.core.ui.modules.settings.viewmodel.SettingsViewModel_Factory;
import garnofen.core.utils.CTSettings;

import com.garnofen.analytics_tracker.tracker.AnalyticsTracker;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSettingsComponent implements SettingsComponent {
  private final DaggerSettingsComponent settingsComponent = this;

  private Provider<SessionData> sessionDataProvider;

  private Provider<SettingsUseCase> provideUseCaseProvider;

  private Provider<AnalyticsTracker> analyticsTrackerProvider;

  private Provider<String> implementationIDProvider;

  private Provider<String> environmentProvider;

  private Provider<String> localeLanguageProvider;

  private Provider<CTSettings> ctSettingsProvider;

  private Provider<SettingsViewModel> settingsViewModelProvider;

  // Kept so that injectSettingsFragment can read the analytics helper and languages from
  // AppComponent on every inject, without stored providers.
  private final AppComponent appComponent;

  private DaggerSettingsComponent(SettingsModule settingsModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    // initialize has to run in the constructor, because mapOfClassOfAndProviderOfViewModel reads
    // settingsViewModelProvider and would otherwise see null.
    initialize(settingsModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    // Only SettingsViewModel.class is mapped. The raw Provider cast is needed because a
    // Provider<SettingsViewModel> is not a Provider<ViewModel> under Java generics.
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(SettingsViewModel.class, ((Provider) settingsViewModelProvider));
  }

  private DaggerViewModelFactory daggerViewModelFactory() {
    // A new map and factory are built on each call, so each injected fragment gets its own
    // factory; all of them share the same view model provider.
    return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final SettingsModule settingsModuleParam,
      final AppComponent appComponentParam) {
    this.sessionDataProvider = new garnofen_core_di_AppComponent_sessionData(appComponentParam);
    // DoubleCheck creates the use case on the first get and returns that same object afterwards,
    // once per component instance.
    this.provideUseCaseProvider = DoubleCheck.provider((Provider) SettingsModule_ProvideUseCaseFactory.create(settingsModuleParam, sessionDataProvider));
    this.analyticsTrackerProvider = new garnofen_core_di_AppComponent_analyticsTracker(appComponentParam);
    this.implementationIDProvider = new garnofen_core_di_AppComponent_implementationID(appComponentParam);
    this.environmentProvider = new garnofen_core_di_AppComponent_environment(appComponentParam);
    this.localeLanguageProvider = new garnofen_core_di_AppComponent_localeLanguage(appComponentParam);
    this.ctSettingsProvider = new garnofen_core_di_AppComponent_ctSettings(appComponentParam);
    // Not wrapped in DoubleCheck, so nothing here caches the view models this provider yields; the
    // use case it receives is the cached one above.
    this.settingsViewModelProvider = SettingsViewModel_Factory.create(provideUseCaseProvider, analyticsTrackerProvider, implementationIDProvider, environmentProvider, localeLanguageProvider, ctSettingsProvider);
  }

  @Override
  public void inject(SettingsFragment settingsFragment) {
    injectSettingsFragment(settingsFragment);
  }

  private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
    SettingsFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
    // checkNotNullFromComponent throws if AppComponent returns null, so a missing value fails at
    // injection rather than later inside the fragment.
    SettingsFragment_MembersInjector.injectAnalyticsScreenViewHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.analyticsHelper()));
    SettingsFragment_MembersInjector.injectLanguages(instance, Preconditions.checkNotNullFromComponent(appComponent.languages()));
    return instance;
  }

  // Defers to AppComponent on each get, so the value is read lazily and never cached here; the
  // five adapters below follow the same pattern.
  public static final class garnofen_core_di_AppComponent_sessionData implements Provider<SessionData> {
    private final AppComponent appComponent;

    public garnofen_core_di_AppComponent_sessionData(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SessionData get() {
      return Preconditions.checkNotNullFromComponent(appComponent.sessionData());
    }
  }

  public static final class garnofen_core_di_AppComponent_analyticsTracker implements Provider<AnalyticsTracker> {
    private final AppComponent appComponent;

    public garnofen_core_di_AppComponent_analyticsTracker(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AnalyticsTracker get() {
      return Preconditions.checkNotNullFromComponent(appComponent.analyticsTracker());
    }
  }

  public static final class garnofen_core_di_AppComponent_implementationID implements Provider<String> {
    private final AppComponent appComponent;

    public garnofen_core_di_AppComponent_implementationID(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public String get() {
      return Preconditions.checkNotNullFromComponent(appComponent.implementationID());
    }
  }

  public static final class garnofen_core_di_AppComponent_environment implements Provider<String> {
    private final AppComponent appComponent;

    public garnofen_core_di_AppComponent_environment(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public String get() {
      return Preconditions.checkNotNullFromComponent(appComponent.environment());
    }
  }

  public static final class garnofen_core_di_AppComponent_localeLanguage implements Provider<String> {
    private final AppComponent appComponent;

    public garnofen_core_di_AppComponent_localeLanguage(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public String get() {
      return Preconditions.checkNotNullFromComponent(appComponent.localeLanguage());
    }
  }

  public static final class garnofen_core_di_AppComponent_ctSettings implements Provider<CTSettings> {
    private final AppComponent appComponent;

    public garnofen_core_di_AppComponent_ctSettings(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CTSettings get() {
      return Preconditions.checkNotNullFromComponent(appComponent.ctSettings());
    }
  }

  // Each setter rejects null at once and returns the builder for chaining.
  public static final class Builder {
    private SettingsModule settingsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder settingsModule(SettingsModule settingsModule) {
      this.settingsModule = Preconditions.checkNotNull(settingsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SettingsComponent build() {
      // The settings module is optional; when none was supplied, a default built with its
      // no-argument constructor is used.
      if (settingsModule == null) {
        this.settingsModule = new SettingsModule();
      }
      // The AppComponent is required, and build throws IllegalStateException if appComponent was
      // never called.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSettingsComponent(settingsModule, appComponent);
    }
  }
}
