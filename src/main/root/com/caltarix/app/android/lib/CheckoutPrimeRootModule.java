/*
 * Binds the checkout library, shopping-basket payment and the membership widgets into the Dagger
 * graph, using static provider methods that mostly delegate to each library's generated factories
 * or constructors. One `ApolloClient` feeds the shopping-basket data sources, the PayPal
 * eligibility controller and the perk network controller. A single
 * `UserPaymentInteractionDataSource` resolution is handed to the payment-interaction use cases.
 * Shared state lives only in the two `@Singleton` bindings (`PaymentEndDomainHelper` and
 * `C4arWidgetRepository`) and in the preference-backed `Store`s. Code that is not injected reaches
 * selected bindings through the nested entry point, and Dagger resolves provider order from
 * parameter types, so no call order is needed.
 */
package com.caltarix.app.android.lib;

import com.caltarix.implementation.widgets.timeline.c4arwidget.domain.usecase.ApplyC4arPerkUseCase_Factory;
import com.caltarix.implementation.widgets.timeline.c4arwidget.data.datasource.net.C4arWidgetNetController_Factory;
import com.caltarix.implementation.widgets.timeline.c4arwidget.presentation.C4arWidgetUiModelMapper_Factory;
import com.caltarix.implementation.widgets.timeline.c4arwidget.presentation.C4arWidgetViewModel_Factory;
import com.obrenex.lib.checkout.impl.di.CheckoutModule_ProvideHttpClientFactory;
import com.obrenex.lib.checkout.impl.di.CheckoutModule_ProvidePaymentInstrumentRetrofitFactory;
import com.caltarix.implementation.widgets.paypalstandalone.domain.GetPaypalEligibilityInfoInteractorImp_Factory;
import com.caltarix.prime.postbooking.subscription.implementation.standalonewidget.homebanner.GetPrimePaypalStandaloneHomeBannerConfigurationInteractor_Factory;
import com.caltarix.implementation.widgets.paypalstandalone.data.datsources.PaypalEligibilityNetController_Factory;
import com.caltarix.implementation.widgets.paypalstandalone.data.repository.PaypalEligibilityRepositoryImp_Factory;
import com.caltarix.implementation.widgets.paypalstandalone.navigation.PaypalStandaloneWebViewPage_Factory;
import com.caltarix.implementation.widgets.paypalstandalone.view.PaypalStandaloneWidgetFactoryImpl_Factory;
import com.caltarix.implementation.widgets.paypalstandalone.presentation.PaypalStandaloneWidgetMapper_Factory;
import com.caltarix.implementation.widgets.paypalstandalone.presentation.PaypalStandaloneWidgetViewModelFactory_Impl;
import com.caltarix.implementation.widgets.paypalstandalone.presentation.PaypalStandaloneWidgetViewModel_Factory;
import com.caltarix.prime.postbooking.subscription.implementation.standalonewidget.homebanner.PrimePaypalStandaloneHomeBannerConfigurationProvider_Factory;
import com.caltarix.domain.common.WebCookiesInteractor_Factory;
import com.caltarix.implementation.di.WidgetsPrimeModule_ProvideWasPaypalSubscriptionAddedFactory;
import com.caltarix.implementation.widgets.timeline.c4arwidget.di.C4arWidgetModule_ProvideC4arTimelineAvailabilityApiFactory;
import com.caltarix.implementation.widgets.timeline.c4arwidget.di.C4arWidgetModule_ProvideC4arWidgetFactoryFactory;
import com.caltarix.implementation.widgets.timeline.c4arwidget.di.C4arWidgetModule_ProvideC4arWidgetLoadingStatusUseCaseFactory;
import com.caltarix.api.widgets.homebanner.model.PrimeHomeBannerConfigurationProvider;
import com.caltarix.api.widgets.paypalstandalone.factory.PaypalStandaloneWidgetFactory;
import com.caltarix.api.widgets.paypalstandalone.interactors.GetPaypalEligibilityInfoInteractor;
import com.caltarix.data.net.controllers.TokenController;
import com.caltarix.data.net.provider.ServiceProvider;
import com.caltarix.data.storage.PreferencesController;
import com.caltarix.domain.adapter.GetLocalizablesInterface;
import com.caltarix.domain.common.VisitRepository;
import com.caltarix.domain.common.WebCookiesInteractor;
import com.caltarix.domain.core.net.HeaderHelperInterface;
import com.caltarix.domain.core.session.SessionController;
import com.caltarix.domain.core.storage.Store;
import com.caltarix.domain.data.net.helper.CookieStoreInterface;
import com.caltarix.domain.navigation.Page;
import com.caltarix.implementation.di.WidgetsPrimeModule;
import com.caltarix.implementation.di.WidgetsPrimeModule_ProvideWasPaypalSubscriptionAddedFactory;
import com.caltarix.implementation.widgets.paypalstandalone.data.datsources.PaypalEligibilityNetController;
import com.caltarix.implementation.widgets.paypalstandalone.data.repository.PaypalEligibilityRepositoryImp;
import com.caltarix.implementation.widgets.paypalstandalone.domain.GetPaypalEligibilityInfoInteractorImp;
import com.caltarix.implementation.widgets.paypalstandalone.domain.repository.PaypalEligibilityRepository;
import com.caltarix.implementation.widgets.paypalstandalone.navigation.PaypalStandaloneWebViewPage;
import com.caltarix.implementation.widgets.paypalstandalone.presentation.PaypalStandaloneWebViewViewModel;
import com.caltarix.implementation.widgets.paypalstandalone.presentation.PaypalStandaloneWidgetMapper;
import com.caltarix.implementation.widgets.paypalstandalone.presentation.PaypalStandaloneWidgetViewModel;
import com.caltarix.implementation.widgets.paypalstandalone.presentation.PaypalStandaloneWidgetViewModelFactory;
import com.caltarix.implementation.widgets.paypalstandalone.view.PaypalStandaloneWidgetFactoryImpl;
import com.caltarix.implementation.widgets.timeline.c4arwidget.data.datasource.cms.C4arWidgetCMSSource;
import com.caltarix.implementation.widgets.timeline.c4arwidget.data.datasource.net.C4arWidgetNetController;
import com.caltarix.implementation.widgets.timeline.c4arwidget.data.datasource.resources.C4arWidgetResourcesSource;
import com.caltarix.implementation.widgets.timeline.c4arwidget.data.repository.C4arWidgetRepositoryImpl;
import com.caltarix.implementation.widgets.timeline.c4arwidget.di.C4arWidgetModule;
import com.caltarix.implementation.widgets.timeline.c4arwidget.domain.repository.C4arWidgetRepository;
import com.caltarix.implementation.widgets.timeline.c4arwidget.domain.tracking.C4arWidgetTrackerController;
import com.caltarix.implementation.widgets.timeline.c4arwidget.domain.usecase.ApplyC4arPerkUseCase;
import com.caltarix.implementation.widgets.timeline.c4arwidget.domain.usecase.GetC4arWidgetUseCase;
import com.caltarix.implementation.widgets.timeline.c4arwidget.domain.usecase.IsC4ARPerkAppliedUseCase;
import com.caltarix.implementation.widgets.timeline.c4arwidget.domain.usecase.IsItineraryCancellationAvailableUseCase;
import com.caltarix.implementation.widgets.timeline.c4arwidget.domain.usecase.SaveC4arPerkAppliedUseCase;
import com.caltarix.implementation.widgets.timeline.c4arwidget.presentation.C4arConfirmationModalViewModel;
import com.caltarix.implementation.widgets.timeline.c4arwidget.presentation.C4arWidgetUiModelMapper;
import com.caltarix.implementation.widgets.timeline.c4arwidget.presentation.C4arWidgetViewModel;
import com.caltarix.presentation.webview.PdfNavigationModel;
import com.caltarix.prime.postbooking.subscription.implementation.standalonewidget.homebanner.GetPrimePaypalStandaloneHomeBannerConfigurationInteractor;
import com.caltarix.timeline.api.domain.factory.FactoryConstants;
import com.caltarix.timeline.api.domain.factory.widget.C4arWidgetFactoryEntity;
import com.caltarix.timeline.api.domain.model.LoadingStatus;
import com.caltarix.timeline.api.domain.timeline.TimelineAvailabilityApi;
import com.caltarix.timeline.api.presentation.timeline.TimelineWidgetFactory;
import com.obrenex.lib.checkout.api.cms.PaymentCmsProvider;
import com.obrenex.lib.checkout.api.di.CheckoutEntryPoint;
import com.obrenex.lib.checkout.api.domain.AddUserPaymentInteractionRedirectUseCase;
import com.obrenex.lib.checkout.api.domain.ExecuteUserPaymentInteractionUseCase;
import com.obrenex.lib.checkout.api.domain.GetCreditCardTokenUseCase;
import com.obrenex.lib.checkout.api.domain.GetExternalPaymentDeepLinkUseCase;
import com.obrenex.lib.checkout.api.domain.GooglePayController;
import com.obrenex.lib.checkout.api.domain.LogUserPaymentInteractionEventUseCase;
import com.obrenex.lib.checkout.api.domain.ManageUPIUseCase;
import com.obrenex.lib.checkout.api.domain.TrackIfUserIsReadyToPayWithGooglePayInteractor;
import com.obrenex.lib.checkout.api.navigation.OpenBrowserPageFactory;
import com.obrenex.lib.checkout.impl.cms.PaymentCmsProviderImpl;
import com.obrenex.lib.checkout.impl.di.CheckoutModule;
import com.obrenex.lib.checkout.impl.di.HiddenUserPaymentInteractionWebViewEntryPoint;
import com.obrenex.lib.checkout.impl.di.HiddenWebViewEntryPoint;
import com.obrenex.lib.checkout.impl.domain.AddUserPaymentInteractionRedirectUseCaseImpl;
import com.obrenex.lib.checkout.impl.domain.CheckUserPaymentInteractionOutcomeUseCase;
import com.obrenex.lib.checkout.impl.domain.ExecuteUserPaymentInteractionUseCaseImpl;
import com.obrenex.lib.checkout.impl.domain.GetCreditCardTokenUseCaseImpl;
import com.obrenex.lib.checkout.impl.domain.GetExternalPaymentDeeplinkUseCaseImpl;
import com.obrenex.lib.checkout.impl.domain.LogUserPaymentInteractionEventUseCaseImpl;
import com.obrenex.lib.checkout.impl.domain.ManageUPIUseCaseImpl;
import com.obrenex.lib.checkout.impl.domain.RetrieveShoppingBasketUserPaymentInteractionUseCaseImpl;
import com.obrenex.lib.checkout.impl.domain.TrackIfUserIsReadyToPayWithGooglePayInteractorImpl;
import com.obrenex.lib.checkout.impl.javascript.JavascriptEngineImpl;
import com.obrenex.lib.checkout.impl.navigation.OpenAppOrPlayStorePage;
import com.obrenex.lib.checkout.impl.navigation.OpenBrowserPage;
import com.obrenex.lib.checkout.impl.net.LoggerDataSource;
import com.obrenex.lib.checkout.impl.net.LoggerDataSourceImpl;
import com.obrenex.lib.checkout.impl.net.PaymentEndDomainHelper;
import com.obrenex.lib.checkout.impl.net.PaymentEndPointController;
import com.obrenex.lib.checkout.impl.net.PaymentInstrumentDataSource;
import com.obrenex.lib.checkout.impl.net.PaymentInstrumentDataSourceImpl;
import com.obrenex.lib.checkout.impl.net.UserPaymentInteractionDataSource;
import com.obrenex.lib.checkout.impl.net.UserPaymentInteractionDataSourceImpl;
import com.obrenex.lib.checkout.impl.ui.CheckoutRedirectViewModel;
import com.obrenex.lib.checkout.impl.ui.CheckoutWebViewViewModel;
import com.obrenex.lib.checkout.impl.ui.ExternalPaymentNavigatorPresenter;
import com.obrenex.lib.checkout.impl.ui.ExternalPaymentPresenter;
import com.obrenex.lib.checkout.impl.ui.HiddenUserPaymentInteractionPresenter;
import com.obrenex.lib.checkout.impl.ui.HiddenWebViewPresenter;
import com.obrenex.lib.checkout.impl.ui.OldExternalPaymentViewModel;
import com.obrenex.lib.checkout.impl.wallet.GooglePayControllerImpl;
import com.obrenex.lib.checkout.impl.wallet.WalletController;
import com.obrenex.lib.checkout.impl.wallet.WalletControllerImpl;
import com.obrenex.payment.impl.data.PostBookingRepositoryImpl;
import com.obrenex.payment.impl.data.ShoppingBasketV3PaymentRepositoryImpl;
import com.obrenex.payment.impl.data.mapper.CheckoutMapper;
import com.obrenex.payment.impl.data.mapper.ResumeMapper;
import com.obrenex.payment.impl.data.source.PostBookingDataSource;
import com.obrenex.payment.impl.di.PaymentModule;
import com.obrenex.payment.impl.domain.ConfirmCheckoutShoppingBasketInteractor;
import com.obrenex.payment.impl.domain.ShoppingBasketV3CheckoutInteractor;
import com.obrenex.payment.impl.domain.ShoppingBasketV3ResumeInteractor;
import com.obrenex.payment.impl.domain.mapper.CheckOutWithUPIMapper;
import com.obrenex.payment.impl.domain.repository.PostBookingRepository;
import com.obrenex.payment.impl.domain.repository.ShoppingBasketV3PaymentRepository;
import com.obrenex.payment.impl.net.CheckoutShoppingBasketDataSourceImpl;
import com.obrenex.payment.impl.net.PostBookingDataSourceImpl;
import com.obrenex.payment.impl.net.ResumeShoppingBasketDataSourceImpl;
import com.obrenex.payment.impl.net.api.PostBookingApi;
import com.caltarix.api.widgets.homebanner.di.PrimePaypalStandaloneHomeBannerConfigurationProvider;
import com.caltarix.api.widgets.homebanner.di.PrimePostbookingHomeBannerConfigurationProvider;
import com.caltarix.implementation.widgets.homebanner.domain.GetPrimeHomeBannerConfigurationInteractor;
import com.caltarix.domain.common.tracking.CrashlyticsController;
import com.caltarix.domain.common.tracking.TrackerController;
import com.caltarix.domain.core.preferences.EndpointsController;
import com.caltarix.domain.core.endpoint.entity.EndpointUrlModel;
import com.caltarix.domain.core.net.DomainHelperInterface;
import com.caltarix.domain.data.ab.ABTestController;
import com.caltarix.domain.di.common.IoDispatcher;
import com.caltarix.domain.adapter.ExposedGetPrimeMembershipStatusInteractor;
import com.caltarix.domain.booking.interactor.GetStoredBookingInteractor;
import com.caltarix.domain.entities.Configuration;
import com.caltarix.domain.entities.Market;
import com.caltarix.timeline.api.presentation.component.basewidget.BaseWidgetViewUiModelMapper;
import com.caltarix.timeline.api.presentation.component.allselected.AllSelectedViewUiModelMapper;
import com.apollographql.apollo3.ApolloClient;
import com.google.gson.Gson;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import javax.inject.Named;
import javax.inject.Singleton;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;
import okhttp3.Interceptor;
import retrofit2.CallAdapter;

