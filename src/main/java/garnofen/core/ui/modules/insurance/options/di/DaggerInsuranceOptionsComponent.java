/*
 * Builds and wires the insurance options screen's object graph from a parent AppComponent. The
 * Builder takes that parent, and the constructor stores it and runs initialize, which chains
 * Provider objects so each factory receives the providers of its own dependencies. Session data,
 * settings, identifiers and services come from AppComponent through small adapter classes that
 * call its accessors on every get. inject then fills an InsuranceOptionsFragment with a flow type,
 * an analytics helper and a view-model factory that knows one view model. An AppComponent must be
 * supplied before build, and initialize must finish before inject, which the constructor
 * guarantees.
 */
package garnofen.core.ui.modules.insurance.options.di;

import androidx.lifecycle.ViewModel;

import garnofen.api.ota.rental.service.RentalService;
import garnofen.core.data.scope.Engine;
import garnofen.core.data.session.SessionData;
import garnofen.core.di.AppComponent;
import garnofen.core.di.viewmodel.DaggerViewModelFactory;
import garnofen.core.loyalty.mapper.LoyaltyRequestBuilder;
import garnofen.core.loyalty.mapper.LoyaltyRequestBuilder_Factory;
import garnofen.core.ui.modules.insurance.limited.NoLimitedCoverUseCase;
import garnofen.core.ui.modules.insurance.limited.NoLimitedCoverUseCase_Factory;
import garnofen.core.ui.modules.insurance.options.InsuranceOptionsFragment;
import garnofen.core.ui.modules.insurance.options.InsuranceOptionsFragment_MembersInjector;
import garnofen.core.ui.modules.insurance.options.model.InsuranceUIDataMapper;
import garnofen.core.ui.modules.insurance.options.model.InsuranceUIDataMapper_Factory;
import garnofen.core.ui.modules.insurance.options.provider.InsuranceProvider;
import garnofen.core.ui.modules.insurance.options.provider.LimitedCover;
import garnofen.core.ui.modules.insurance.options.provider.LimitedCover_Factory;
import garnofen.core.ui.modules.insurance.options.provider.NoCover;
import garnofen.core.ui.modules.insurance.options.provider.NoCover_Factory;
import garnofen.core.ui.modules.insurance.options.provider.PremiumCover;
import garnofen.core.ui.modules.insurance.options.provider.PremiumCoverAllianz;
import garnofen.core.ui.modules.insurance.options.provider.PremiumCoverAllianz_Factory;
import garnofen.core.ui.modules.insurance.options.provider.PremiumCover_Factory;
import garnofen.core.ui.modules.insurance.options.provider.PremiumTypeResolver;
import garnofen.core.ui.modules.insurance.options.provider.PremiumTypeResolver_Factory;
import garnofen.core.ui.modules.insurance.options.provider.ZeroExcessBundle;
import garnofen.core.ui.modules.insurance.options.provider.ZeroExcessBundle_Factory;
import garnofen.core.ui.modules.insurance.options.usecase.DepositUseCase_Factory;
import garnofen.core.ui.modules.insurance.options.usecase.InpathPayloadUseCase;
import garnofen.core.ui.modules.insurance.options.usecase.InpathPayloadUseCase_Factory;
import garnofen.core.ui.modules.insurance.options.usecase.InsuranceOptionsUseCase;
import garnofen.core.ui.modules.insurance.options.usecase.InsuranceOptionsUseCase_Factory;
import garnofen.core.ui.modules.insurance.options.usecase.SelectInsuranceUseCase;
import garnofen.core.ui.modules.insurance.options.usecase.SelectInsuranceUseCase_Factory;
import garnofen.core.ui.modules.insurance.options.viewmodel.InsuranceOptionsViewModel;
import garnofen.core.ui.modules.insurance.options.viewmodel.InsuranceOptionsViewModel_Factory;
import garnofen.core.ui.modules.insurance.premium.PremiumInsuranceUseCase;
import garnofen.core.ui.modules.insurance.premium.PremiumInsuranceUseCase_Factory;
import garnofen.core.ui.modules.insurance.premium.repository.InsuranceRepository;
import garnofen.core.ui.modules.insurance.premium.repository.InsuranceRepository_Factory;
import garnofen.core.ui.modules.insurance.premium.request.PremiumInsuranceRequestBuilder;
import garnofen.core.ui.modules.insurance.premium.request.PremiumInsuranceRequestBuilder_Factory;
import garnofen.core.ui.modules.payment.model.PaymentRequest;
import garnofen.core.ui.modules.payment.model.PaymentRequest_Factory;
import garnofen.core.utils.CTSettings;
import garnofen.core.utils.CoroutinesDispatcherProvider_Factory;
import garnofen.core.utils.Languages;

