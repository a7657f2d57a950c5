/*
 * Wires the object graph for the manage-booking screen on top of an AppComponent: the Builder
 * takes the AppComponent, the constructor runs initialize once to chain factories into providers,
 * and inject fills a ManageBookingFragment with a view-model factory and a Languages object.
 * Values owned by AppComponent come in through small wrapper providers that call the matching
 * AppComponent method on every get, so nothing is read from AppComponent while initialize runs. No
 * provider here caches its result, so each request for a ManageBookingViewModel rebuilds the chain
 * below it, from PaymentRequest and BookingRequest up through BookingRepository and
 * LandingBookingsUseCase.
 */
package garnofen.core.ui.modules.bookings.manageBooking.di;

import androidx.lifecycle.ViewModel;

import garnofen.api.booking.service.BookingPaymentService;
import garnofen.api.booking.service.BookingService;
import garnofen.core.data.helpers.Database;
import garnofen.core.data.repositories.BookingRepository;
import garnofen.core.data.repositories.BookingRepository_Factory;
import garnofen.core.data.scope.Engine;
import garnofen.core.data.session.SessionData;
import garnofen.core.di.AppComponent;
import garnofen.core.di.viewmodel.DaggerViewModelFactory;
import garnofen.core.loyalty.mapper.LoyaltyRequestBuilder;
import garnofen.core.loyalty.mapper.LoyaltyRequestBuilder_Factory;
import garnofen.core.ui.modules.bookings.bookingConfirmation.model.BookingRequest;
import garnofen.core.ui.modules.bookings.bookingConfirmation.model.BookingRequest_Factory;
import garnofen.core.ui.modules.bookings.helpers.BookingMapper;
import garnofen.core.ui.modules.bookings.helpers.BookingMapper_Factory;
import garnofen.core.ui.modules.bookings.manageBooking.ManageBookingFragment;
import garnofen.core.ui.modules.bookings.manageBooking.ManageBookingFragment_MembersInjector;
import garnofen.core.ui.modules.bookings.manageBooking.viewmodel.ManageBookingViewModel;
import garnofen.core.ui.modules.bookings.manageBooking.viewmodel.ManageBookingViewModel_Factory;
import garnofen.core.ui.modules.landing.usecase.LandingBookingsUseCase;
import garnofen.core.ui.modules.landing.usecase.LandingBookingsUseCase_Factory;
import garnofen.core.ui.modules.payment.model.PaymentRequest;
import garnofen.core.ui.modules.payment.model.PaymentRequest_Factory;
import garnofen.core.utils.CTSettings;
import garnofen.core.utils.CoroutinesDispatcherProvider_Factory;
import garnofen.core.utils.Reporting;