/**
 * The checkout library, the payment of shopping baskets and the membership widgets (checkout-prime),
 * joined to the root: each binding through its committed factory where there is one. The checkout
 * library's own HTTP client and Retrofit (payment-instrument service) stay inside it and are not
 * bound, so they don't clash with the app's; the "front-end" endpoint that the hidden web view reads
 * is the app's server, and the cancel-for-any-reason widget's bindings carry the timeline's names.
 */
@Module
public final class CheckoutPrimeRootModule {
  /**
   * Every provider is static, so Dagger never needs an instance, and the private constructor keeps
   * anyone from making one.
   */
  private CheckoutPrimeRootModule() {
  }

  /** What the area's jobs are started with outside Hilt injection. */
  @EntryPoint
  @InstallIn(SingletonComponent.class)
  public interface CheckoutPrimeEntryPoint {
    /**
     * Apart from `PaymentEndDomainHelper` and `C4arWidgetRepository`, the bindings provided in
     * this module carry no scope. Each accessor call therefore builds a new object, and a caller
     * that needs one instance across uses must keep the first one it gets.
     */
    GooglePayController googlePayController();

    OpenBrowserPageFactory openBrowserPageFactory();

    ManageUPIUseCase manageUPIUseCase();

    /**
     * Resolves to the provider below, which takes the concrete logging implementation rather than
     * the interface.
     */
    CheckUserPaymentInteractionOutcomeUseCase checkUserPaymentInteractionOutcomeUseCase();

