/*
 * Wires the booking engine web flow, with the builder taking only AppComponent. initialize wraps
 * the values AppComponent exposes in small bridging providers. It feeds them into factories for
 * the loyalty request builder, the payment and booking requests, the booking mapper and the
 * booking repository, and finally into the BookingEngineViewModel factory. inject gives
 * BookingEngineWebFlowFragment a DaggerViewModelFactory whose map has that view model as its one
 * entry. The bridging providers keep no value and ask AppComponent on every get(); all but the
 * order id one reject a null answer.
 */
package garnofen.core.ui.modules.bookingEngine.di;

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
import garnofen.core.ui.modules.bookingEngine.BookingEngineWebFlowFragment;
import garnofen.core.ui.modules.bookingEngine.BookingEngineWebFlowFragment_MembersInjector;
import garnofen.core.ui.modules.bookingEngine.viewmodel.BookingEngineViewModel;
import garnofen.core.ui.modules.bookingEngine.viewmodel.BookingEngineViewModel_Factory;
import garnofen.core.ui.modules.bookings.bookingConfirmation.model.BookingRequest;
import garnofen.core.ui.modules.bookings.bookingConfirmation.model.BookingRequest_Factory;
import garnofen.core.ui.modules.bookings.helpers.BookingMapper;
import garnofen.core.ui.modules.bookings.helpers.BookingMapper_Factory;
import garnofen.core.ui.modules.payment.model.PaymentRequest;
import garnofen.core.ui.modules.payment.model.PaymentRequest_Factory;
import garnofen.core.utils.CTSettings;
import garnofen.core.utils.CoroutinesDispatcherProvider_Factory;
import garnofen.core.utils.Languages;
import garnofen.core.utils.Reporting;

