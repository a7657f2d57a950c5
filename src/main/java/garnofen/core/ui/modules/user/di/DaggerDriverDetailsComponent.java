/*
 * Wires the object graph for the user details screen from an AppComponent and injects
 * UserFragment. Builder requires the AppComponent; the constructor stores it and runs initialize
 * once. initialize turns each AppComponent accessor into a small Provider adapter and composes
 * those adapters with the use case, repository and ViewModel factories. inject then gives the
 * fragment a DaggerViewModelFactory keyed by UserDetailsViewModel, plus Languages and an
 * AnalyticsScreenViewHelper read straight from the AppComponent. No provider here is wrapped in a
 * cache, so every lookup through an adapter calls back into the AppComponent.
 */
package garnofen.core.ui.modules.user.di;

import androidx.lifecycle.ViewModel;

import garnofen.api.ota.common.loyalty.Loyalty;
import garnofen.api.ota.rental.service.RentalService;
import garnofen.core.data.repositories.AbandonmentRepository;
import garnofen.core.data.repositories.AbandonmentRepository_Factory;
import garnofen.core.data.scope.Engine;
import garnofen.core.data.session.SessionData;
import garnofen.core.di.AppComponent;
import garnofen.core.di.viewmodel.DaggerViewModelFactory;
import garnofen.core.ui.modules.insurance.options.usecase.SelectInsuranceUseCase;
import garnofen.core.ui.modules.insurance.options.usecase.SelectInsuranceUseCase_Factory;
import garnofen.core.ui.modules.user.UserDetailsViewModel;
import garnofen.core.ui.modules.user.UserDetailsViewModel_Factory;
import garnofen.core.ui.modules.user.UserFragment;
import garnofen.core.ui.modules.user.UserFragment_MembersInjector;
import garnofen.core.ui.modules.user.usecase.AbandonmentUseCase;
import garnofen.core.ui.modules.user.usecase.AbandonmentUseCase_Factory;
import garnofen.core.utils.CTSettings;
import garnofen.core.utils.CoroutinesDispatcherProvider_Factory;
import garnofen.core.utils.Languages;

import com.garnofen.analytics_tracker.tracker.AnalyticsTracker;
import com.google.gson.Gson;