    /**
     * The checkout and resume interactors are built separately, each with its own
     * `ManageUPIUseCase` and repository resolution.
     */
    ShoppingBasketV3CheckoutInteractor shoppingBasketV3CheckoutInteractor();

    ShoppingBasketV3ResumeInteractor shoppingBasketV3ResumeInteractor();

    com.obrenex.payment.impl.tracker.FlightsPaymentFormTracker flightsPaymentFormTracker();

    PaypalStandaloneWidgetFactory paypalStandaloneWidgetFactory();

    GetPrimeHomeBannerConfigurationInteractor primeHomeBannerConfiguration();

    PaypalStandaloneWebViewPage paypalStandaloneWebViewPage();

    java.net.CookieStore cookieStore();

    /**
     * Resolves to the preference-backed store from the membership section, the same key that the
     * eligibility interactor receives.
     */
    Store<Boolean> wasPaypalSubscriptionAdded();

    /**
     * The qualifier must match the one on the provider exactly. Without it, Dagger would look up
     * an unqualified `Store<Set<String>>`, which is a different key.
     */
    @Named(C4AR_PERK_STORE)
    Store<java.util.Set<String>> c4arPerkStore();

    /**
     * Each call builds a fresh network controller around the front-end `ApolloClient`.
     */
    ApplyC4arPerkUseCase applyC4arPerkUseCase();
  }

