/*
 * Builds PaymentFragment's dependencies on top of an AppComponent. The Builder requires the
 * AppComponent, and inject() sets five fields on the fragment. The view model factory gets a map
 * with one entry, whose provider is wrapped once so that this component yields a single
 * PaymentViewModel. The private helpers build new objects on every call, so while the view model
 * is being built paymentRequest() runs twice, once directly and once inside bookingRepository(),
 * and gives two separate PaymentRequest instances.
 */
package garnofen.core.ui.modules.payment.di;

import androidx.lifecycle.ViewModel;

import garnofen.api.ota.rental.service.AlternativePaymentService;
import garnofen.core.data.repositories.AlternativePaymentRepository;
import garnofen.core.data.repositories.BookingRepository;
import garnofen.core.data.repositories.BookingRepository_Factory;
import garnofen.core.data.session.SessionData;
import garnofen.core.di.AppComponent;
import garnofen.core.di.viewmodel.DaggerViewModelFactory;
import garnofen.core.loyalty.mapper.LoyaltyRequestBuilder;
import garnofen.core.network.OTAGeoUrl;
import garnofen.core.network.RetrofitFactory;
import garnofen.core.ui.modules.basketSummary.model.PaymentSummaryInteractor;
import garnofen.core.ui.modules.bookings.bookingConfirmation.model.BookingRequest_Factory;
import garnofen.core.ui.modules.bookings.helpers.BookingMapper;
import garnofen.core.ui.modules.payment.PaymentFragment;
import garnofen.core.ui.modules.payment.PaymentFragment_MembersInjector;
import garnofen.core.ui.modules.payment.model.PaymentRequest;
import garnofen.core.ui.modules.payment.model.PaymentRequest_Factory;
import garnofen.core.ui.modules.payment.options.googlepay.GooglePayWrapper_Factory;
import garnofen.core.ui.modules.payment.viewmodel.PaymentViewModel;
import garnofen.core.ui.modules.payment.viewmodel.PaymentViewModel_Factory;
import garnofen.core.ui.modules.vehicle.list.usecases.CancellationPolicyUseCase;
import garnofen.core.utils.CoroutinesDispatcherProvider_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The payment screen's component, in the shape Dagger generates: the view model (once per component)
 * over the AppComponent's session, services and settings, the booking repository and the alternative
 * payment service on the OTA host of the environment.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerPaymentComponent implements PaymentComponent {
  // The source of the session, services and settings for every helper below.
  private final AppComponent appComponent;

  // Holds the wrapped provider from the constructor, shared by each factory that inject() creates.
  private Provider<PaymentViewModel> paymentViewModelProvider;

  private DaggerPaymentComponent(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    // The method reference delays construction until the first get(). DoubleCheck then returns
    // that same instance on later calls.
    this.paymentViewModelProvider = DoubleCheck.provider(this::paymentViewModel);
  }

  public static Builder builder() {
    return new Builder();
  }

  private SessionData sessionData() {
    // Throws a NullPointerException if the AppComponent returns null session data.
    return Preconditions.checkNotNullFromComponent(appComponent.sessionData());
  }

  private PaymentRequest paymentRequest() {
    // The arguments are positional and must stay in PaymentRequest's constructor order: session,
    // clientId, target, orderId, engine, engineType, accountId, visitorId, localeLanguage, loyalty
    // builder, settings.
    return PaymentRequest_Factory.newInstance(sessionData(), appComponent.clientId(), appComponent.target(), appComponent.orderId(),
        appComponent.engine(), appComponent.engineType(), appComponent.accountId(), appComponent.visitorId(),
        appComponent.localeLanguage(), new LoyaltyRequestBuilder(sessionData()), appComponent.ctSettings());
  }

  private BookingRepository bookingRepository() {
    // Each call builds a new repository with its own PaymentRequest, dispatcher provider, booking
    // request and mapper.
    return BookingRepository_Factory.newInstance(appComponent.database(), appComponent.bookingPaymentService(),
        appComponent.bookingService(), paymentRequest(), CoroutinesDispatcherProvider_Factory.newInstance(),
        BookingRequest_Factory.newInstance(sessionData(), appComponent.target(), appComponent.orderId(), appComponent.engine(), appComponent.localeLanguage()),
        new BookingMapper(sessionData(), appComponent.environment(), appComponent.clientId()),
        appComponent.reporting(), appComponent.clientId());
  }

  private AlternativePaymentRepository alternativePaymentRepository() {
    // Each call builds a Retrofit service on the OTA URL of the current environment, with a new
    // OkHttpClient and the app's Gson for conversion.
    AlternativePaymentService service = new RetrofitFactory(new OTAGeoUrl(appComponent.environment()).url(), new OkHttpClient(),
        GsonConverterFactory.create(appComponent.gson())).build().create(AlternativePaymentService.class);
    return new AlternativePaymentRepository(CoroutinesDispatcherProvider_Factory.newInstance(), service);
  }

  private PaymentViewModel paymentViewModel() {
    // Read once here and shared by the summary interactor and the cancellation use case.
    // paymentRequest() and bookingRepository() each fetch it again for themselves.
    SessionData sessionData = sessionData();
    return PaymentViewModel_Factory.newInstance(sessionData, new PaymentSummaryInteractor(sessionData),
        new CancellationPolicyUseCase(sessionData), appComponent.languages(), appComponent.analyticsTracker(),
        appComponent.reporting(), appComponent.usesSdkCustomCashTreatment(), alternativePaymentRepository(),
        appComponent.environment(), appComponent.clientId(), appComponent.localeLanguage(), appComponent.engine(),
        appComponent.ctSettings(), paymentRequest(), bookingRepository(), appComponent.gson(), appComponent.locale());
  }

  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    // A single-entry map, with the raw cast letting the PaymentViewModel provider stand where a
    // ViewModel provider is expected.
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(PaymentViewModel.class, (Provider) paymentViewModelProvider);
  }

  @Override
  public void inject(PaymentFragment fragment) {
    // A new factory is made on each inject, but it wraps the same provider, so one component
    // always gives the same view model.
    PaymentFragment_MembersInjector.injectViewModelFactory(fragment, new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel()));
    PaymentFragment_MembersInjector.injectAnalyticsScreenViewHelper(fragment, Preconditions.checkNotNullFromComponent(appComponent.analyticsHelper()));
    // A new GooglePayWrapper is made on each inject.
    PaymentFragment_MembersInjector.injectGPay(fragment, GooglePayWrapper_Factory.newInstance());
    PaymentFragment_MembersInjector.injectLanguages(fragment, Preconditions.checkNotNullFromComponent(appComponent.languages()));
    PaymentFragment_MembersInjector.injectCtSdkEnvironment(fragment, Preconditions.checkNotNullFromComponent(appComponent.environment()));
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null AppComponent is rejected here, when it is set.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PaymentComponent build() {
      // Throws if appComponent() was never called before build().
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPaymentComponent(appComponent);
    }
  }
}