import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * The unchecked and raw-type warnings come from the raw Provider cast in
 * mapOfClassOfAndProviderOfViewModel.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerDriverDetailsComponent implements DriverDetailsComponent {
  // Kept after initialize because injectUserFragment reads languages and analyticsHelper from it
  // directly each time a fragment is injected.
  private final AppComponent appComponent;

  private final DaggerDriverDetailsComponent driverDetailsComponent = this;

  // The provider fields are set once in initialize and never reassigned. They cannot be final
  // because a method, not the constructor body, assigns them.
  private Provider<SessionData> sessionDataProvider;

  private Provider<Boolean> flightNumberRequiredProvider;

  private Provider<SelectInsuranceUseCase> selectInsuranceUseCaseProvider;

  private Provider<AnalyticsTracker> analyticsTrackerProvider;

  private Provider<Loyalty> loyaltyProvider;

  private Provider<CTSettings> ctSettingsProvider;

  private Provider<RentalService> rentalServiceProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Engine> engineProvider;

  private Provider<AbandonmentRepository> abandonmentRepositoryProvider;

  private Provider<String> clientIdProvider;

  private Provider<String> environmentProvider;

  private Provider<String> localeLanguageProvider;

  private Provider<AbandonmentUseCase> abandonmentUseCaseProvider;

  private Provider<Languages> languagesProvider;

  private Provider<UserDetailsViewModel> userDetailsViewModelProvider;

  // Private, so instances come only from Builder.build, which has already rejected a missing
  // AppComponent.
  private DaggerDriverDetailsComponent(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    // Until this call returns, every provider field is null.
    initialize(appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    // A single-entry map, so UserDetailsViewModel is the only class registered. The raw (Provider)
    // cast lets Provider<UserDetailsViewModel> stand in for Provider<ViewModel>, a conversion Java
    // generics do not allow directly.
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(UserDetailsViewModel.class, (Provider) userDetailsViewModelProvider);
  }

  private DaggerViewModelFactory daggerViewModelFactory() {
    // Builds a fresh map and factory on every call, and so on every injection, but they all wrap
    // the same userDetailsViewModelProvider.
    return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam) {
    this.sessionDataProvider = new garnofen_core_di_AppComponent_sessionData(appComponentParam);
    this.flightNumberRequiredProvider = new garnofen_core_di_AppComponent_flightNumberRequired(appComponentParam);
    // Depends on sessionDataProvider, which must already be assigned.
    this.selectInsuranceUseCaseProvider = SelectInsuranceUseCase_Factory.create(sessionDataProvider);
    this.analyticsTrackerProvider = new garnofen_core_di_AppComponent_analyticsTracker(appComponentParam);
    this.loyaltyProvider = new garnofen_core_di_AppComponent_loyalty(appComponentParam);
    this.ctSettingsProvider = new garnofen_core_di_AppComponent_ctSettings(appComponentParam);
    this.rentalServiceProvider = new garnofen_core_di_AppComponent_rentalService(appComponentParam);
    this.gsonProvider = new garnofen_core_di_AppComponent_gson(appComponentParam);
    this.engineProvider = new garnofen_core_di_AppComponent_engine(appComponentParam);
    // Gets its own dispatcher factory from this create call. The ViewModel below gets another from
    // a second create call.
    this.abandonmentRepositoryProvider = AbandonmentRepository_Factory.create(CoroutinesDispatcherProvider_Factory.create(), rentalServiceProvider, gsonProvider, engineProvider);
    this.clientIdProvider = new garnofen_core_di_AppComponent_clientId(appComponentParam);
    this.environmentProvider = new garnofen_core_di_AppComponent_environment(appComponentParam);
    this.localeLanguageProvider = new garnofen_core_di_AppComponent_localeLanguage(appComponentParam);
    // Three of these arguments are String providers (clientId, environment and localeLanguage)
    // told apart only by position. Swapping two of them compiles but feeds the wrong value.
    // environmentProvider is shared with the ViewModel below.
    this.abandonmentUseCaseProvider = AbandonmentUseCase_Factory.create(engineProvider, clientIdProvider, environmentProvider, localeLanguageProvider);
    this.languagesProvider = new garnofen_core_di_AppComponent_languages(appComponentParam);
    // Assigned last because it reads nearly every field set above. Each get on it builds a new
    // ViewModel and asks the use case and repository providers again.
    this.userDetailsViewModelProvider = UserDetailsViewModel_Factory.create(sessionDataProvider, flightNumberRequiredProvider, CoroutinesDispatcherProvider_Factory.create(), selectInsuranceUseCaseProvider, analyticsTrackerProvider, loyaltyProvider, ctSettingsProvider, abandonmentRepositoryProvider, abandonmentUseCaseProvider, environmentProvider, languagesProvider);
  }

  @Override
  public void inject(UserFragment fragment) {
    // The injected fragment returned by injectUserFragment is not needed by callers and is
    // dropped.
    injectUserFragment(fragment);
  }

  // Fields are filled in this order: ViewModel factory, languages, analytics helper. Languages
  // comes from appComponent.languages() directly, the same call languagesProvider makes. If either
  // accessor returns null, checkNotNullFromComponent throws before that field is set, and the
  // fields assigned earlier stay assigned.
  private UserFragment injectUserFragment(UserFragment instance) {
    UserFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
    UserFragment_MembersInjector.injectLanguages(instance, Preconditions.checkNotNullFromComponent(appComponent.languages()));
    UserFragment_MembersInjector.injectAnalyticsScreenViewHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.analyticsHelper()));
    return instance;
  }

  // Adapts one AppComponent accessor to a Provider. get asks the AppComponent afresh on every call
  // and throws NullPointerException if it returns null. The other adapters below follow the same
  // pattern unless noted.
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

  // Unlike the other adapters, get returns the accessor's value with no null check.
  public static final class garnofen_core_di_AppComponent_flightNumberRequired implements Provider<Boolean> {
    private final AppComponent appComponent;

    public garnofen_core_di_AppComponent_flightNumberRequired(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Boolean get() {
      return appComponent.flightNumberRequired();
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

  public static final class garnofen_core_di_AppComponent_loyalty implements Provider<Loyalty> {
    private final AppComponent appComponent;

    public garnofen_core_di_AppComponent_loyalty(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Loyalty get() {
      return Preconditions.checkNotNullFromComponent(appComponent.loyalty());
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

  public static final class garnofen_core_di_AppComponent_rentalService implements Provider<RentalService> {
    private final AppComponent appComponent;

    public garnofen_core_di_AppComponent_rentalService(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RentalService get() {
      return Preconditions.checkNotNullFromComponent(appComponent.rentalService());
    }
  }

  public static final class garnofen_core_di_AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;

    public garnofen_core_di_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNullFromComponent(appComponent.gson());
    }
  }

  public static final class garnofen_core_di_AppComponent_engine implements Provider<Engine> {
    private final AppComponent appComponent;

    public garnofen_core_di_AppComponent_engine(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Engine get() {
      return Preconditions.checkNotNullFromComponent(appComponent.engine());
    }
  }

  // clientId, environment and localeLanguage all provide String, so each needs its own adapter
  // class to keep the three accessors apart.
  public static final class garnofen_core_di_AppComponent_clientId implements Provider<String> {
    private final AppComponent appComponent;

    public garnofen_core_di_AppComponent_clientId(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public String get() {
      return Preconditions.checkNotNullFromComponent(appComponent.clientId());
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

  public static final class garnofen_core_di_AppComponent_languages implements Provider<Languages> {
    private final AppComponent appComponent;

    public garnofen_core_di_AppComponent_languages(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Languages get() {
      return Preconditions.checkNotNullFromComponent(appComponent.languages());
    }
  }

  // The only way to obtain this component. appComponent must be set before build.
  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    @Deprecated
    public Builder userDetailsModule(UserDetailsModule userDetailsModule) {
      Preconditions.checkNotNull(userDetailsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected here at once, not deferred to build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DriverDetailsComponent build() {
      // Throws IllegalStateException naming AppComponent if appComponent was never set.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDriverDetailsComponent(appComponent);
    }
  }
}