  /**
   * One constant names the perk store for the entry point, the provider and every consumer, so
   * changing its value moves all of them to the new key together. A literal typed anywhere else
   * would silently miss the binding.
   */
  static final String C4AR_PERK_STORE = "c4arPerkStore";

  // ---- checkout library: cards, Google Pay, user payment interaction, CMS, endpoints

  @Provides
  static PaymentCmsProvider paymentCmsProvider(GetLocalizablesInterface localizables) {
    // Unscoped, so each injection wraps the localizables in a new CMS provider.
    return new PaymentCmsProviderImpl(localizables);
  }

  /**
   * Scoped to the singleton component, so the endpoint controller and every payment-instrument
   * data source share one helper built from the application context.
   */
  @Provides
  @Singleton
  static PaymentEndDomainHelper paymentEndDomainHelper(@ApplicationContext Context context) {
    return new PaymentEndDomainHelper(context);
  }

  /** The payment-instrument endpoint switch (the entry point's, unqualified: no other is bound). */
  @Provides
  static EndpointsController paymentInstrumentEndpointController(@ApplicationContext Context context,
      PaymentEndDomainHelper helper) {
    // The helper passed here is the singleton above, so endpoint switching and Retrofit
    // construction read the same domain state.
    return new PaymentEndPointController(context, helper);
  }

  /** Reports a failed payment-instrument call to Crashlytics before it reaches the caller. */
  static Interceptor crashlyticsLogInterceptor(CrashlyticsController crashlytics) {
    // This is a plain helper, not a binding: the interceptor is built only when a
    // payment-instrument data source is provided.
    return chain -> {
      try {
        // The request goes on unchanged, so the interceptor only observes outcomes and never
        // alters the call.
        return chain.proceed(chain.request());
      } catch (IOException e) {
        // Only `IOException` is caught. Runtime exceptions and HTTP error responses, which
        // `proceed` returns normally, pass through without being reported.
        crashlytics.trackNonFatal(e);
        // Rethrowing the same exception keeps the failure visible to the Retrofit call, so
        // reporting does not turn an error into a success.
        throw e;
      }
    };
  }

  @Provides
  static PaymentInstrumentDataSource paymentInstrumentDataSource(CrashlyticsController crashlytics,
      CallAdapter.Factory callAdapterFactory, Gson gson, PaymentEndDomainHelper helper) {
    // The library's client and Retrofit are built inline rather than bound, so neither enters the
    // graph. Because the provider is unscoped, every injection of the data source builds a new
    // client and Retrofit with a new interceptor.
    return new PaymentInstrumentDataSourceImpl(CheckoutModule_ProvidePaymentInstrumentRetrofitFactory
        .providePaymentInstrumentRetrofit(CheckoutModule_ProvideHttpClientFactory.provideHttpClient(
            crashlyticsLogInterceptor(crashlytics)), callAdapterFactory, gson, helper));
  }

  @Provides
  static GetCreditCardTokenUseCase getCreditCardTokenUseCase(PaymentInstrumentDataSource dataSource) {
    // The token use case gets whichever data-source instance Dagger resolves for it, which under
    // the rule above is a newly built one.
    return new GetCreditCardTokenUseCaseImpl(dataSource);
  }

