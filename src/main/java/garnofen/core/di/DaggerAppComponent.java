/*
 * Builds the SDK object graph from an AppModule, a ScopeModule and a SessionDataModule collected
 * by the Builder. The constructor keeps appModule and scopeModule for the accessors that read them
 * directly, then initialize wires one memoized provider per shared object. Accessors backed by a
 * provider return the same instance on every call, while the string and boolean accessors call the
 * module each time, and analyticsHelper builds a new helper per call. The three inject methods
 * fill fragment fields through their members injectors, drawing on the same providers, so
 * fragments and accessors see the same shared objects. Nothing in the graph is built until
 * something first asks for it.
 */
package garnofen.core.di;

import android.content.Context;

import garnofen.api.booking.service.BookingPaymentService;
import garnofen.api.booking.service.BookingService;
import garnofen.api.cdn.api.ConfigFileAPI;
import garnofen.api.cdn.service.CDNConfigService;
import garnofen.api.cdn.service.CDNService;
import garnofen.api.local.LocalData;
import garnofen.api.ota.common.locations.api.LocationsAPI2;
import garnofen.api.ota.common.loyalty.Loyalty;
import garnofen.api.ota.common.service.CommonService;
import garnofen.api.ota.rental.service.RentalService;
import garnofen.api.reporting.service.ReportsService;
import garnofen.api.termsAndConditions.service.TermsAndConditionsService;
import garnofen.core.base.GarnofenFragment;
import garnofen.core.base.GarnofenFragment_MembersInjector;
import garnofen.core.data.Settings;
import garnofen.core.data.ctsettings.ConfigRepository;
import garnofen.core.data.ctsettings.ConfigUseCase;
import garnofen.core.data.ctsettings.languages.LanguagesRepository;
import garnofen.core.data.helpers.Database;
import garnofen.core.data.scope.CTPassenger;
import garnofen.core.data.scope.Engine;
import garnofen.core.data.scope.Extras;
import garnofen.core.data.scope.Insurance;
import garnofen.core.data.scope.RentalCore;
import garnofen.core.data.scope.transport.Transport;
import garnofen.core.data.session.SessionData;
import garnofen.core.db.RecentSearchesRepository;
import garnofen.core.loyalty.LoyaltyRepository;
import garnofen.core.loyalty.mapper.LoyaltyAccountRequestBuilder;
import garnofen.core.loyalty.usecases.GetLoyaltyUseCase;
import garnofen.core.network.EndpointsResolver;
import garnofen.core.di.providers.AppModule;
import garnofen.core.di.providers.ScopeModule;
import garnofen.core.di.providers.SessionDataModule;
import garnofen.core.di.providers.analytics.AnalyticsModule;
import garnofen.core.di.providers.api.ApiModule;
import garnofen.core.ui.analytics.AnalyticsScreenViewHelper;
import garnofen.core.ui.modules.config.AppConfigsRepository;
import garnofen.core.ui.modules.config.data.AppConfigsDataSource;
import garnofen.core.ui.modules.config.di.AppConfigsModule;
import garnofen.core.ui.modules.config.usecases.IpToCountryRepository;
import garnofen.core.ui.modules.extras.ExtrasTrackEventUseCase;
import garnofen.core.ui.modules.extras.module.ExtrasListFragment;
import garnofen.core.ui.modules.extras.module.ExtrasListFragment_MembersInjector;
import garnofen.core.ui.modules.extras.module.ExtrasListPresenter_Factory;
import garnofen.core.ui.modules.filters.Filters;
import garnofen.core.ui.modules.filters.FiltersFragment;
import garnofen.core.ui.modules.filters.FiltersFragment_MembersInjector;
import garnofen.core.ui.modules.filters.domain.ApplyFiltersUseCase;
import garnofen.core.ui.modules.filters.presenter.FiltersPresenter;
import garnofen.core.ui.modules.sales.data.GetSalesUseCase;
import garnofen.core.ui.modules.sales.data.Sales;
import garnofen.core.ui.modules.sales.data.SalesRepository;
import garnofen.core.utils.CTSettings;
import garnofen.core.utils.CoroutinesDispatcherProvider;
import garnofen.core.utils.CoroutinesDispatcherProvider_Factory;
import garnofen.core.utils.Languages;
import garnofen.core.utils.Reporting;
import garnofen.core.utils.dateandtime.CTCurrentTimeMillisProvider;
import garnofen.external.type.CTUSPDisplayType;

