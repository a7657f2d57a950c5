/*
 * Builds the object graph for the terms-and-conditions list screen from a parent AppComponent.
 * Most values taken from the parent are wrapped in a small Provider class that calls the matching
 * AppComponent method on every get() and rejects a null result. initialize() chains these into a
 * request-builder provider, then a repository provider, then a view-model provider. inject() gives
 * the fragment a DaggerViewModelFactory keyed by the view-model class, plus an analytics helper
 * read straight from the parent. Construction must go through Builder, since the constructor is
 * private and needs the parent.
 */
package garnofen.core.ui.modules.termsAndConditions.list.di;

import androidx.lifecycle.ViewModel;

import garnofen.api.ota.rental.service.RentalService;
import garnofen.api.termsAndConditions.service.TermsAndConditionsService;
import garnofen.core.data.scope.Engine;
import garnofen.core.data.session.SessionData;
import garnofen.core.di.AppComponent;
import garnofen.core.di.viewmodel.DaggerViewModelFactory;
import garnofen.core.ui.modules.termsAndConditions.list.TermsAndConditionsFragment;
import garnofen.core.ui.modules.termsAndConditions.list.TermsAndConditionsFragment_MembersInjector;
import garnofen.core.ui.modules.termsAndConditions.list.repository.TermsAndConditionsRepository;
import garnofen.core.ui.modules.termsAndConditions.list.repository.TermsAndConditionsRepository_Factory;
import garnofen.core.ui.modules.termsAndConditions.list.repository.TermsAndConditionsRequestBuilder;
import garnofen.core.ui.modules.termsAndConditions.list.repository.TermsAndConditionsRequestBuilder_Factory;
import garnofen.core.ui.modules.termsAndConditions.list.usecase.TermsAndConditionsUseCase_Factory;
import garnofen.core.ui.modules.termsAndConditions.list.viewmodel.TermsAndConditionsViewModel;
import garnofen.core.ui.modules.termsAndConditions.list.viewmodel.TermsAndConditionsViewModel_Factory;
import garnofen.core.utils.CoroutinesDispatcherProvider_Factory;

import com.garnofen.analytics_tracker.tracker.AnalyticsTracker;

import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerTermsAndConditionsComponent implements TermsAndConditionsComponent {
  private final DaggerTermsAndConditionsComponent termsAndConditionsComponent = this;

  private Provider<TermsAndConditionsService> termsAndConditionsServiceProvider;

  private Provider<RentalService> rentalServiceProvider;

  private Provider<SessionData> sessionDataProvider;

  private Provider<String> clientIdProvider;

  private Provider<String> localeLanguageProvider;

  private Provider<Engine> engineProvider;

  private Provider<String> paymentTargetProvider;

  private Provider<TermsAndConditionsRequestBuilder> termsAndConditionsRequestBuilderProvider;

  private Provider<TermsAndConditionsRepository> termsAndConditionsRepositoryProvider;

  private Provider<AnalyticsTracker> analyticsTrackerProvider;

  private Provider<TermsAndConditionsViewModel> termsAndConditionsViewModelProvider;

  /**
   * Kept because injection reads analyticsHelper() from the parent directly, outside any provider
   * built in initialize().
   */
  private final AppComponent appComponent;

  private DaggerTermsAndConditionsComponent(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    // The raw cast widens Provider<TermsAndConditionsViewModel> to Provider<ViewModel>, which
    // generics would otherwise reject; with a single entry, a lookup for any other view-model
    // class finds nothing in this map.
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(TermsAndConditionsViewModel.class, ((Provider) termsAndConditionsViewModelProvider));
  }

  private DaggerViewModelFactory daggerViewModelFactory() {
    // A fresh factory over a fresh map is created for each injection.
    return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam) {
    this.termsAndConditionsServiceProvider = new garnofen_core_di_AppComponent_termsAndConditionsService(appComponentParam);
    this.rentalServiceProvider = new garnofen_core_di_AppComponent_rentalService(appComponentParam);
    this.sessionDataProvider = new garnofen_core_di_AppComponent_sessionData(appComponentParam);
    // Three providers here share the type Provider<String> (client id, locale language, payment
    // target), so only argument position tells them apart in the create() calls below; swapping
    // two of them still compiles but delivers the wrong string.
    this.clientIdProvider = new garnofen_core_di_AppComponent_clientId(appComponentParam);
    this.localeLanguageProvider = new garnofen_core_di_AppComponent_localeLanguage(appComponentParam);
    this.engineProvider = new garnofen_core_di_AppComponent_engine(appComponentParam);
    this.paymentTargetProvider = new garnofen_core_di_AppComponent_paymentTarget(appComponentParam);
    // The request builder depends on session data, client id, locale language, engine and payment
    // target, in that parameter order.
    this.termsAndConditionsRequestBuilderProvider = TermsAndConditionsRequestBuilder_Factory.create(sessionDataProvider, clientIdProvider, localeLanguageProvider, engineProvider, paymentTargetProvider);
    // The same localeLanguageProvider instance feeds both the request builder and the repository,
    // and the repository also takes a dispatcher provider created here rather than one taken from
    // the parent.
    this.termsAndConditionsRepositoryProvider = TermsAndConditionsRepository_Factory.create(termsAndConditionsServiceProvider, rentalServiceProvider, termsAndConditionsRequestBuilderProvider, CoroutinesDispatcherProvider_Factory.create(), localeLanguageProvider);
    this.analyticsTrackerProvider = new garnofen_core_di_AppComponent_analyticsTracker(appComponentParam);
    // The view model receives the repository provider, a use-case provider created here and the
    // tracker provider; the repository provider in turn reaches back to the services and request
    // builder above.
    this.termsAndConditionsViewModelProvider = TermsAndConditionsViewModel_Factory.create(termsAndConditionsRepositoryProvider, TermsAndConditionsUseCase_Factory.create(), analyticsTrackerProvider);
  }

  @Override
  public void inject(TermsAndConditionsFragment fragment) {
    injectTermsAndConditionsFragment(fragment);
  }

  private TermsAndConditionsFragment injectTermsAndConditionsFragment(
      TermsAndConditionsFragment instance) {
    TermsAndConditionsFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
    // Unlike the other dependencies, the helper is requested from the parent at injection time;
    // checkNotNullFromComponent throws if the parent returns null.
    TermsAndConditionsFragment_MembersInjector.injectAnalyticsScreenViewHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.analyticsHelper()));
    return instance;
  }

  /**
   * Each wrapper class below holds the parent and calls one AppComponent method inside get(), so
   * the parent is consulted on every request rather than once, and a null result raises a
   * NullPointerException.
   */
  public static final class garnofen_core_di_AppComponent_termsAndConditionsService implements Provider<TermsAndConditionsService> {
    private final AppComponent appComponent;

    public garnofen_core_di_AppComponent_termsAndConditionsService(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public TermsAndConditionsService get() {
      return Preconditions.checkNotNullFromComponent(appComponent.termsAndConditionsService());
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

  /**
   * Returns the client id string and differs from the other String wrappers only by which
   * AppComponent method it calls.
   */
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

  public static final class garnofen_core_di_AppComponent_paymentTarget implements Provider<String> {
    private final AppComponent appComponent;

    public garnofen_core_di_AppComponent_paymentTarget(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public String get() {
      return Preconditions.checkNotNullFromComponent(appComponent.paymentTarget());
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

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null parent is refused here with a NullPointerException rather than later at build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public TermsAndConditionsComponent build() {
      // Throws IllegalStateException if appComponent(...) was never called, so a component is
      // never built without its parent.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerTermsAndConditionsComponent(appComponent);
    }
  }
}