  @Provides
  static GooglePayController googlePayController(@ApplicationContext Context context) {
    // Needs only the application context, so it never holds an activity.
    return new GooglePayControllerImpl(context);
  }

  @Provides
  static WalletController walletController(@ApplicationContext Context context) {
    return new WalletControllerImpl(context);
  }

  @Provides
  static TrackIfUserIsReadyToPayWithGooglePayInteractor trackIfUserIsReadyToPayWithGooglePay(
      GooglePayController googlePay, TrackerController tracker) {
    // Receives its own unscoped `GooglePayController`, distinct from the one the entry point hands
    // out.
    return new TrackIfUserIsReadyToPayWithGooglePayInteractorImpl(googlePay, tracker);
  }

  @Provides
  static OpenBrowserPageFactory openBrowserPageFactory() {
    // Needs no dependencies; the factory makes browser pages on demand.
    return new OpenBrowserPage.Factory();
  }

  @Provides
  static GetExternalPaymentDeepLinkUseCase getExternalPaymentDeepLinkUseCase(@ApplicationContext Context context,
      ABTestController abTestController) {
    // The A/B controller is passed through so the use case can choose its deep-link behaviour at
    // run time.
    return new GetExternalPaymentDeeplinkUseCaseImpl(context, abTestController);
  }

  @Provides
  static LoggerDataSource loggerDataSource(ServiceProvider serviceProvider) {
    // Logging goes through the app's `ServiceProvider`, not the checkout library's own client.
    return new LoggerDataSourceImpl(serviceProvider);
  }

  @Provides
  static LogUserPaymentInteractionEventUseCaseImpl logUserPaymentInteractionEventUseCaseImpl(LoggerDataSource logger) {
    // The concrete type is bound on its own because some consumers below ask for the
    // implementation rather than the interface.
    return new LogUserPaymentInteractionEventUseCaseImpl(logger);
  }

  @Provides
  static LogUserPaymentInteractionEventUseCase logUserPaymentInteractionEventUseCase(
      LogUserPaymentInteractionEventUseCaseImpl useCase) {
    // Aliases the interface to the concrete binding. Since neither is scoped, each consumer still
    // gets its own logger instance.
    return useCase;
  }

  @Provides
  static UserPaymentInteractionDataSource userPaymentInteractionDataSource(CrashlyticsController crashlytics,
      ApolloClient apolloClient) {
    // Uses the shared GraphQL client and reports failures through Crashlytics.
    return new UserPaymentInteractionDataSourceImpl(crashlytics, apolloClient);
  }

  @Provides
  static CheckUserPaymentInteractionOutcomeUseCase checkUserPaymentInteractionOutcomeUseCase(
      UserPaymentInteractionDataSource dataSource, LogUserPaymentInteractionEventUseCaseImpl log) {
    // Takes the concrete logging implementation, resolved through the binding above.
    return new CheckUserPaymentInteractionOutcomeUseCase(dataSource, log);
  }

  @Provides
  static ManageUPIUseCase manageUPIUseCase(UserPaymentInteractionDataSource dataSource) {
    // Within one resolution the same data source feeds both the UPI use case and the
    // basket-retrieval use case built here, so the two read through one object.
    return new ManageUPIUseCaseImpl(dataSource, new RetrieveShoppingBasketUserPaymentInteractionUseCaseImpl(dataSource));
  }

  @Provides
  static AddUserPaymentInteractionRedirectUseCase addUserPaymentInteractionRedirectUseCase(
      LogUserPaymentInteractionEventUseCaseImpl log, UserPaymentInteractionDataSource dataSource) {
    // Takes the concrete logger, like the outcome check above.
    return new AddUserPaymentInteractionRedirectUseCaseImpl(log, dataSource);
  }

  @Provides
  static ExecuteUserPaymentInteractionUseCase executeUserPaymentInteractionUseCase(
      UserPaymentInteractionDataSource dataSource, LogUserPaymentInteractionEventUseCase log,
      @ApplicationContext Context context, ABTestController abTestController, Gson gson) {
    // Each use case gets a new JavaScript engine built from the application context, the A/B
    // controller and `Gson`.
    return new ExecuteUserPaymentInteractionUseCaseImpl(dataSource, log,
        new JavascriptEngineImpl(context, abTestController, gson));
  }

  @Provides
  static HiddenWebViewPresenter.Factory hiddenWebViewPresenterFactory(ABTestController abTestController, Gson gson) {
    // Yields a factory: the view is supplied when a presenter is made, while the A/B controller
    // and `Gson` are captured once, when the factory is provided.
    return view -> new HiddenWebViewPresenter(view, abTestController, gson);
  }

  /** The hidden web view posts its GraphQL query to the app's server (the front-end API). */
  @Provides
  static HiddenUserPaymentInteractionPresenter.Factory hiddenUserPaymentInteractionPresenterFactory(Gson gson,
      DomainHelperInterface domainHelper, TrackerController tracker) {
    // Each presenter gets its own endpoint object wrapping the shared domain helper, so its
    // address follows whatever the helper returns at call time.
    return listener -> new HiddenUserPaymentInteractionPresenter(listener, gson,
        new FrontendApiEndpoint(domainHelper), tracker);
  }

  @Provides
  static ExternalPaymentPresenter.Factory externalPaymentPresenterFactory(TrackerController tracker,
      CrashlyticsController crashlytics, ABTestController abTestController, PaymentCmsProvider cms) {
    // As with the other presenter factories, the view and navigator come per call and the four
    // services are captured at provide time.
    return (view, navigator) -> new ExternalPaymentPresenter(view, navigator, tracker, crashlytics, abTestController, cms);
  }

