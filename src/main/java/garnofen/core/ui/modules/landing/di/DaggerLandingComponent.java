/*
 * Builds the landing screen's object graph on top of an AppComponent and injects LandingFragment.
 * Builder checks that an AppComponent was supplied, and the constructor then calls initialize,
 * which wires about thirty provider fields. Most of those fields are adapters that forward to
 * AppComponent methods; the rest are factories that combine them into the repository, use cases
 * and finally LandingViewModel. The fragment receives a DaggerViewModelFactory over a one-entry
 * map of LandingViewModel, plus four values read directly from AppComponent. No provider here is
 * wrapped in a caching provider, so reuse of an instance depends only on each factory's own get().
 */
package garnofen.core.ui.modules.landing.di;

import androidx.lifecycle.ViewModel;

import garnofen.api.booking.service.BookingPaymentService;
import garnofen.api.booking.service.BookingService;
import garnofen.core.data.helpers.Database;
import garnofen.core.data.repositories.BookingRepository;
import garnofen.core.data.repositories.BookingRepository_Factory;
import garnofen.core.data.scope.Engine;
import garnofen.core.data.session.SessionData;
import garnofen.core.db.RecentSearchesRepository;
import garnofen.core.di.AppComponent;
import garnofen.core.di.viewmodel.DaggerViewModelFactory;
import garnofen.core.loyalty.mapper.LoyaltyRequestBuilder;
import garnofen.core.loyalty.mapper.LoyaltyRequestBuilder_Factory;
import garnofen.core.loyalty.usecases.GetLoyaltyUseCase;
import garnofen.core.ui.modules.bookings.bookingConfirmation.model.BookingRequest;
import garnofen.core.ui.modules.bookings.bookingConfirmation.model.BookingRequest_Factory;
import garnofen.core.ui.modules.bookings.helpers.BookingMapper;
import garnofen.core.ui.modules.bookings.helpers.BookingMapper_Factory;
import garnofen.core.ui.modules.config.AppConfigsRepository;
import garnofen.core.ui.modules.landing.LandingFragment;
import garnofen.core.ui.modules.landing.LandingFragment_MembersInjector;
import garnofen.core.ui.modules.landing.usecase.LandingBookingsUseCase;
import garnofen.core.ui.modules.landing.usecase.LandingBookingsUseCase_Factory;
import garnofen.core.ui.modules.landing.usecase.LandingRecentSearchUseCase;
import garnofen.core.ui.modules.landing.usecase.LandingRecentSearchUseCase_Factory;
import garnofen.core.ui.modules.landing.usecase.LandingSalesUseCase;
import garnofen.core.ui.modules.landing.usecase.LandingSalesUseCase_Factory;
import garnofen.core.ui.modules.landing.usecase.SupplierLogoUseCase;
import garnofen.core.ui.modules.landing.usecase.SupplierLogoUseCase_Factory;
import garnofen.core.ui.modules.landing.viewmodel.LandingViewModel;
import garnofen.core.ui.modules.landing.viewmodel.LandingViewModel_Factory;
import garnofen.core.ui.modules.payment.model.PaymentRequest;
import garnofen.core.ui.modules.payment.model.PaymentRequest_Factory;
import garnofen.core.utils.CTSettings;
import garnofen.core.utils.CoroutinesDispatcherProvider_Factory;
import garnofen.core.utils.Languages;
import garnofen.core.utils.Reporting;
import garnofen.core.utils.dateandtime.CTCurrentTimeMillisProvider;

import com.garnofen.analytics_tracker.tracker.AnalyticsTracker;

import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Locale;
import java.util.Map;

import javax.inject.Provider;