import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * The booking engine web flow's component, in the shape Dagger generates for BookingEngineComponent:
 * a dependent component of AppComponent whose view-model map holds BookingEngineViewModel.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerBookingEngineComponent implements BookingEngineComponent {
  // Every provider field is assigned once in initialize and afterwards only read. The bridges come
  // from AppComponent, the rest from the *_Factory classes that capture these fields.
  private Provider<Database> databaseProvider;

  private Provider<BookingPaymentService> bookingPaymentServiceProvider;

  private Provider<BookingService> bookingServiceProvider;

  // Feeds the loyalty request builder, both request factories, the booking mapper and the view
  // model, each of which gets the session from AppComponent when it asks.
  private Provider<SessionData> sessionDataProvider;

  // Passed to the payment request, the booking mapper, the booking repository and the view model.
  // The view model falls back to it when a booking arrives without a client id.
  private Provider<String> clientIdProvider;

  private Provider<String> targetProvider;

  // Shared by the payment and booking request factories.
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

  // Built from the most inputs in this component: storage, both booking services, the two
  // requests, a dispatcher provider, the mapper, reporting and the client id.
  private Provider<BookingRepository> bookingRepositoryProvider;

  private Provider<RecentSearchesRepository> recentSearchesRepositoryProvider;

  private Provider<Languages> languagesProvider;

  // The only provider the view-model map exposes.
  private Provider<BookingEngineViewModel> bookingEngineViewModelProvider;

  // Private: only Builder.build() creates components, after checking that AppComponent was set.
  private DaggerBookingEngineComponent(AppComponent appComponentParam) {
    initialize(appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // A one-entry immutable map. The raw Provider cast bridges Provider<BookingEngineViewModel> to
  // Provider<ViewModel>, which Java generics would refuse; this is why the class suppresses
  // unchecked and rawtypes warnings.
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(BookingEngineViewModel.class, (Provider) bookingEngineViewModelProvider);
  }

  // A new factory and map are made for each injection, but they all point at the same view-model
  // provider.
  private DaggerViewModelFactory daggerViewModelFactory() {
    return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  // Order matters: each create or constructor call captures the provider fields as they are at
  // that moment, so every field must be set before the line that passes it. For example,
  // loyaltyRequestBuilderProvider and ctSettingsProvider are set just above the payment request
  // line. Moving that line up would hand it null providers, which would fail only when a view
  // model is first requested.
  private void initialize(final AppComponent appComponentParam) {
    this.databaseProvider = new garnofen_core_di_AppComponent_database(appComponentParam);
    this.bookingPaymentServiceProvider = new garnofen_core_di_AppComponent_bookingPaymentService(appComponentParam);
    this.bookingServiceProvider = new garnofen_core_di_AppComponent_bookingService(appComponentParam);
    this.sessionDataProvider = new garnofen_core_di_AppComponent_sessionData(appComponentParam);
    this.clientIdProvider = new garnofen_core_di_AppComponent_clientId(appComponentParam);
    this.targetProvider = new garnofen_core_di_AppComponent_target(appComponentParam);
    this.orderIdProvider = new garnofen_core_di_AppComponent_orderId(appComponentParam);
    this.engineProvider = new garnofen_core_di_AppComponent_engine(appComponentParam);
    this.engineTypeProvider = new garnofen_core_di_AppComponent_engineType(appComponentParam);
    this.accountIdProvider = new garnofen_core_di_AppComponent_accountId(appComponentParam);
    this.visitorIdProvider = new garnofen_core_di_AppComponent_visitorId(appComponentParam);
    this.localeLanguageProvider = new garnofen_core_di_AppComponent_localeLanguage(appComponentParam);
    this.loyaltyRequestBuilderProvider = LoyaltyRequestBuilder_Factory.create(sessionDataProvider);
    this.ctSettingsProvider = new garnofen_core_di_AppComponent_ctSettings(appComponentParam);
    this.paymentRequestProvider = PaymentRequest_Factory.create(sessionDataProvider, clientIdProvider, targetProvider, orderIdProvider, engineProvider, engineTypeProvider, accountIdProvider, visitorIdProvider, localeLanguageProvider, loyaltyRequestBuilderProvider, ctSettingsProvider);
    this.bookingRequestProvider = BookingRequest_Factory.create(sessionDataProvider, targetProvider, orderIdProvider, engineProvider, localeLanguageProvider);
    this.environmentProvider = new garnofen_core_di_AppComponent_environment(appComponentParam);
    this.bookingMapperProvider = BookingMapper_Factory.create(sessionDataProvider, environmentProvider, clientIdProvider);
    this.reportingProvider = new garnofen_core_di_AppComponent_reporting(appComponentParam);
    // The dispatcher provider factory takes no inputs and is created inline, so no field keeps it
    // and nothing else here shares it.
    this.bookingRepositoryProvider = BookingRepository_Factory.create(databaseProvider, bookingPaymentServiceProvider, bookingServiceProvider, paymentRequestProvider, CoroutinesDispatcherProvider_Factory.create(), bookingRequestProvider, bookingMapperProvider, reportingProvider, clientIdProvider);
    this.recentSearchesRepositoryProvider = new garnofen_core_di_AppComponent_recentSearchesRepository(appComponentParam);
    this.languagesProvider = new garnofen_core_di_AppComponent_languages(appComponentParam);
    // Last, since it needs the repository provider and both bridges set just above it.
    this.bookingEngineViewModelProvider = BookingEngineViewModel_Factory.create(bookingRepositoryProvider, recentSearchesRepositoryProvider, sessionDataProvider, languagesProvider, environmentProvider, clientIdProvider);
  }

  // The only injection entry point; it sets just the fragment's view-model factory.
  @Override
  public void inject(BookingEngineWebFlowFragment fragment) {
    injectBookingEngineWebFlowFragment(fragment);
  }

  // Calls the members injector's static method with a freshly built factory rather than holding a
  // MembersInjector instance. inject ignores the returned fragment.
  private BookingEngineWebFlowFragment injectBookingEngineWebFlowFragment(
      BookingEngineWebFlowFragment instance) {
    BookingEngineWebFlowFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
    return instance;
  }

  // Collects the one dependency this component needs before build().
  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * checkNotNull throws NullPointerException on null, so the field stays null only when this
     * setter is never called.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException if appComponent was never set. Each
     * build() returns a new, independent component.
     */
    public BookingEngineComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBookingEngineComponent(appComponent);
    }
  }

  // Each bridge holds the AppComponent and calls its accessor on every get().
  // checkNotNullFromComponent turns a null answer into a NullPointerException at the point of use,
  // not when the component is built.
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

  // Gives the booking repository its payment service, fetched anew on each get().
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

  // Gives the booking repository its booking service.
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

  // Same bridge pattern; the session returned is whatever AppComponent hands out at that moment.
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

  // Bridges the client id. A null from AppComponent fails here, before it can reach the four
  // consumers that take it.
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

  // Bridges the target string used by both request factories.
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

  // The only bridge without a null check: get() returns exactly what AppComponent.orderId() gives,
  // null included, so both request factories can receive null.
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

  // Bridges the engine value into both request factories.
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

  // Engine type goes only to the payment request, unlike engine itself.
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

  // This and the visitor id bridge below feed only the payment request.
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

  // The locale language goes to both request factories.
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

  // Settings object for the payment request only.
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

  // Environment string for the booking mapper and the view model.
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

  // Reporting goes only to the booking repository.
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

  // Recent searches go straight to the view model, which stores the search through it.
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

  // Languages go only to the view model.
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
}