  @Provides
  static ExternalPaymentNavigatorPresenter externalPaymentNavigatorPresenter(ABTestController abTestController,
      PaymentCmsProvider cms, TrackerController tracker) {
    // Built directly with its dependencies, not through a factory, so each injection gets a new
    // navigator presenter.
    return new ExternalPaymentNavigatorPresenter(abTestController, cms, tracker);
  }

  /** The app's GraphQL address, as the endpoint that the hidden web view's script calls. */
  static final class FrontendApiEndpoint implements EndpointsController {
    /**
     * Kept as a reference and read on every call, so the endpoint reflects the current domain
     * rather than the domain at construction time.
     */
    private final DomainHelperInterface domainHelper;

    FrontendApiEndpoint(DomainHelperInterface domainHelper) {
      this.domainHelper = domainHelper;
    }

    @Override
    public String getEndpointUrl() {
      // Trailing slashes are stripped before the path is appended, so `base//` and `base` both
      // become `base/graphql`. A null URL from the helper would throw a `NullPointerException`
      // from `replaceAll`.
      return domainHelper.getUrl().replaceAll("/+$", "") + "/graphql";
    }

    @Override
    public List<EndpointUrlModel> getEndpointsUrls() {
      // A new mutable list is built each call, so a caller that changes it affects nothing else.
      List<EndpointUrlModel> urls = new ArrayList<>();
      // The single entry is the computed address, with the second constructor argument set to
      // `true`.
      urls.add(new EndpointUrlModel(getEndpointUrl(), true));
      return urls;
    }

    @Override
    public List<EndpointUrlModel> saveEndpointsUrl(EndpointUrlModel endpointUrlModel) {
      // The argument is ignored and nothing is stored, so the list always holds the single
      // computed entry.
      return getEndpointsUrls();
    }

    @Override
    public List<EndpointUrlModel> editEndpointsUrl(EndpointUrlModel oldModel, EndpointUrlModel newModel) {
      // Both models are ignored; editing cannot change the address.
      return getEndpointsUrls();
    }

    @Override
    public List<EndpointUrlModel> deleteEndpointsUrl(EndpointUrlModel endpointUrlModel) {
      // Deleting is ignored as well, so the one entry cannot be removed.
      return getEndpointsUrls();
    }
  }

  // ---- shopping-basket payment

  @Provides
  static PostBookingRepository postBookingRepository(ServiceProvider serviceProvider, HeaderHelperInterface headerHelper) {
    // Builds the post-booking API from the app's `ServiceProvider` through the Kotlin object's
    // `INSTANCE`, then wraps it in a data source and repository on each injection.
    return new PostBookingRepositoryImpl(new PostBookingDataSourceImpl(
        PaymentModule.INSTANCE.providePostBookingApi(serviceProvider), headerHelper));
  }

  @Provides
  static ConfirmCheckoutShoppingBasketInteractor confirmCheckoutShoppingBasketInteractor(PostBookingRepository repository) {
    // Confirms a basket checkout through whichever repository instance is resolved for it.
    return new ConfirmCheckoutShoppingBasketInteractor(repository);
  }

  @Provides
  static ShoppingBasketV3PaymentRepository shoppingBasketV3PaymentRepository(ApolloClient frontEndClient,
      @IoDispatcher CoroutineDispatcher ioDispatcher) {
    // The checkout and resume sources share the one client passed in, each with its own mapper.
    // Repository work is handed the `@IoDispatcher` dispatcher.
    return new ShoppingBasketV3PaymentRepositoryImpl(
        new CheckoutShoppingBasketDataSourceImpl(frontEndClient, new CheckoutMapper()),
        new ResumeShoppingBasketDataSourceImpl(frontEndClient, new ResumeMapper()), ioDispatcher);
  }

  @Provides
  static ShoppingBasketV3CheckoutInteractor shoppingBasketV3CheckoutInteractor(ManageUPIUseCase manageUPI,
      ShoppingBasketV3PaymentRepository repository) {
    // The interactor receives its own new UPI mapper next to the shared UPI use case and
    // repository.
    return new ShoppingBasketV3CheckoutInteractor(manageUPI, repository, new CheckOutWithUPIMapper());
  }

  @Provides
  static ShoppingBasketV3ResumeInteractor shoppingBasketV3ResumeInteractor(ManageUPIUseCase manageUPI,
      ShoppingBasketV3PaymentRepository repository) {
    // Mirrors the checkout interactor's wiring, so checkout and resume both apply the same UPI
    // handling.
    return new ShoppingBasketV3ResumeInteractor(manageUPI, repository, new CheckOutWithUPIMapper());
  }

  @Provides
  static com.obrenex.payment.impl.tracker.FlightsPaymentFormTracker flightsPaymentFormTracker(TrackerController tracker) {
    // Wraps the app's tracker; unscoped, so the entry point hands out a new tracker object on each
    // call.
    return new com.obrenex.payment.impl.tracker.FlightsPaymentFormTracker(tracker);
  }

  // ---- membership: PayPal offer, its funnel and home banner