import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerManageBookingComponent implements ManageBookingComponent {
  private final DaggerManageBookingComponent manageBookingComponent;

  /**
   * Kept so injectManageBookingFragment can ask it for Languages directly; Languages has no
   * provider field in this component.
   */
  private final AppComponent appComponent;

  /**
   * All provider fields below stay null until initialize assigns them, which is why none of them
   * can be final.
   */
  private Provider<Database> databaseProvider;

  private Provider<BookingPaymentService> bookingPaymentServiceProvider;

  private Provider<BookingService> bookingServiceProvider;

  private Provider<SessionData> sessionDataProvider;

  private Provider<String> clientIdProvider;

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

  private Provider<ManageBookingViewModel> manageBookingViewModelProvider;

  /**
   * Private so that a component can only come from Builder.build, which has already rejected a
   * missing AppComponent; initialize uses the parameter, not the field.
   */
  private DaggerManageBookingComponent(AppComponent appComponentParam) {
    this.manageBookingComponent = this;
    this.appComponent = appComponentParam;
    initialize(appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds a single entry, so the DaggerViewModelFactory built from it can serve only
   * ManageBookingViewModel. The raw Provider cast is needed because
   * Provider<ManageBookingViewModel> is not a Provider<ViewModel> under Java generics; the values
   * are still ViewModels, since ManageBookingViewModel.class is accepted as a Class<? extends
   * ViewModel> key.
   */
  @SuppressWarnings("unchecked")
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    // Collections.singletonMap returns an immutable map, so the factory cannot add view models to
    // it.
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(ManageBookingViewModel.class, (Provider) manageBookingViewModelProvider);
  }

  /**
   * Builds a new map and a new factory on each call, so every injected fragment gets its own
   * factory object, all backed by the same manageBookingViewModelProvider.
   */
  private DaggerViewModelFactory daggerViewModelFactory() {
    return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  /**
   * The order of assignments matters: each create call stores the provider objects it is handed at
   * that moment, so any field used as an argument must already be assigned; moving the
   * PaymentRequest assignment above the sessionDataProvider one, for example, would hand its
   * factory a null provider.
   */
  @SuppressWarnings("unchecked")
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
    // Uses sessionDataProvider, which is already assigned above.
    this.loyaltyRequestBuilderProvider = LoyaltyRequestBuilder_Factory.create(sessionDataProvider);
    this.ctSettingsProvider = new garnofen_core_di_AppComponent_ctSettings(appComponentParam);
    // Eleven providers feed PaymentRequest; the session, id and locale providers are the same
    // objects later passed to BookingRequest and BookingMapper, not separate ones.
    this.paymentRequestProvider = PaymentRequest_Factory.create(sessionDataProvider, clientIdProvider, targetProvider, orderIdProvider, engineProvider, engineTypeProvider, accountIdProvider, visitorIdProvider, localeLanguageProvider, loyaltyRequestBuilderProvider, ctSettingsProvider);
    this.bookingRequestProvider = BookingRequest_Factory.create(sessionDataProvider, targetProvider, orderIdProvider, engineProvider, localeLanguageProvider);
    this.environmentProvider = new garnofen_core_di_AppComponent_environment(appComponentParam);
    // The client id provider fills BookingMapper's sdkClientId slot.
    this.bookingMapperProvider = BookingMapper_Factory.create(sessionDataProvider, environmentProvider, clientIdProvider);
    this.reportingProvider = new garnofen_core_di_AppComponent_reporting(appComponentParam);
    // CoroutinesDispatcherProvider_Factory.create() is passed inline because it takes no inputs
    // and no other factory here uses it. bookingMapperProvider goes both here and to
    // LandingBookingsUseCase, and since nothing in this component caches, the repository and the
    // use case are not handed a shared BookingMapper object by this wiring.
    this.bookingRepositoryProvider = BookingRepository_Factory.create(databaseProvider, bookingPaymentServiceProvider, bookingServiceProvider, paymentRequestProvider, CoroutinesDispatcherProvider_Factory.create(), bookingRequestProvider, bookingMapperProvider, reportingProvider, clientIdProvider);
    this.landingBookingsUseCaseProvider = LandingBookingsUseCase_Factory.create(bookingRepositoryProvider, bookingMapperProvider);
    // Last link in the chain: the view model needs only the use case, which in turn pulls in
    // everything assigned above.
    this.manageBookingViewModelProvider = ManageBookingViewModel_Factory.create(landingBookingsUseCaseProvider);
  }

  @Override
  public void inject(ManageBookingFragment fragment) {
    // Delegates to injectManageBookingFragment and drops the returned instance, since the fragment
    // is changed in place.
    injectManageBookingFragment(fragment);
  }

  /**
   * Sets the view-model factory first, then Languages read straight from appComponent;
   * checkNotNullFromComponent throws NullPointerException if AppComponent returns null, leaving
   * the factory already set on the fragment.
   */
  private ManageBookingFragment injectManageBookingFragment(ManageBookingFragment instance) {
    ManageBookingFragment_MembersInjector.injectViewModelFactoryModule(instance, daggerViewModelFactory());
    ManageBookingFragment_MembersInjector.injectLanguages(instance, Preconditions.checkNotNullFromComponent(appComponent.languages()));
    return instance;
  }

  /**
   * Collects the single required dependency; build can be called more than once and returns a
   * separate component each time, all sharing the same AppComponent.
   */
  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // checkNotNull throws NullPointerException right away on null, so a null AppComponent fails
      // here rather than at build time.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ManageBookingComponent build() {
      // Throws IllegalStateException if appComponent was never set, before any wiring runs.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerManageBookingComponent(appComponent);
    }
  }

  /**
   * Each wrapper like this holds the AppComponent and calls its accessor on every get, so the
   * value reflects whatever AppComponent gives at that moment; checkNotNullFromComponent turns a
   * null result into a NullPointerException.
   */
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
      // Unlike its neighbours, this returns appComponent.orderId() without a null check, so a null
      // order id passes through to PaymentRequest and BookingRequest as it is.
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
      // In this component, Reporting is handed only to BookingRepository.
      return Preconditions.checkNotNullFromComponent(appComponent.reporting());
    }
  }
}