import com.garnofen.analytics_tracker.tracker.AnalyticsTracker;

import dagger.internal.MapFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Holds every provider for the screen as a field so that one object graph is shared by all
 * injections made through this component instance; none of the providers is wrapped in a caching
 * layer here.
 */
public final class DaggerInsuranceOptionsComponent implements InsuranceOptionsComponent {
  /**
   * Kept for the two values injectInsuranceOptionsFragment reads straight from the parent at
   * injection time; the adapter providers hold their own reference to the same object.
   */
  private final AppComponent appComponent;

  private final DaggerInsuranceOptionsComponent insuranceOptionsComponent = this;

  private Provider<Languages> languagesProvider;

  private Provider<CTSettings> ctSettingsProvider;

  private Provider<SessionData> sessionDataProvider;

  private Provider<LimitedCover> limitedCoverProvider;

  private Provider<PremiumTypeResolver> premiumTypeResolverProvider;

  private Provider<PremiumCover> premiumCoverProvider;

  private Provider<PremiumCoverAllianz> premiumCoverAllianzProvider;

  private Provider<ZeroExcessBundle> zeroExcessBundleProvider;

  private Provider<NoCover> noCoverProvider;

  /**
   * Maps an integer key to the provider of one insurance option, filled in initialize with the
   * five keys 0, 1, 2, 7 and 9.
   */
  private Provider<Map<Integer, InsuranceProvider>> mapOfIntegerAndInsuranceProvider;

  private Provider<NoLimitedCoverUseCase> noLimitedCoverUseCaseProvider;

  private Provider<SelectInsuranceUseCase> selectInsuranceUseCaseProvider;

  private Provider<InsuranceOptionsUseCase> insuranceOptionsUseCaseProvider;

  private Provider<RentalService> rentalServiceProvider;

  /**
   * The five String providers (clientId, target, orderId, localeLanguage and the ones below) share
   * a type, so only the field and its adapter class tell them apart when passed to a factory.
   */
  private Provider<String> clientIdProvider;

  private Provider<String> targetProvider;

  /**
   * Its adapter is the only one that returns the parent's value without a null check, so consumers
   * of this provider may receive null.
   */
  private Provider<String> orderIdProvider;

  private Provider<Engine> engineProvider;

  private Provider<String> localeLanguageProvider;

  private Provider<PremiumInsuranceRequestBuilder> premiumInsuranceRequestBuilderProvider;

  private Provider<InsuranceRepository> insuranceRepositoryProvider;

  private Provider<PremiumInsuranceUseCase> premiumInsuranceUseCaseProvider;

  private Provider<String> engineTypeProvider;

  private Provider<String> accountIdProvider;

  private Provider<String> visitorIdProvider;

  private Provider<LoyaltyRequestBuilder> loyaltyRequestBuilderProvider;

  private Provider<PaymentRequest> paymentRequestProvider;

  private Provider<InpathPayloadUseCase> inpathPayloadUseCaseProvider;

  private Provider<AnalyticsTracker> analyticsTrackerProvider;

  private Provider<String> currencyProvider;

  private Provider<InsuranceUIDataMapper> insuranceUIDataMapperProvider;

  private Provider<InsuranceOptionsViewModel> insuranceOptionsViewModelProvider;