  /** Whether the PayPal membership was taken on this device (also read by the logout). */
  @Provides
  static Store<Boolean> wasPaypalSubscriptionAdded(PreferencesController preferencesController, Gson gson) {
    // Delegates to the generated factory with a throwaway module instance. The value itself is
    // kept through `PreferencesController` and serialized with `Gson`.
    return WidgetsPrimeModule_ProvideWasPaypalSubscriptionAddedFactory.provideWasPaypalSubscriptionAdded(
        new WidgetsPrimeModule(), preferencesController, gson);
  }

  @Provides
  static PaypalEligibilityRepository paypalEligibilityRepository(ApolloClient frontEndClient) {
    // The eligibility network controller reads through the front-end GraphQL client.
    return PaypalEligibilityRepositoryImp_Factory.newInstance(PaypalEligibilityNetController_Factory.newInstance(frontEndClient));
  }

  @Provides
  static GetPaypalEligibilityInfoInteractorImp getPaypalEligibilityInfoInteractorImp(ABTestController abTestController,
      ExposedGetPrimeMembershipStatusInteractor primeStatus, SessionController sessionController,
      Store<Boolean> wasPaypalSubscriptionAdded, PaypalEligibilityRepository repository) {
    // Eligibility combines the A/B controller, membership status, session, the preference flag
    // bound above and the repository.
    return GetPaypalEligibilityInfoInteractorImp_Factory.newInstance(abTestController, primeStatus, sessionController,
        wasPaypalSubscriptionAdded, repository);
  }

  @Provides
  static GetPaypalEligibilityInfoInteractor getPaypalEligibilityInfoInteractor(GetPaypalEligibilityInfoInteractorImp interactor) {
    // Aliases the interface to the concrete interactor, which the widget factory below also asks
    // for directly.
    return interactor;
  }

  @Provides
  static PaypalStandaloneWidgetFactory paypalStandaloneWidgetFactory(GetPaypalEligibilityInfoInteractorImp interactor) {
    // The widget factory depends on the concrete interactor type, not the interface.
    return PaypalStandaloneWidgetFactoryImpl_Factory.newInstance(interactor);
  }

  @Provides
  static PaypalStandaloneWebViewPage paypalStandaloneWebViewPage(@ApplicationContext Context context) {
    // Built from the application context, so it can be provided without an activity.
    return PaypalStandaloneWebViewPage_Factory.newInstance(context);
  }

  @Provides
  static PaypalStandaloneWidgetMapper paypalStandaloneWidgetMapper(GetLocalizablesInterface localizables,
      Configuration configuration, Market market) {
    // The mapper needs the localizables together with the current `Configuration` and `Market`.
    return PaypalStandaloneWidgetMapper_Factory.newInstance(localizables, configuration, market);
  }

  @Provides
  static PaypalStandaloneWidgetViewModelFactory paypalStandaloneWidgetViewModelFactory(
      javax.inject.Provider<PaypalStandaloneWidgetMapper> mapper, javax.inject.Provider<PaypalStandaloneWebViewPage> page) {
    // `create` returns a provider whose `get` is called once here, giving one view-model factory
    // per injection. The mapper and page stay as providers, so each view model it makes resolves
    // them again.
    return PaypalStandaloneWidgetViewModelFactory_Impl.create(
        PaypalStandaloneWidgetViewModel_Factory.create(mapper, page::get)).get();
  }

  @Provides
  @PrimePaypalStandaloneHomeBannerConfigurationProvider
  static PrimeHomeBannerConfigurationProvider primePaypalStandaloneHomeBanner(GetPaypalEligibilityInfoInteractor eligibility,
      GetLocalizablesInterface localizables, PaypalStandaloneWebViewPage page, Configuration configuration) {
    // The banner provider is built from localizables, the web-view page and the configuration,
    // then gated by the eligibility interactor.
    return GetPrimePaypalStandaloneHomeBannerConfigurationInteractor_Factory.newInstance(eligibility,
        PrimePaypalStandaloneHomeBannerConfigurationProvider_Factory.newInstance(localizables, page, configuration));
  }

  /** The post-booking membership banner is not in the tree: it offers none, so the PayPal one is chosen. */
  @Provides
  @PrimePostbookingHomeBannerConfigurationProvider
  static PrimeHomeBannerConfigurationProvider primePostbookingHomeBanner() {
    // The lambda ignores its single argument and returns null.
    return continuation -> null;
  }

  @Provides
  static GetPrimeHomeBannerConfigurationInteractor primeHomeBannerConfiguration(
      @PrimePostbookingHomeBannerConfigurationProvider PrimeHomeBannerConfigurationProvider postbooking,
      @PrimePaypalStandaloneHomeBannerConfigurationProvider PrimeHomeBannerConfigurationProvider paypalStandalone) {
    // The qualifiers decide which provider fills which constructor slot; swapping them would swap
    // the two banners' roles.
    return new GetPrimeHomeBannerConfigurationInteractor(postbooking, paypalStandalone);
  }

  @Provides
  static WebCookiesInteractor webCookiesInteractor(SessionController sessionController, TokenController tokenController,
      Configuration configuration, CookieStoreInterface cookieStore) {
    // The anonymous `VisitRepository` overrides nothing, so the interactor uses only what the type
    // itself defines. A new one is made per injection.
    return WebCookiesInteractor_Factory.newInstance(sessionController, tokenController, new VisitRepository() { },
        configuration, cookieStore);
  }

  // ---- membership: the cancel-for-any-reason widget of the timeline