/**
 * The landing screen's component, in the shape Dagger generates for LandingComponent: a dependent
 * component of AppComponent whose view-model map holds LandingViewModel.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerLandingComponent implements LandingComponent {
  // Kept because injectLandingFragment reads languages, analytics helper, USP display type and
  // currency straight from AppComponent on every injection, not through the provider fields.
  private final AppComponent appComponent;

  // The provider fields are assigned once in initialize and never reassigned. A field's value is
  // captured by the factories created after it, so those factories and the field share the same
  // provider object.
  private Provider<String> clientIdProvider;

  private Provider<String> implementationIDProvider;

  private Provider<Database> databaseProvider;

  private Provider<BookingPaymentService> bookingPaymentServiceProvider;

  private Provider<BookingService> bookingServiceProvider;

  private Provider<SessionData> sessionDataProvider;

  private Provider<String> targetProvider;

  private Provider<String> orderIdProvider;

  private Provider<Engine> engineProvider;

  private Provider<String> engineTypeProvider;

  private Provider<String> accountIdProvider;

  private Provider<String> visitorIdProvider;

  private Provider<String> localeLanguageProvider;

  private Provider<LoyaltyRequestBuilder> loyaltyRequestBuilderProvider;

  private Provider<CTSettings> ctSettingsProvider;

  private Provider<PaymentRequest> paymentRequestProvider;

  private Provider<BookingRequest> bookingRequestProvider;

  private Provider<String> environmentProvider;

  private Provider<BookingMapper> bookingMapperProvider;

  private Provider<Reporting> reportingProvider;

  private Provider<BookingRepository> bookingRepositoryProvider;

  private Provider<LandingBookingsUseCase> landingBookingsUseCaseProvider;

  private Provider<RecentSearchesRepository> recentSearchesRepositoryProvider;

  private Provider<LandingRecentSearchUseCase> landingRecentSearchUseCaseProvider;

  private Provider<SupplierLogoUseCase> supplierLogoUseCaseProvider;

  private Provider<AppConfigsRepository> appConfigsRepositoryProvider;

  private Provider<Languages> languagesProvider;

  private Provider<LandingSalesUseCase> landingSalesUseCaseProvider;

  private Provider<GetLoyaltyUseCase> getLoyaltyUseCaseProvider;

  private Provider<Locale> localeProvider;

  private Provider<AnalyticsTracker> analyticsTrackerProvider;

  // Root of the graph. With no caching layer, whether each get() builds a fresh LandingViewModel
  // and use cases depends on the factories. LandingViewModel_Factory is not shown, but the
  // use-case factories in this document build a new object on every call.
  private Provider<LandingViewModel> landingViewModelProvider;

  // Reached only through Builder.build, which has already rejected a missing AppComponent.
  // initialize runs here, so every provider field is set before inject can be called.
  private DaggerLandingComponent(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Holds one entry, LandingViewModel.class. The raw Provider cast is needed because a
  // Provider<LandingViewModel> is not a Provider<ViewModel> under Java's invariant generics, which
  // is why the class suppresses unchecked and rawtypes warnings. Collections.singletonMap returns
  // an immutable map, and a new one is made on every call.
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(LandingViewModel.class, (Provider) landingViewModelProvider);
  }

  // A new factory is made per call, so each injected fragment gets its own DaggerViewModelFactory.
  // All of them share the single landingViewModelProvider.
  private DaggerViewModelFactory daggerViewModelFactory() {
    return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  // Order matters: each create(...) captures the current value of the fields passed to it. Moving
  // a line above the assignment of a provider it uses would hand that factory a null provider,
  // which would fail only later, on get(). For example, the loyalty builder on the line using
  // sessionDataProvider must stay after sessionDataProvider is set.
  private void initialize(final AppComponent appComponentParam) {
    // Creating an adapter only stores appComponentParam; no AppComponent method is called until
    // the adapter's get() runs.
    this.clientIdProvider = new garnofen_core_di_AppComponent_clientId(appComponentParam);
    this.implementationIDProvider = new garnofen_core_di_AppComponent_implementationID(appComponentParam);
    this.databaseProvider = new garnofen_core_di_AppComponent_database(appComponentParam);
    this.bookingPaymentServiceProvider = new garnofen_core_di_AppComponent_bookingPaymentService(appComponentParam);
    this.bookingServiceProvider = new garnofen_core_di_AppComponent_bookingService(appComponentParam);
    this.sessionDataProvider = new garnofen_core_di_AppComponent_sessionData(appComponentParam);
    this.targetProvider = new garnofen_core_di_AppComponent_target(appComponentParam);
    this.orderIdProvider = new garnofen_core_di_AppComponent_orderId(appComponentParam);
    this.engineProvider = new garnofen_core_di_AppComponent_engine(appComponentParam);
    this.engineTypeProvider = new garnofen_core_di_AppComponent_engineType(appComponentParam);
    this.accountIdProvider = new garnofen_core_di_AppComponent_accountId(appComponentParam);
    this.visitorIdProvider = new garnofen_core_di_AppComponent_visitorId(appComponentParam);
    this.localeLanguageProvider = new garnofen_core_di_AppComponent_localeLanguage(appComponentParam);
    // The first composed provider; it needs only sessionDataProvider, assigned a few lines above.
    this.loyaltyRequestBuilderProvider = LoyaltyRequestBuilder_Factory.create(sessionDataProvider);
    this.ctSettingsProvider = new garnofen_core_di_AppComponent_ctSettings(appComponentParam);
    // Takes eleven providers in this exact order. loyaltyRequestBuilderProvider and
    // ctSettingsProvider are assigned just before it because it consumes both. Several arguments
    // are Provider<String> (client id, target, order id, engine type, account id, visitor id,
    // locale language), so swapping two of them would still compile.
    this.paymentRequestProvider = PaymentRequest_Factory.create(sessionDataProvider, clientIdProvider, targetProvider, orderIdProvider, engineProvider, engineTypeProvider, accountIdProvider, visitorIdProvider, localeLanguageProvider, loyaltyRequestBuilderProvider, ctSettingsProvider);
    // Reuses the same session, target, order-id, engine and locale-language adapters as
    // PaymentRequest. The order id may be null here, because its adapter skips the null check.
    this.bookingRequestProvider = BookingRequest_Factory.create(sessionDataProvider, targetProvider, orderIdProvider, engineProvider, localeLanguageProvider);
    this.environmentProvider = new garnofen_core_di_AppComponent_environment(appComponentParam);
    // environmentProvider is used only here, which is why it is assigned on the line above.
    this.bookingMapperProvider = BookingMapper_Factory.create(sessionDataProvider, environmentProvider, clientIdProvider);
    this.reportingProvider = new garnofen_core_di_AppComponent_reporting(appComponentParam);
    // Takes nine dependencies. The coroutine dispatcher provider is created inline instead of
    // stored in a field, and the same happens on the recent-search and view-model lines, giving
    // three separate factory objects.
    this.bookingRepositoryProvider = BookingRepository_Factory.create(databaseProvider, bookingPaymentServiceProvider, bookingServiceProvider, paymentRequestProvider, CoroutinesDispatcherProvider_Factory.create(), bookingRequestProvider, bookingMapperProvider, reportingProvider, clientIdProvider);
    // The same bookingMapperProvider object feeds both BookingRepository and this use case.
    this.landingBookingsUseCaseProvider = LandingBookingsUseCase_Factory.create(bookingRepositoryProvider, bookingMapperProvider);
    this.recentSearchesRepositoryProvider = new garnofen_core_di_AppComponent_recentSearchesRepository(appComponentParam);
    // Depends only on the AppComponent's recent-searches repository and a dispatcher provider, not
    // on the booking chain.
    this.landingRecentSearchUseCaseProvider = LandingRecentSearchUseCase_Factory.create(recentSearchesRepositoryProvider, CoroutinesDispatcherProvider_Factory.create());
    // Needs only ctSettings, the adapter also used by PaymentRequest.
    this.supplierLogoUseCaseProvider = SupplierLogoUseCase_Factory.create(ctSettingsProvider);
    this.appConfigsRepositoryProvider = new garnofen_core_di_AppComponent_appConfigsRepository(appComponentParam);
    this.languagesProvider = new garnofen_core_di_AppComponent_languages(appComponentParam);
    // Arguments must follow LandingSalesUseCase's constructor order: session data, languages,
    // client id, locale language. The last two are both Provider<String>, so swapping them would
    // compile and silently exchange the values.
    this.landingSalesUseCaseProvider = LandingSalesUseCase_Factory.create(sessionDataProvider, languagesProvider, clientIdProvider, localeLanguageProvider);
    // Unlike the booking and sales use cases, GetLoyaltyUseCase arrives finished from AppComponent
    // and is not assembled here.
    this.getLoyaltyUseCaseProvider = new garnofen_core_di_AppComponent_getLoyaltyUseCase(appComponentParam);
    this.localeProvider = new garnofen_core_di_AppComponent_locale(appComponentParam);
    this.analyticsTrackerProvider = new garnofen_core_di_AppComponent_analyticsTracker(appComponentParam);
    // Takes fourteen arguments. implementationID, appConfigsRepository, locale and
    // analyticsTracker are used only here. The last argument is the method reference
    // CTCurrentTimeMillisProvider::new serving as a Provider, so every get() on it constructs a
    // new CTCurrentTimeMillisProvider.
    this.landingViewModelProvider = LandingViewModel_Factory.create(clientIdProvider, implementationIDProvider, landingBookingsUseCaseProvider, landingRecentSearchUseCaseProvider, supplierLogoUseCaseProvider, appConfigsRepositoryProvider, landingSalesUseCaseProvider, getLoyaltyUseCaseProvider, localeProvider, CoroutinesDispatcherProvider_Factory.create(), analyticsTrackerProvider, sessionDataProvider, reportingProvider, CTCurrentTimeMillisProvider::new);
  }

  // The instance returned by injectLandingFragment is ignored; injection only mutates the fragment
  // passed in.
  @Override
  public void inject(LandingFragment fragment) {
    injectLandingFragment(fragment);
  }

  // Sets five fields in order. The view-model factory is built locally, and the other four values
  // are read from AppComponent at this moment, so later changes in AppComponent are not seen by a
  // fragment already injected. If any AppComponent call returns null, checkNotNullFromComponent
  // throws, and the fields set before it remain assigned.
  private LandingFragment injectLandingFragment(LandingFragment instance) {
    LandingFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
    LandingFragment_MembersInjector.injectLanguages(instance, Preconditions.checkNotNullFromComponent(appComponent.languages()));
    LandingFragment_MembersInjector.injectAnalyticsScreenViewHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.analyticsHelper()));
    LandingFragment_MembersInjector.injectUspDisplayType(instance, Preconditions.checkNotNullFromComponent(appComponent.uspDisplayType()));
    LandingFragment_MembersInjector.injectCurrency(instance, Preconditions.checkNotNullFromComponent(appComponent.currency()));
    return instance;
  }

  // One Builder makes one or more components. Each build() call creates a new
  // DaggerLandingComponent with its own provider graph.
  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Rejects null at once via Preconditions.checkNotNull; calling it again replaces the stored
     * component.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws if appComponent(...) was never called, so a component cannot exist without its
     * parent.
     */
    public LandingComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLandingComponent(appComponent);
    }
  }

  // All the nested adapters share this shape: get() forwards to one AppComponent method each time
  // it is called, caches nothing, and throws if that method returns null. The client id here is
  // the most widely used string, feeding PaymentRequest, BookingMapper, BookingRepository,
  // LandingSalesUseCase and LandingViewModel.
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

  // Feeds only LandingViewModel.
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

  // Feeds only BookingRepository.
  public static final class garnofen_core_di_AppComponent_database implements Provider<Database> {
    private final AppComponent appComponent;

    public garnofen_core_di_AppComponent_database(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Database get() {
      return Preconditions.checkNotNullFromComponent(appComponent.database());
    }
  }

  public static final class garnofen_core_di_AppComponent_bookingPaymentService implements Provider<BookingPaymentService> {
    private final AppComponent appComponent;

    public garnofen_core_di_AppComponent_bookingPaymentService(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BookingPaymentService get() {
      return Preconditions.checkNotNullFromComponent(appComponent.bookingPaymentService());
    }
  }

  public static final class garnofen_core_di_AppComponent_bookingService implements Provider<BookingService> {
    private final AppComponent appComponent;

    public garnofen_core_di_AppComponent_bookingService(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BookingService get() {
      return Preconditions.checkNotNullFromComponent(appComponent.bookingService());
    }
  }

  // Session data is the most widely shared dependency here. It reaches LoyaltyRequestBuilder,
  // PaymentRequest, BookingRequest, BookingMapper, LandingSalesUseCase and LandingViewModel, each
  // through the same adapter instance.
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

  // Target feeds both PaymentRequest and BookingRequest.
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

  // Unlike every other adapter here, get() returns the AppComponent value unchecked, so a null
  // order id passes through to PaymentRequest and BookingRequest without an exception.
  public static final class garnofen_core_di_AppComponent_orderId implements Provider<String> {
    private final AppComponent appComponent;

    public garnofen_core_di_AppComponent_orderId(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public String get() {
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

  // Supplies the language as a String and is separate from the Locale adapter further down. It
  // feeds PaymentRequest, BookingRequest and LandingSalesUseCase.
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

  // Feeds PaymentRequest and SupplierLogoUseCase.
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

  public static final class garnofen_core_di_AppComponent_reporting implements Provider<Reporting> {
    private final AppComponent appComponent;

    public garnofen_core_di_AppComponent_reporting(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Reporting get() {
      return Preconditions.checkNotNullFromComponent(appComponent.reporting());
    }
  }

  public static final class garnofen_core_di_AppComponent_recentSearchesRepository implements Provider<RecentSearchesRepository> {
    private final AppComponent appComponent;

    public garnofen_core_di_AppComponent_recentSearchesRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RecentSearchesRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.recentSearchesRepository());
    }
  }

  public static final class garnofen_core_di_AppComponent_appConfigsRepository implements Provider<AppConfigsRepository> {
    private final AppComponent appComponent;

    public garnofen_core_di_AppComponent_appConfigsRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppConfigsRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.appConfigsRepository());
    }
  }

  // Used only by LandingSalesUseCase; the fragment's languages field is filled by a direct
  // AppComponent call instead.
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

  public static final class garnofen_core_di_AppComponent_getLoyaltyUseCase implements Provider<GetLoyaltyUseCase> {
    private final AppComponent appComponent;

    public garnofen_core_di_AppComponent_getLoyaltyUseCase(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public GetLoyaltyUseCase get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getLoyaltyUseCase());
    }
  }

  // Supplies a java.util.Locale, as opposed to the locale-language String, and feeds only
  // LandingViewModel.
  public static final class garnofen_core_di_AppComponent_locale implements Provider<Locale> {
    private final AppComponent appComponent;

    public garnofen_core_di_AppComponent_locale(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Locale get() {
      return Preconditions.checkNotNullFromComponent(appComponent.locale());
    }
  }

  // Feeds only LandingViewModel.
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
}