  /**
   * Private so instances come only from Builder.build; initialize runs here, so every provider
   * field is set before inject can be called.
   */
  private DaggerInsuranceOptionsComponent(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam);
  }

  /**
   * Each call returns a fresh Builder with no parent set.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds a single entry, so the view-model factory can create only InsuranceOptionsViewModel. The
   * raw Provider cast is needed because Provider<InsuranceOptionsViewModel> is not a
   * Provider<ViewModel> under Java generics.
   */
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(InsuranceOptionsViewModel.class, (Provider) insuranceOptionsViewModelProvider);
  }

  /**
   * Creates a new factory on each call, so each injected fragment gets its own factory object,
   * while the view-model provider behind it is the shared field.
   */
  private DaggerViewModelFactory daggerViewModelFactory() {
    return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  /**
   * Order matters: each provider is assigned before any later line passes it to a factory.
   * sessionDataProvider, for example, is set before the cover providers that take it. Moving the
   * view-model line above the use-case lines would hand null providers to
   * InsuranceOptionsViewModel_Factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam) {
    // The first three adapters expose parent values needed by the cover providers below.
    this.languagesProvider = new garnofen_core_di_AppComponent_languages(appComponentParam);
    this.ctSettingsProvider = new garnofen_core_di_AppComponent_ctSettings(appComponentParam);
    this.sessionDataProvider = new garnofen_core_di_AppComponent_sessionData(appComponentParam);
    // DepositUseCase_Factory.create() is called again for each cover type instead of being stored
    // in a field.
    this.limitedCoverProvider = LimitedCover_Factory.create(sessionDataProvider, DepositUseCase_Factory.create());
    this.premiumTypeResolverProvider = PremiumTypeResolver_Factory.create(sessionDataProvider);
    this.premiumCoverProvider = PremiumCover_Factory.create(sessionDataProvider, premiumTypeResolverProvider, DepositUseCase_Factory.create(), ctSettingsProvider);
    this.premiumCoverAllianzProvider = PremiumCoverAllianz_Factory.create(sessionDataProvider);
    this.zeroExcessBundleProvider = ZeroExcessBundle_Factory.create(sessionDataProvider, languagesProvider, DepositUseCase_Factory.create());
    this.noCoverProvider = NoCover_Factory.create(sessionDataProvider, DepositUseCase_Factory.create());
    // Sized for five entries; the keys are not consecutive, so a lookup by key 9 yields the
    // PremiumCoverAllianz provider while keys such as 3 to 6 or 8 find no entry. The raw casts let
    // providers of the concrete cover types be stored as providers of InsuranceProvider.
    this.mapOfIntegerAndInsuranceProvider = MapFactory.<Integer, InsuranceProvider>builder(5).put(0, (Provider) limitedCoverProvider).put(1, (Provider) premiumCoverProvider).put(9, (Provider) premiumCoverAllianzProvider).put(2, (Provider) zeroExcessBundleProvider).put(7, (Provider) noCoverProvider).build();
    this.noLimitedCoverUseCaseProvider = NoLimitedCoverUseCase_Factory.create(sessionDataProvider);
    this.selectInsuranceUseCaseProvider = SelectInsuranceUseCase_Factory.create(sessionDataProvider);
    // Receives the whole cover map rather than single covers, together with the session and the
    // two selection use cases built just above.
    this.insuranceOptionsUseCaseProvider = InsuranceOptionsUseCase_Factory.create(mapOfIntegerAndInsuranceProvider, sessionDataProvider, noLimitedCoverUseCaseProvider, selectInsuranceUseCaseProvider);
    // These adapters feed the premium request path: service, identifiers, engine and locale
    // language.
    this.rentalServiceProvider = new garnofen_core_di_AppComponent_rentalService(appComponentParam);
    this.clientIdProvider = new garnofen_core_di_AppComponent_clientId(appComponentParam);
    this.targetProvider = new garnofen_core_di_AppComponent_target(appComponentParam);
    this.orderIdProvider = new garnofen_core_di_AppComponent_orderId(appComponentParam);
    this.engineProvider = new garnofen_core_di_AppComponent_engine(appComponentParam);
    this.localeLanguageProvider = new garnofen_core_di_AppComponent_localeLanguage(appComponentParam);
    // Shares the clientId, target, orderId, engine and localeLanguage providers with the payment
    // request below, so both read the same parent values.
    this.premiumInsuranceRequestBuilderProvider = PremiumInsuranceRequestBuilder_Factory.create(sessionDataProvider, clientIdProvider, targetProvider, orderIdProvider, engineProvider, localeLanguageProvider);
    // The premium chain runs request builder, then repository with the rental service, then use
    // case.
    this.insuranceRepositoryProvider = InsuranceRepository_Factory.create(rentalServiceProvider, premiumInsuranceRequestBuilderProvider);
    this.premiumInsuranceUseCaseProvider = PremiumInsuranceUseCase_Factory.create(insuranceRepositoryProvider, sessionDataProvider);
    // These adapters feed the payment request, which also needs the loyalty request builder and
    // settings.
    this.engineTypeProvider = new garnofen_core_di_AppComponent_engineType(appComponentParam);
    this.accountIdProvider = new garnofen_core_di_AppComponent_accountId(appComponentParam);
    this.visitorIdProvider = new garnofen_core_di_AppComponent_visitorId(appComponentParam);
    this.loyaltyRequestBuilderProvider = LoyaltyRequestBuilder_Factory.create(sessionDataProvider);
    // Takes eleven dependencies; the engineType provider created above is also passed to
    // InpathPayloadUseCase, which wraps this payment request.
    this.paymentRequestProvider = PaymentRequest_Factory.create(sessionDataProvider, clientIdProvider, targetProvider, orderIdProvider, engineProvider, engineTypeProvider, accountIdProvider, visitorIdProvider, localeLanguageProvider, loyaltyRequestBuilderProvider, ctSettingsProvider);
    this.inpathPayloadUseCaseProvider = InpathPayloadUseCase_Factory.create(engineTypeProvider, sessionDataProvider, paymentRequestProvider);
    // Analytics tracker and currency are needed only by the view model and its UI data mapper.
    this.analyticsTrackerProvider = new garnofen_core_di_AppComponent_analyticsTracker(appComponentParam);
    this.currencyProvider = new garnofen_core_di_AppComponent_currency(appComponentParam);
    this.insuranceUIDataMapperProvider = InsuranceUIDataMapper_Factory.create(currencyProvider);
    // The last provider to be built, because it combines the options, premium and in-path use
    // cases, the mapper, the tracker and the session; the dispatcher provider factory takes no
    // dependencies.
    this.insuranceOptionsViewModelProvider = InsuranceOptionsViewModel_Factory.create(insuranceOptionsUseCaseProvider, premiumInsuranceUseCaseProvider, inpathPayloadUseCaseProvider, CoroutinesDispatcherProvider_Factory.create(), analyticsTrackerProvider, insuranceUIDataMapperProvider, sessionDataProvider);
  }

  @Override
  public void inject(InsuranceOptionsFragment insuranceOptionsFragment) {
    injectInsuranceOptionsFragment(insuranceOptionsFragment);
  }

  /**
   * Reads engineType and analyticsHelper from the parent on every injection rather than through
   * the provider fields. checkNotNullFromComponent throws a NullPointerException if the parent
   * returns null, so injection fails before the fragment sees a null flow type or helper.
   */
  private InsuranceOptionsFragment injectInsuranceOptionsFragment(
      InsuranceOptionsFragment instance) {
    InsuranceOptionsFragment_MembersInjector.injectFlowType(instance, Preconditions.checkNotNullFromComponent(appComponent.engineType()));
    InsuranceOptionsFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
    InsuranceOptionsFragment_MembersInjector.injectAnalyticsScreenViewHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.analyticsHelper()));
    return instance;
  }

  /**
   * Each nested adapter forwards get to one AppComponent accessor, calling it anew on each
   * request, and rejects a null result.
   */
  public static final class garnofen_core_di_AppComponent_accountId implements Provider<String> {
    private final AppComponent appComponent;

    public garnofen_core_di_AppComponent_accountId(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public String get() {
      // Null here means the parent has no account id to provide; the check throws instead of
      // passing null on.
      return Preconditions.checkNotNullFromComponent(appComponent.accountId());
    }
  }

  /**
   * Supplies the tracker to the view model only; the fragment's analytics helper comes from a
   * separate accessor.
   */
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

  /**
   * The client id feeds both the premium request builder and the payment request.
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

  /**
   * Settings reach both the premium cover and the payment request.
   */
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

  /**
   * The currency string is consumed only by InsuranceUIDataMapper.
   */
  public static final class garnofen_core_di_AppComponent_currency implements Provider<String> {
    private final AppComponent appComponent;

    public garnofen_core_di_AppComponent_currency(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public String get() {
      return Preconditions.checkNotNullFromComponent(appComponent.currency());
    }
  }

  /**
   * The engine object feeds both request builders.
   */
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

  /**
   * Wraps the same accessor that injectInsuranceOptionsFragment calls directly for the flow type.
   */
  public static final class garnofen_core_di_AppComponent_engineType implements Provider<String> {
    private final AppComponent appComponent;

    public garnofen_core_di_AppComponent_engineType(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public String get() {
      return Preconditions.checkNotNullFromComponent(appComponent.engineType());
    }
  }

  /**
   * Languages are used only by the zero-excess bundle cover.
   */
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

  /**
   * The locale language feeds both request builders.
   */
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

  /**
   * Unlike the other adapters, this one applies no null check.
   */
  public static final class garnofen_core_di_AppComponent_orderId implements Provider<String> {
    private final AppComponent appComponent;

    public garnofen_core_di_AppComponent_orderId(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public String get() {
      // Whatever the parent returns, including null, goes straight to the request builders.
      return appComponent.orderId();
    }
  }

  /**
   * The rental service is used only by InsuranceRepository.
   */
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

  /**
   * Session data is the most widely shared input: nearly every factory in initialize takes this
   * provider.
   */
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
   * The target string feeds both request builders.
   */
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

  /**
   * The visitor id feeds only the payment request.
   */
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

  /**
   * Collects the one required parent before creating the component; a builder can be reused, and
   * each build yields a separate component.
   */
  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Rejects null immediately via checkNotNull, so a null parent fails here rather than at build.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws an IllegalStateException naming AppComponent if appComponent
     * was never set; otherwise a new component is initialized on each call.
     */
    public InsuranceOptionsComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerInsuranceOptionsComponent(appComponent);
    }
  }
}