import com.garnofen.analytics_tracker.tracker.AnalyticsTracker;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Locale;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * The SDK's root component, in the shape Dagger generates for AppComponent. Every binding is built once
 * per component on first use (DoubleCheck), from the three modules the builder takes; the analytics and
 * API bindings come from AnalyticsModule and ApiModule.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // Kept for the accessors that call the module on every request, such as clientId and orderId.
  private final AppModule appModule;

  private final ScopeModule scopeModule;

  // Created here instead of being passed to the builder, so every component gets its own instance.
  private final AnalyticsModule analyticsModule = new AnalyticsModule();

  // Like every provider field below, assigned once in initialize and wrapped by singleton, so the
  // first get() builds the object and later calls return it.
  private Provider<Locale> localeProvider;

  private Provider<String> localeLanguageProvider;

  private Provider<String> currencyProvider;

  private Provider<Gson> gsonProvider;

  private Provider<CTSettings> ctSettingsProvider;

  private Provider<Languages> languagesProvider;

  private Provider<Engine> engineProvider;

  private Provider<Database> databaseProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<CommonService> commonServiceProvider;

  private Provider<RentalService> rentalServiceProvider;

  private Provider<BookingService> bookingServiceProvider;

  private Provider<BookingPaymentService> bookingPaymentServiceProvider;

  private Provider<ReportsService> reportsServiceProvider;

  private Provider<TermsAndConditionsService> termsAndConditionsServiceProvider;

  private Provider<Reporting> reportingProvider;

  private Provider<AnalyticsTracker> analyticsTrackerProvider;

  private Provider<Settings> settingsProvider;

  private Provider<RentalCore> rentalCoreProvider;

  private Provider<CTPassenger> passengerProvider;

  private Provider<Insurance> insuranceProvider;

  private Provider<Extras> extrasProvider;

  private Provider<Transport> transportProvider;

  private Provider<Filters> filtersProvider;

  private Provider<Loyalty> loyaltyProvider;

  private Provider<Sales> salesProvider;

  private Provider<LocalData> localDataProvider;

  private Provider<SessionData> sessionDataProvider;

  private Provider<LocationsAPI2> locationsApi2Provider;

  private Provider<CoroutinesDispatcherProvider> dispatchersProvider;

  private Provider<RecentSearchesRepository> recentSearchesRepositoryProvider;

  private Provider<GetSalesUseCase> getSalesUseCaseProvider;

  private Provider<GetLoyaltyUseCase> getLoyaltyUseCaseProvider;

  private Provider<AppConfigsRepository> appConfigsRepositoryProvider;

  // Only reachable through Builder.build, which has already checked appModule and
  // sessionDataModule for null.
  private DaggerAppComponent(AppModule appModuleParam, ScopeModule scopeModuleParam,
      SessionDataModule sessionDataModuleParam) {
    this.appModule = appModuleParam;
    this.scopeModule = scopeModuleParam;
    initialize(appModuleParam, scopeModuleParam, sessionDataModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // A provider captured here may read a field assigned later, because get() runs only after the
  // component is built.
  private void initialize(final AppModule appModuleParam, final ScopeModule scopeModuleParam,
      final SessionDataModule sessionDataModuleParam) {
    // localeLanguage is derived from the memoized Locale, so both accessors reflect the same
    // Locale instance.
    this.localeProvider = singleton(() -> appModuleParam.providesLocale());
    this.localeLanguageProvider = singleton(() -> appModuleParam.providesLocaleLanguage(localeProvider.get()));
    this.currencyProvider = singleton(() -> appModuleParam.providesCurrency());
    this.gsonProvider = singleton(() -> appModuleParam.providesGson());
    // One CTSettings instance is shared by languages, engine, loyalty and the configuration
    // repositories.
    this.ctSettingsProvider = singleton(() -> appModuleParam.providesCTSettings());
    this.languagesProvider = singleton(() -> appModuleParam.providesLanguages(ctSettingsProvider.get()));
    this.engineProvider = singleton(() -> scopeModuleParam.providesEngine(ctSettingsProvider.get()));
    this.databaseProvider = singleton(() -> appModuleParam.providesDatabase());
    // One OkHttpClient and one Gson back every service built below, including the CDN services
    // inside the configuration provider.
    this.okHttpClientProvider = singleton(() -> appModuleParam.providesOkHttpClient());
    this.commonServiceProvider = singleton(() -> appModuleParam.providesCommonService(okHttpClientProvider.get(), gsonProvider.get()));
    this.rentalServiceProvider = singleton(() -> appModuleParam.providesRentalService(okHttpClientProvider.get(), gsonProvider.get()));
    this.bookingServiceProvider = singleton(() -> appModuleParam.providesBookingService(okHttpClientProvider.get(), gsonProvider.get()));
    this.bookingPaymentServiceProvider = singleton(() -> appModuleParam.providesBookingPaymentService(okHttpClientProvider.get(), gsonProvider.get()));
    this.reportsServiceProvider = singleton(() -> appModuleParam.providesReportsService(okHttpClientProvider.get(), gsonProvider.get()));
    this.termsAndConditionsServiceProvider = singleton(() -> appModuleParam.providesTermsAndConditionsService(okHttpClientProvider.get(), gsonProvider.get()));
    // paymentTarget() derives its value from the environment on each call, but here it runs only
    // once because the Reporting result is cached.
    this.reportingProvider = singleton(() -> appModuleParam.providesReporting(paymentTarget(), reportsServiceProvider.get(), engineProvider.get()));
    // Context, client id and implementation id are read from appModule when the tracker is first
    // requested, not when the component is built.
    this.analyticsTrackerProvider = singleton(() -> analyticsModule.provideAnalyticsTracker(appModuleParam.providesContext(), appModuleParam.providesClientId(), appModuleParam.providesImplementationID()));
    this.settingsProvider = singleton(() -> sessionDataModuleParam.provideSettings(appModuleParam.providesCountry(), currencyProvider.get()));
    this.rentalCoreProvider = singleton(() -> sessionDataModuleParam.provideRentalCore(appModuleParam.providesPromotionCodeType()));
    this.passengerProvider = singleton(() -> sessionDataModuleParam.providesCtPassenger());
    this.insuranceProvider = singleton(() -> sessionDataModuleParam.provideInsurance());
    // Transport is built from this same Extras instance, so transport and session data share one
    // Extras.
    this.extrasProvider = singleton(() -> sessionDataModuleParam.provideExtras(languagesProvider.get()));
    this.transportProvider = singleton(() -> sessionDataModuleParam.provideTransport(appModuleParam.providesContext(), extrasProvider.get()));
    this.filtersProvider = singleton(() -> sessionDataModuleParam.providesFilters());
    // Loyalty depends on Settings, CTSettings, Languages and the locale language; its first get()
    // builds whichever of these do not exist yet.
    this.loyaltyProvider = singleton(() -> sessionDataModuleParam.provideLoyalty(settingsProvider.get(), ctSettingsProvider.get(), languagesProvider.get(), localeLanguageProvider.get()));
    this.salesProvider = singleton(() -> sessionDataModuleParam.sales(rentalCoreProvider.get(), currencyProvider.get()));
    this.localDataProvider = singleton(() -> sessionDataModuleParam.providesLocalData(appModuleParam.providesContext(), gsonProvider.get()));
    // Session data aggregates ten providers; its first get() builds every one of them not yet
    // created, and each of them stays shared with the accessors that expose it.
    this.sessionDataProvider = singleton(() -> sessionDataModuleParam.provideSessionDataModule(localDataProvider.get(), settingsProvider.get(), rentalCoreProvider.get(), passengerProvider.get(), insuranceProvider.get(), transportProvider.get(), filtersProvider.get(), extrasProvider.get(), loyaltyProvider.get(), salesProvider.get()));
    // Gets a fresh CoroutinesDispatcherProvider from the factory, not the instance held by
    // dispatchersProvider.
    this.locationsApi2Provider = singleton(() -> ApiModule.INSTANCE.providesNewLocationsAPI2(CoroutinesDispatcherProvider_Factory.newInstance(), target(), commonServiceProvider.get(), settingsProvider.get(), appModuleParam.providesClientId(), orderId(), localeLanguageProvider.get(), engineProvider.get()));
    this.dispatchersProvider = singleton(() -> CoroutinesDispatcherProvider_Factory.newInstance());
    // The repository sits on the shared Database, so recent searches and other database users see
    // the same store.
    this.recentSearchesRepositoryProvider = singleton(() -> new RecentSearchesRepository(databaseProvider.get()));
    // The SalesRepository is created inside this cached lambda, so it exists once and is reachable
    // only through the use case.
    this.getSalesUseCaseProvider = singleton(() -> new GetSalesUseCase(new SalesRepository(commonServiceProvider.get(), dispatchersProvider.get(), appModuleParam.providesClientId(), currencyProvider.get()), sessionDataProvider.get()));
    // The loyalty account token and the client id are each read from appModule twice here, once
    // for the request builder and once for the repository or use case.
    this.getLoyaltyUseCaseProvider = singleton(() -> new GetLoyaltyUseCase(new LoyaltyRepository(commonServiceProvider.get(), settingsProvider.get(), new LoyaltyAccountRequestBuilder(settingsProvider.get(), appModuleParam.providesClientId(), localeLanguageProvider.get(), target(), orderId(), appModuleParam.providesLoyaltyAccountToken(), engineProvider.get()), dispatchersProvider.get(), appModuleParam.providesClientId(), localeLanguageProvider.get()), sessionDataProvider.get(), appModuleParam.providesLoyaltyAccountToken(), localeLanguageProvider.get(), settingsProvider.get()));
    // The configuration, the translations and the IP-to-country answer come from the CDN and the OTA
    // service; the location refresh goes through locationsApi2.
    this.appConfigsRepositoryProvider = singleton(() -> {
      // These CDN services live only as locals of this lambda; they exist once only because the
      // singleton runs the lambda once.
      CDNService cdnService = appModuleParam.providesCdnService(okHttpClientProvider.get(), gsonProvider.get());
      CDNConfigService cdnConfigService = appModuleParam.providesCdnConfigService(okHttpClientProvider.get(), gsonProvider.get());
      // One resolver serves both the configuration file API and the languages API, so both use
      // endpoints for the same environment.
      EndpointsResolver endpointsResolver = new EndpointsResolver(appModuleParam.providesEnvironment());
      // Takes a clock and a cache lifetime from ApiModule along with the request built from
      // target, settings, client id, order id and locale language.
      IpToCountryRepository ipToCountryRepository = new IpToCountryRepository(new AppConfigsDataSource(commonServiceProvider.get(), dispatchersProvider.get()), ctSettingsProvider.get(), engineProvider.get(), ApiModule.INSTANCE.providesIpToCountryRQ(target(), settingsProvider.get(), appModuleParam.providesClientId(), orderId(), localeLanguageProvider.get(), engineProvider.get()), new CTCurrentTimeMillisProvider(), ApiModule.INSTANCE.providesIpToCountryCacheLifetime(), dispatchersProvider.get());
      ConfigUseCase configUseCase = new ConfigUseCase(new ConfigRepository(new ConfigFileAPI(cdnConfigService, endpointsResolver, dispatchersProvider.get()), ctSettingsProvider.get(), reportingProvider.get()), appModuleParam.providesImplementationID(), appModuleParam.providesEnvironment(), analyticsTrackerProvider.get());
      LanguagesRepository languagesRepository = new LanguagesRepository(ApiModule.INSTANCE.providesLanguagesAPI(cdnService, endpointsResolver, localeProvider.get(), dispatchersProvider.get()), ctSettingsProvider.get(), languagesProvider.get(), dispatchersProvider.get());
      // Reuses the shared loyalty and sales use cases, so values they fetch here are the same
      // objects that getLoyaltyUseCase and getSalesUseCase return.
      return new AppConfigsRepository(ipToCountryRepository, new AppConfigsModule().locationUseCase(locationsApi2Provider.get(), sessionDataProvider.get()), getLoyaltyUseCaseProvider.get(), getSalesUseCaseProvider.get(), configUseCase, languagesRepository);
    });
  }

  // DoubleCheck runs the delegate on the first get() and caches its result, so even concurrent
  // first calls yield one instance.
  private static <T> Provider<T> singleton(Provider<T> delegate) {
    return DoubleCheck.provider(delegate);
  }

  @Override
  public void inject(GarnofenFragment garnofenFragment) {
    injectGarnofenFragment(garnofenFragment);
  }

  @Override
  public void inject(ExtrasListFragment extrasListFragment) {
    injectExtrasListFragment(extrasListFragment);
  }

  @Override
  public void inject(FiltersFragment filtersFragment) {
    injectFiltersFragment(filtersFragment);
  }

  // Sets the shared Reporting and AnalyticsTracker, plus the engine type read from appModule at
  // injection time.
  private GarnofenFragment injectGarnofenFragment(GarnofenFragment instance) {
    GarnofenFragment_MembersInjector.injectReporting(instance, reportingProvider.get());
    GarnofenFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    GarnofenFragment_MembersInjector.injectEngineType(instance, engineType());
    return instance;
  }

  private ExtrasListFragment injectExtrasListFragment(ExtrasListFragment instance) {
    // Each injection gets a new presenter and event use case, but the session data, languages and
    // extras behind them are shared.
    ExtrasListFragment_MembersInjector.injectExtrasPresenter(instance, ExtrasListPresenter_Factory.newInstance(sessionDataProvider.get(), languagesProvider.get(), new ExtrasTrackEventUseCase(analyticsTrackerProvider.get())));
    ExtrasListFragment_MembersInjector.injectExtras(instance, extrasProvider.get());
    ExtrasListFragment_MembersInjector.injectAnalyticsScreenViewHelper(instance, analyticsHelper());
    return instance;
  }

  private FiltersFragment injectFiltersFragment(FiltersFragment instance) {
    // Each injection gets a new presenter over the shared Filters, so filters applied through it
    // reach session data.
    FiltersFragment_MembersInjector.injectPresenter(instance, new FiltersPresenter(new ApplyFiltersUseCase(filtersProvider.get()), languagesProvider.get()));
    FiltersFragment_MembersInjector.injectAnalyticsScreenViewHelper(instance, analyticsHelper());
    return instance;
  }

  @Override
  public String clientId() {
    return appModule.providesClientId();
  }

  @Override
  public String implementationID() {
    return appModule.providesImplementationID();
  }

  @Override
  public String environment() {
    return appModule.providesEnvironment();
  }

  @Override
  public String engineType() {
    return appModule.providesEngineType();
  }

  @Override
  public String target() {
    // Derived from the environment on every call; it is not cached.
    return ApiModule.INSTANCE.providesApiTarget(appModule.providesEnvironment());
  }

  @Override
  public String paymentTarget() {
    return ApiModule.INSTANCE.providePaymentTarget(appModule.providesEnvironment());
  }

  @Override
  public String currency() {
    return currencyProvider.get();
  }

  @Override
  public String localeLanguage() {
    return localeLanguageProvider.get();
  }

  @Override
  public String visitorId() {
    return appModule.providesVisitorId();
  }

  @Override
  public String orderId() {
    return appModule.providesOrderId();
  }

  @Override
  public String abandonmentRefId() {
    // Comes from scopeModule, which build() replaces with a default instance when none was set.
    return scopeModule.providesAbandonmentRefId();
  }

  @Override
  public String accountId() {
    return appModule.providesAccountId();
  }

  @Override
  public boolean flightNumberRequired() {
    return appModule.providesFlightNumberRequired();
  }

  @Override
  public boolean usesSdkCustomCashTreatment() {
    return appModule.providesCustomCashTreatment();
  }

  @Override
  public Locale locale() {
    return localeProvider.get();
  }

  @Override
  public Gson gson() {
    return gsonProvider.get();
  }

  @Override
  public SessionData sessionData() {
    return sessionDataProvider.get();
  }

  @Override
  public CTSettings ctSettings() {
    return ctSettingsProvider.get();
  }

  @Override
  public Languages languages() {
    return languagesProvider.get();
  }

  @Override
  public Loyalty loyalty() {
    return loyaltyProvider.get();
  }

  @Override
  public Engine engine() {
    return engineProvider.get();
  }

  @Override
  public Database database() {
    return databaseProvider.get();
  }

  @Override
  public AnalyticsTracker analyticsTracker() {
    return analyticsTrackerProvider.get();
  }

  // A new helper per call, over the shared tracker and engine.
  @Override
  public AnalyticsScreenViewHelper analyticsHelper() {
    // UTM parameters are read from appModule on each call as well.
    return analyticsModule.provideAnalyticsHelper(analyticsTrackerProvider.get(), engineProvider.get(), appModule.providesUtmParameters());
  }

  @Override
  public Reporting reporting() {
    return reportingProvider.get();
  }

  @Override
  public RentalService rentalService() {
    return rentalServiceProvider.get();
  }

  @Override
  public BookingService bookingService() {
    return bookingServiceProvider.get();
  }

  @Override
  public BookingPaymentService bookingPaymentService() {
    return bookingPaymentServiceProvider.get();
  }

  @Override
  public TermsAndConditionsService termsAndConditionsService() {
    return termsAndConditionsServiceProvider.get();
  }

  @Override
  public LocationsAPI2 locationsApi2() {
    return locationsApi2Provider.get();
  }

  @Override
  public CommonService commonService() {
    return commonServiceProvider.get();
  }

  @Override
  public RecentSearchesRepository recentSearchesRepository() {
    return recentSearchesRepositoryProvider.get();
  }

  @Override
  public GetSalesUseCase getSalesUseCase() {
    return getSalesUseCaseProvider.get();
  }

  @Override
  public GetLoyaltyUseCase getLoyaltyUseCase() {
    return getLoyaltyUseCaseProvider.get();
  }

  @Override
  public AppConfigsRepository appConfigsRepository() {
    return appConfigsRepositoryProvider.get();
  }

  @Override
  public CTUSPDisplayType uspDisplayType() {
    return appModule.providesUspDisplayType();
  }

  // rentalui2
  @Override
  public boolean supplierBenefitAutoApply() {
    return appModule.providesSupplierBenefitAutoApply();
  }

  // Setters replace any earlier value and reject null at once; build() then checks which modules
  // are still unset.
  public static final class Builder {
    private AppModule appModule;

    private ScopeModule scopeModule;

    private SessionDataModule sessionDataModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder scopeModule(ScopeModule scopeModule) {
      this.scopeModule = Preconditions.checkNotNull(scopeModule);
      return this;
    }

    public Builder sessionDataModule(SessionDataModule sessionDataModule) {
      this.sessionDataModule = Preconditions.checkNotNull(sessionDataModule);
      return this;
    }

    /**
     * appModule and sessionDataModule are required, and build() throws IllegalStateException without
     * them; scopeModule defaults to one without an abandonment ref id.
     */
    public AppComponent build() {
      // appModule is checked before sessionDataModule, so when both are missing the error names
      // AppModule.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (scopeModule == null) {
        // Only scopeModule has a default; the builder supplies it here instead of failing.
        this.scopeModule = new ScopeModule();
      }
      Preconditions.checkBuilderRequirement(sessionDataModule, SessionDataModule.class);
      return new DaggerAppComponent(appModule, scopeModule, sessionDataModule);
    }
  }
}