  @Provides
  @Named(C4AR_PERK_STORE)
  static Store<java.util.Set<String>> c4arPerkStore(PreferencesController preferencesController, Gson gson) {
    // The module's provider is called on a new module instance; the store is then bound under the
    // shared perk-store name.
    return new C4arWidgetModule().provideC4arPerkStore(preferencesController, gson);
  }

  /** One repository, so that the timeline reads the loading status of the widget that it shows. */
  @Provides
  @Singleton
  static C4arWidgetRepository c4arWidgetRepository(GetLocalizablesInterface localizables) {
    // Because the repository is a singleton, the loading-status function and every widget view
    // model read and update the same object.
    return new C4arWidgetRepositoryImpl(new C4arWidgetCMSSource(localizables), new C4arWidgetResourcesSource());
  }

  @Provides
  static IsItineraryCancellationAvailableUseCase isItineraryCancellationAvailableUseCase(
      GetStoredBookingInteractor getStoredBookingInteractor) {
    // Cancellation availability is derived from the stored booking that the interactor returns.
    return new IsItineraryCancellationAvailableUseCase(getStoredBookingInteractor);
  }

  @Provides
  @Named(FactoryConstants.CANCEL_FOR_ANY_REASON_AVAILABILITY_API)
  static TimelineAvailabilityApi c4arTimelineAvailabilityApi(ABTestController abTestController,
      IsItineraryCancellationAvailableUseCase available) {
    // Bound under the timeline's own constant, so the timeline finds this API by name among its
    // widget bindings.
    return C4arWidgetModule_ProvideC4arTimelineAvailabilityApiFactory.provideC4arTimelineAvailabilityApi(
        new C4arWidgetModule(), abTestController, available);
  }

  @Provides
  @Named(FactoryConstants.CANCEL_FOR_ANY_REASON_WIDGET_FACTORY)
  static Function1<C4arWidgetFactoryEntity, TimelineWidgetFactory> c4arWidgetFactory() {
    // Needs no dependencies: the returned function turns a factory entity into a timeline widget
    // factory.
    return C4arWidgetModule_ProvideC4arWidgetFactoryFactory.provideC4arWidgetFactory(new C4arWidgetModule());
  }

  @Provides
  @Named(FactoryConstants.CANCEL_FOR_ANY_REASON_WIDGET_LOADING_STATUS)
  static Function0<Flow<LoadingStatus>> c4arWidgetLoadingStatus(C4arWidgetRepository repository) {
    // The function reads its `Flow` from the singleton repository, the same object the view models
    // use.
    return C4arWidgetModule_ProvideC4arWidgetLoadingStatusUseCaseFactory.provideC4arWidgetLoadingStatusUseCase(
        new C4arWidgetModule(), repository);
  }

  @Provides
  static C4arWidgetTrackerController c4arWidgetTrackerController(TrackerController tracker) {
    // Wraps the app's tracker for the widget's events.
    return new C4arWidgetTrackerController(tracker);
  }

  @Provides
  static ApplyC4arPerkUseCase applyC4arPerkUseCase(@Named(C4AR_PERK_STORE) Store<java.util.Set<String>> perkStore,
      SessionController sessionController, ApolloClient frontEndClient, CrashlyticsController crashlytics) {
    // Applying a perk writes through the same qualified store that `IsC4ARPerkAppliedUseCase`
    // reads, so an applied perk shows up when the widget is read again.
    return ApplyC4arPerkUseCase_Factory.newInstance(new SaveC4arPerkAppliedUseCase(perkStore), sessionController,
        C4arWidgetNetController_Factory.newInstance(frontEndClient, crashlytics));
  }

  @Provides
  static C4arWidgetUiModelMapper c4arWidgetUiModelMapper(GetLocalizablesInterface localizables,
      BaseWidgetViewUiModelMapper baseMapper, AllSelectedViewUiModelMapper allSelectedMapper) {
    // The mapper builds its own CMS and resources sources, separate from the ones held by the
    // singleton repository.
    return C4arWidgetUiModelMapper_Factory.newInstance(new C4arWidgetCMSSource(localizables),
        new C4arWidgetResourcesSource(), baseMapper, allSelectedMapper);
  }

  /** The terms' PDF opens in the device's viewer for PDFs (or its browser). */
  @Provides
  static Function1<Activity, Page<PdfNavigationModel>> pdfViewPage() {
    // The outer function captures an activity; the returned page starts an `ACTION_VIEW` intent
    // for the model's URL. If no app handles the URI, `startActivity` throws
    // `ActivityNotFoundException`, which is not caught here.
    return activity -> model -> activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(model.getUrl())));
  }

  @Provides
  static com.caltarix.implementation.widgets.timeline.c4arwidget.presentation.C4arWidgetViewModelFactory c4arWidgetViewModelFactory(
      C4arWidgetRepository repository, @Named(C4AR_PERK_STORE) Store<java.util.Set<String>> perkStore,
      C4arWidgetTrackerController tracker, C4arWidgetUiModelMapper mapper,
      Function1<Activity, Page<PdfNavigationModel>> pdfViewPage, ApplyC4arPerkUseCase applyPerk) {
    // Everything except the booking id is captured when the factory is provided. Each view model
    // gets a new widget use case, built from the singleton repository and a perk check on the
    // shared store.
    return bookingId -> C4arWidgetViewModel_Factory.newInstance(bookingId,
        new GetC4arWidgetUseCase(repository, new IsC4ARPerkAppliedUseCase(perkStore)), tracker, mapper, pdfViewPage,
        applyPerk);
  }
}
