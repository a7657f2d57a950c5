/*
 * Wires up the province list screen. The builder takes a ProvincesModule and an AppComponent,
 * initialize turns them into a chain of providers, and inject hands a ProvincesFragment its view,
 * InpathPayloadUseCase and a view-model factory. App-wide values come through small adapter
 * classes that call the matching AppComponent method on every get. The module's context and view
 * are memoised for the life of this component, while use cases, the view model and the payment
 * request are built anew on every get.
 */
package garnofen.core.ui.modules.insurance.provinces.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import garnofen.core.data.scope.Engine;
import garnofen.core.data.session.SessionData;
import garnofen.core.di.AppComponent;
import garnofen.core.di.viewmodel.DaggerViewModelFactory;
import garnofen.core.loyalty.mapper.LoyaltyRequestBuilder;
import garnofen.core.loyalty.mapper.LoyaltyRequestBuilder_Factory;
import garnofen.core.ui.modules.insurance.options.usecase.InpathPayloadUseCase;
import garnofen.core.ui.modules.insurance.options.usecase.InpathPayloadUseCase_Factory;
import garnofen.core.ui.modules.insurance.options.usecase.SelectInsuranceUseCase;
import garnofen.core.ui.modules.insurance.options.usecase.SelectInsuranceUseCase_Factory;
import garnofen.core.ui.modules.insurance.provinces.ProvincesFragment;
import garnofen.core.ui.modules.insurance.provinces.ProvincesFragment_MembersInjector;
import garnofen.core.ui.modules.insurance.provinces.usecase.ProvincesLocalisationUseCase;
import garnofen.core.ui.modules.insurance.provinces.usecase.ProvincesLocalisationUseCase_Factory;
import garnofen.core.ui.modules.insurance.provinces.usecase.ProvincesUseCase;
import garnofen.core.ui.modules.insurance.provinces.usecase.ProvincesUseCase_Factory;
import garnofen.core.ui.modules.insurance.provinces.view.ProvincesView;
import garnofen.core.ui.modules.insurance.provinces.viewmodel.ProvincesViewModel;
import garnofen.core.ui.modules.insurance.provinces.viewmodel.ProvincesViewModel_Factory;
import garnofen.core.ui.modules.payment.model.PaymentRequest;
import garnofen.core.ui.modules.payment.model.PaymentRequest_Factory;
import garnofen.core.utils.CTSettings;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * The province list's component, in the shape Dagger generates for ProvincesComponent: a dependent
 * component of AppComponent with the fragment's module, whose context and view are scoped to it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerProvincesComponent implements ProvincesComponent {
  // Every provider is assigned once in initialize and never changed. They are kept as fields so
  // that later providers and inject can share them.
  private Provider<SessionData> sessionDataProvider;

  // Memoised, so every consumer in this component gets the same Context from the module.
  private Provider<Context> provideContextProvider;

  private Provider<ProvincesLocalisationUseCase> provincesLocalisationUseCaseProvider;

  private Provider<SelectInsuranceUseCase> selectInsuranceUseCaseProvider;

  private Provider<ProvincesUseCase> provincesUseCaseProvider;

  // Not memoised: each get builds a new ProvincesViewModel, with a new ProvincesUseCase beneath
  // it.
  private Provider<ProvincesViewModel> provincesViewModelProvider;

  // Memoised, so repeated inject calls on one component hand out the same ProvincesView.
  private Provider<ProvincesView> provideSelectorViewProvider;

  private Provider<String> engineTypeProvider;

  private Provider<String> clientIdProvider;

  private Provider<String> targetProvider;

  // This is the only app-level provider here without a null check, so its value may be null.
  private Provider<String> orderIdProvider;

  private Provider<Engine> engineProvider;

  private Provider<String> accountIdProvider;

  private Provider<String> visitorIdProvider;

  private Provider<String> localeLanguageProvider;

  private Provider<LoyaltyRequestBuilder> loyaltyRequestBuilderProvider;

  private Provider<CTSettings> ctSettingsProvider;

  private Provider<PaymentRequest> paymentRequestProvider;

  private Provider<InpathPayloadUseCase> inpathPayloadUseCaseProvider;

  // Private, so instances come only from Builder.build, which has already checked both arguments.
  private DaggerProvincesComponent(ProvincesModule provincesModuleParam,
      AppComponent appComponentParam) {
    initialize(provincesModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // The raw Provider cast is needed because Java generics do not accept a
  // Provider<ProvincesViewModel> as a Provider<ViewModel>; the class-level warning suppression
  // covers it. The map has exactly one entry, so ProvincesViewModel is the only key.
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(ProvincesViewModel.class, (Provider) provincesViewModelProvider);
  }

  // A new DaggerViewModelFactory and a new map are made on each call, which means once per inject.
  private DaggerViewModelFactory daggerViewModelFactory() {
    return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  private void initialize(final ProvincesModule provincesModuleParam,
      final AppComponent appComponentParam) {
    // Order matters here. Each create stores the provider object held at that moment, so a
    // provider must be assigned before anything that passes it on. Moving
    // provincesUseCaseProvider's assignment above its inputs would store nulls and fail on the
    // first get.
    this.sessionDataProvider = new garnofen_core_di_AppComponent_sessionData(appComponentParam);
    // DoubleCheck wraps the module factory, so the first get calls provideContext and every later
    // get returns that same object.
    this.provideContextProvider = DoubleCheck.provider(ProvincesModule_ProvideContextFactory.create(provincesModuleParam));
    this.provincesLocalisationUseCaseProvider = ProvincesLocalisationUseCase_Factory.create(provideContextProvider);
    this.selectInsuranceUseCaseProvider = SelectInsuranceUseCase_Factory.create(sessionDataProvider);
    this.provincesUseCaseProvider = ProvincesUseCase_Factory.create(sessionDataProvider, provincesLocalisationUseCaseProvider, selectInsuranceUseCaseProvider);
    this.provincesViewModelProvider = ProvincesViewModel_Factory.create(provincesUseCaseProvider);
    // Shares the memoised context provider, so the view is built from the same Context that the
    // localisation use case receives.
    this.provideSelectorViewProvider = DoubleCheck.provider(ProvincesModule_ProvideSelectorViewFactory.create(provincesModuleParam, provideContextProvider));
    this.engineTypeProvider = new garnofen_core_di_AppComponent_engineType(appComponentParam);
    this.clientIdProvider = new garnofen_core_di_AppComponent_clientId(appComponentParam);
    this.targetProvider = new garnofen_core_di_AppComponent_target(appComponentParam);
    this.orderIdProvider = new garnofen_core_di_AppComponent_orderId(appComponentParam);
    this.engineProvider = new garnofen_core_di_AppComponent_engine(appComponentParam);
    this.accountIdProvider = new garnofen_core_di_AppComponent_accountId(appComponentParam);
    this.visitorIdProvider = new garnofen_core_di_AppComponent_visitorId(appComponentParam);
    this.localeLanguageProvider = new garnofen_core_di_AppComponent_localeLanguage(appComponentParam);
    this.loyaltyRequestBuilderProvider = LoyaltyRequestBuilder_Factory.create(sessionDataProvider);
    this.ctSettingsProvider = new garnofen_core_di_AppComponent_ctSettings(appComponentParam);
    // Takes eleven inputs, all assigned above. engineTypeProvider feeds both PaymentRequest and
    // InpathPayloadUseCase.
    this.paymentRequestProvider = PaymentRequest_Factory.create(sessionDataProvider, clientIdProvider, targetProvider, orderIdProvider, engineProvider, engineTypeProvider, accountIdProvider, visitorIdProvider, localeLanguageProvider, loyaltyRequestBuilderProvider, ctSettingsProvider);
    this.inpathPayloadUseCaseProvider = InpathPayloadUseCase_Factory.create(engineTypeProvider, sessionDataProvider, paymentRequestProvider);
  }

  @Override
  public void inject(ProvincesFragment fragment) {
    // The fragment is changed in place, and nothing is returned to the caller.
    injectProvincesFragment(fragment);
  }

  private ProvincesFragment injectProvincesFragment(ProvincesFragment instance) {
    // Fields are filled from this component's own providers rather than through an injector
    // instance. The view is the memoised one, while the use case and the view-model factory are
    // fresh on each call.
    ProvincesFragment_MembersInjector.injectView(instance, provideSelectorViewProvider.get());
    ProvincesFragment_MembersInjector.injectInpathPayloadUseCase(instance, inpathPayloadUseCaseProvider.get());
    ProvincesFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
    return instance;
  }

  public static final class Builder {
    /**
     * Both fields stay null until their setters run, and build refuses to proceed without either.
     */
    private ProvincesModule provincesModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder provincesModule(ProvincesModule provincesModule) {
      // checkNotNull throws at once on null, so a null argument is caught here rather than at
      // build.
      this.provincesModule = Preconditions.checkNotNull(provincesModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ProvincesComponent build() {
      // checkBuilderRequirement throws IllegalStateException, naming the class whose setter was
      // never called.
      Preconditions.checkBuilderRequirement(provincesModule, ProvincesModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerProvincesComponent(provincesModule, appComponent);
    }
  }

  // Adapts AppComponent.sessionData to a Provider. Every get calls the component again, so the
  // value is whatever AppComponent returns at that moment, and a null result throws instead of
  // being passed on. The nested classes below follow the same pattern, one AppComponent method
  // each.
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

  public static final class garnofen_core_di_AppComponent_engineType implements Provider<String> {
    private final AppComponent appComponent;

    public garnofen_core_di_AppComponent_engineType(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public String get() {
      // engineType has two consumers in initialize, and a null value throws here before either
      // sees it.
      return Preconditions.checkNotNullFromComponent(appComponent.engineType());
    }
  }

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

  public static final class garnofen_core_di_AppComponent_target implements Provider<String> {
    private final AppComponent appComponent;

    public garnofen_core_di_AppComponent_target(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public String get() {
      return Preconditions.checkNotNullFromComponent(appComponent.target());
    }
  }

  public static final class garnofen_core_di_AppComponent_orderId implements Provider<String> {
    private final AppComponent appComponent;

    public garnofen_core_di_AppComponent_orderId(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public String get() {
      // Unlike its siblings, this adapter has no null check, so a null order id is passed on as
      // is.
      return appComponent.orderId();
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

  public static final class garnofen_core_di_AppComponent_accountId implements Provider<String> {
    private final AppComponent appComponent;

    public garnofen_core_di_AppComponent_accountId(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public String get() {
      return Preconditions.checkNotNullFromComponent(appComponent.accountId());
    }
  }

  public static final class garnofen_core_di_AppComponent_visitorId implements Provider<String> {
    private final AppComponent appComponent;

    public garnofen_core_di_AppComponent_visitorId(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public String get() {
      return Preconditions.checkNotNullFromComponent(appComponent.visitorId());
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
      // Same adapter pattern, supplying the CTSettings handed to PaymentRequest.
      return Preconditions.checkNotNullFromComponent(appComponent.ctSettings());
    }
  }
}
