/*
 * Supplies a Dagger graph with the app's data-layer objects: network controllers, in-memory
 * caches, preference-backed sources, device ciphers and analytics trackers. Each provider hands
 * off to a static factory method, either a `newInstance` call or a `provideX(MODULE, ...)` call,
 * instead of calling constructors. The nested Bindings interface is pulled in through
 * `@Module(includes = ...)`, so its `@Binds` aliases and these `@Provides` methods resolve
 * together in one graph, and providers here can depend on those aliases. Every provider is static,
 * so Dagger needs no instance of the outer class; the only shared state is the
 * DeprecatedDataModule held in MODULE. Inputs such as ServiceProvider, HeaderHelperInterface,
 * Context, Gson and ApolloClient must be bound by other modules of the same component.
 */
package com.caltarix.app.android.lib;

import android.content.Context;

import com.apollographql.apollo3.ApolloClient;
import com.caltarix.ancillaries.baggage.repository.LegacyBaggageSelectionRepository;
import com.caltarix.bookingflow.search.controller.net.SearchesNetControllerInterface;
import com.caltarix.data.bookingflow.model.response.mapper.ShoppingCartMapper;
import com.caltarix.data.db.CaltarixDatabase;
import com.caltarix.data.localizables.PackageControllerImpl;
import com.caltarix.data.net.TLRUCache;
import com.caltarix.data.net.controllers.CheckVersionNetController;
import com.caltarix.data.net.controllers.SendMailNetControllerInterface;
import com.caltarix.data.net.controllers.TokenController;
import com.caltarix.data.net.controllers.VisitUserNetController;
import com.caltarix.data.net.provider.ServiceProvider;
import com.caltarix.data.security.DeviceCipher;
import com.caltarix.data.settings.DefaultSettingsControllerImpl;
import com.caltarix.data.siftscience.SiftScienceController;
import com.caltarix.data.tracker.ABTestHelperImpl;
import com.caltarix.data.visit.VisitRequest;
import com.caltarix.dataodigeo.auth.GoogleAuth;
import com.caltarix.dataodigeo.bookingflow.ancillary.baggage.repository.LegacyBaggageSelectionRepositoryImpl;
import com.caltarix.dataodigeo.bookingflow.model.request.mapper.AncillaryServiceMapper;
import com.caltarix.dataodigeo.bookingflow.model.request.mapper.AncillaryServiceMapper_Factory;
import com.caltarix.dataodigeo.bookingflow.model.request.mapper.PersonalInfoRequestMapper;
import com.caltarix.dataodigeo.bookingflow.model.request.mapper.PersonalInfoRequestMapper_Factory;
import com.caltarix.dataodigeo.bookingflow.model.request.mapper.UserSubscriptionDataRequestMapper_Factory;
import com.caltarix.dataodigeo.bookingflow.net.controller.AddPassengerNetController;
import com.caltarix.dataodigeo.bookingflow.net.controller.AddPassengerNetController_Factory;
import com.caltarix.dataodigeo.bookingflow.net.controller.AddProductsNetController_Factory;
import com.caltarix.dataodigeo.bookingflow.net.controller.AncillariesNetController;
import com.caltarix.dataodigeo.bookingflow.net.controller.AncillariesNetController_Factory;
import com.caltarix.dataodigeo.bookingflow.net.controller.GetShoppingCartNetController;
import com.caltarix.dataodigeo.bookingflow.net.controller.GetShoppingCartNetController_Factory;
import com.caltarix.dataodigeo.bookingflow.net.controller.RemoveProductsNetControllerImpl_Factory;
import com.caltarix.dataodigeo.bookingflow.net.controller.ShoppingCartNetController;
import com.caltarix.dataodigeo.bookingflow.net.controller.ShoppingCartNetController_Factory;
import com.caltarix.dataodigeo.bookingflow.net.controller.SubscribeToFDONetController;
import com.caltarix.dataodigeo.bookingflow.net.controller.SubscribeToFDONetController_Factory;
import com.caltarix.dataodigeo.bookingflow.net.controller.SubscribeUserToNewsletterNetController_Factory;
import com.caltarix.dataodigeo.bookingflow.repository.BaggageInformationMemoryCache_Factory;
import com.caltarix.dataodigeo.bookingflow.repository.ItineraryMemoryCache_Factory;
import com.caltarix.dataodigeo.bookingflow.repository.MembershipPerksMemoryCache_Factory;
import com.caltarix.dataodigeo.bookingflow.repository.MembershipReceiverMemoryCache;
import com.caltarix.dataodigeo.bookingflow.repository.MembershipReceiverMemoryCache_Factory;
import com.caltarix.dataodigeo.bookingflow.repository.SearchMemoryCache_Factory;
import com.caltarix.dataodigeo.bookingflow.repository.SubscribeToNewsletterRepositoryImpl_Factory;
import com.caltarix.dataodigeo.bookingflow.repository.TravellersInformationMemoryCache_Factory;
import com.caltarix.dataodigeo.bookingflow.repository.TravellersMemoryCache_Factory;
import com.caltarix.dataodigeo.bookingflow.results.net.FlexibleDatesRequest;
import com.caltarix.dataodigeo.bookingflow.results.net.FlexibleDatesResponse;
import com.caltarix.dataodigeo.bookingflow.results.net.controller.FlexibleDatesNetController_Factory;
import com.caltarix.dataodigeo.bookingflow.results.net.controller.FlightsSearchNetController_Factory;
import com.caltarix.dataodigeo.bookingflow.results.net.mapper.FlexibleDatesMapper;
import com.caltarix.dataodigeo.bookingflow.results.net.mapper.FlexibleDatesMapper_Factory;
import com.caltarix.dataodigeo.bookingflow.results.net.mapper.FlightsSearchNetMapper;
import com.caltarix.dataodigeo.bookingflow.results.net.mapper.FlightsSearchNetMapper_Factory;
import com.caltarix.dataodigeo.bookingflow.search.SearchSegmentMapper;
import com.caltarix.dataodigeo.bookingflow.search.SearchSegmentMapper_Factory;
import com.caltarix.dataodigeo.bookingflow.search.controller.net.SearchesNetController_Factory;
import com.caltarix.dataodigeo.bookingflow.summary.net.controller.InsurancesProductsNetController;
import com.caltarix.dataodigeo.bookingflow.summary.net.controller.InsurancesProductsNetController_Factory;
import com.caltarix.dataodigeo.bookings.repository.BookingNetController;
import com.caltarix.dataodigeo.bookings.repository.ImportBookingDataSource;
import com.caltarix.dataodigeo.bookings.repository.UserBookingDataSource;
import com.caltarix.dataodigeo.bookings.v4.BookingDetailToBookingMapper;
import com.caltarix.dataodigeo.bookings.v4.BookingDetailToBookingMapper_Factory;
import com.caltarix.dataodigeo.bookings.v4.net.controller.BookingNetControllerImpl_Factory;
import com.caltarix.dataodigeo.bookings.v4.net.mapper.ApolloBookingToBookingDetailMapperImpl_Factory;
import com.caltarix.dataodigeo.bookings.v4.net.mapper.ApolloDateHelperImpl_Factory;
import com.caltarix.dataodigeo.bookings.v4.storage.ImportBookingDataSourceImpl_Factory;
import com.caltarix.dataodigeo.bookings.v4.storage.UserBookingDataSourceImpl_Factory;
import com.caltarix.dataodigeo.di.bridge.DeprecatedDataBindingModuleKt;
import com.caltarix.dataodigeo.di.bridge.DeprecatedDataModule;
import com.caltarix.dataodigeo.di.bridge.DeprecatedDataModule_ProvideAppEventsLoggerFactory;
import com.caltarix.dataodigeo.di.bridge.DeprecatedDataModule_ProvideFacebookControllerFactory;
import com.caltarix.dataodigeo.di.bridge.DeprecatedDataModule_ProvideFirebasePerformanceFactory;
import com.caltarix.dataodigeo.di.bridge.DeprecatedDataModule_ProvideGooglePlusControllerFactory;
import com.caltarix.dataodigeo.di.bridge.DeprecatedDataModule_ProvideItinerarySourceFactory;
import com.caltarix.dataodigeo.di.bridge.DeprecatedDataModule_ProvideMembershipPerksSourcesFactory;
import com.caltarix.dataodigeo.di.bridge.DeprecatedDataModule_ProvideMembershipReceiverSourcesFactory;
import com.caltarix.dataodigeo.di.bridge.DeprecatedDataModule_ProvideSearchSourcesFactory;
import com.caltarix.dataodigeo.di.bridge.DeprecatedDataModule_ProvideThreadExecutorFactory;
import com.caltarix.dataodigeo.di.bridge.DeprecatedDataModule_ProvideTravellersInformationSourceFactory;
import com.caltarix.dataodigeo.di.bridge.DeprecatedDataModule_ProvideTravellersSourceFactory;
import com.caltarix.dataodigeo.di.bridge.DeprecatedDataModule_ProvideTrustDefenderControllerFactory;
import com.caltarix.dataodigeo.di.bridge.DeprecatedDataModule_ProvideUserNetControllerFactory;
import com.caltarix.dataodigeo.home.debugoptions.net.controller.QAModeNetControllerInterface;
import com.caltarix.dataodigeo.home.debugoptions.net.controller.QAModeNetController_Factory;
import com.caltarix.dataodigeo.home.weekenddeals.FlightSuggestionsRepositoryImpl_Factory;
import com.caltarix.dataodigeo.home.weekenddeals.net.FlightSuggestionsNetController_Factory;
import com.caltarix.dataodigeo.location.net.NearestCitiesNetController;
import com.caltarix.dataodigeo.location.net.NearestCitiesNetController_Factory;
import com.caltarix.dataodigeo.mytrips.controllers.LastUpdateBookingSharedPreferenceSource;
import com.caltarix.dataodigeo.mytrips.controllers.LastUpdateBookingSharedPreferenceSource_Factory;
import com.caltarix.dataodigeo.net.controllers.AutoCompleteNetController_Factory;
import com.caltarix.dataodigeo.net.controllers.CheckVersionNetControllerImpl_Factory;
import com.caltarix.dataodigeo.net.controllers.FacebookController;
import com.caltarix.dataodigeo.net.controllers.FacebookSignInCallback;
import com.caltarix.dataodigeo.net.controllers.GoogleSignInCallback;
import com.caltarix.dataodigeo.net.controllers.GoogleSignInController;
import com.caltarix.dataodigeo.net.controllers.LocationFromIataNetController_Factory;
import com.caltarix.dataodigeo.net.controllers.SocialSignInResultCallback;
import com.caltarix.dataodigeo.net.controllers.VisitUserNetControllerImpl_Factory;
import com.caltarix.dataodigeo.net.mapper.LoginAuthHeaderMapper;
import com.caltarix.dataodigeo.net.mapper.LoginAuthHeaderMapper_Factory;
import com.caltarix.dataodigeo.provider.CurrentTimeProvider;
import com.caltarix.dataodigeo.provider.CurrentTimeProviderImpl_Factory;
import com.caltarix.dataodigeo.provider.FileProviderImpl_Factory;
import com.caltarix.dataodigeo.rating.net.controller.SendMailNetController_Factory;
import com.caltarix.dataodigeo.recentsearches.RecentSearchesPreferenceDataSource;
import com.caltarix.dataodigeo.recentsearches.RecentSearchesPreferenceDataSource_Factory;
import com.caltarix.dataodigeo.shoppingbasket.AddAncillariesNetController;
import com.caltarix.dataodigeo.shoppingbasket.AddAncillariesNetController_Factory;
import com.caltarix.dataodigeo.shoppingbasket.CreateShoppingBasketNetController;
import com.caltarix.dataodigeo.shoppingbasket.CreateShoppingBasketNetController_Factory;
import com.caltarix.dataodigeo.shoppingbasket.ResumeShoppingBasketNetController;
import com.caltarix.dataodigeo.shoppingbasket.ResumeShoppingBasketNetController_Factory;
import com.caltarix.dataodigeo.siftscience.SiftScienceControllerImpl_Factory;
import com.caltarix.dataodigeo.tracker.dimension.CustomDimensionController;
import com.caltarix.dataodigeo.tracker.dimension.CustomDimensionController_Factory;
import com.caltarix.dataodigeo.tracker.facebook.FacebookAppEventsLogger;
import com.caltarix.dataodigeo.tracker.facebook.FacebookAppEventsLoggerImpl_Factory;
import com.caltarix.dataodigeo.tracker.facebook.FacebookTracker;
import com.caltarix.dataodigeo.tracker.facebook.FacebookTracker_Factory;
import com.caltarix.dataodigeo.tracker.firebase.FirebaseController;
import com.caltarix.dataodigeo.tracker.firebase.FirebaseController_Factory;
import com.caltarix.dataodigeo.visit.VisitNetController_Factory;
import com.caltarix.domain.bookingflow.entity.shoppingcart.request.ModifyShoppingCartRequest;
import com.caltarix.domain.bookingflow.validators.ShoppingCartBasicValidatorImpl_Factory;
import com.caltarix.domain.bookingflow.validators.ShoppingCartValidator;
import com.caltarix.domain.common.tracking.CrashlyticsController;
import com.caltarix.domain.core.Either;
import com.caltarix.domain.core.net.DomainHelperInterface;
import com.caltarix.domain.core.net.HeaderHelperInterface;
import com.caltarix.domain.core.preferences.DefaultSettingsController;
import com.caltarix.domain.core.preferences.PreferencesControllerInterface;
import com.caltarix.domain.core.session.SessionController;
import com.caltarix.domain.data.ab.ABTestController;
import com.caltarix.domain.data.cookies.interactor.GetStoredCookieInteractor;
import com.caltarix.domain.data.cookies.interactor.GetStoredCookieInteractor_Factory;
import com.caltarix.domain.data.db.helper.CitiesHandlerInterface;
import com.caltarix.domain.data.db.helper.MembershipHandlerInterface;
import com.caltarix.domain.data.db.helper.SearchesHandlerInterface;
import com.caltarix.domain.data.entity.MembershipPerks;
import com.caltarix.domain.data.net.helper.CookieStoreInterface;
import com.caltarix.domain.data.trustdefender.TrustDefenderController;
import com.caltarix.domain.entities.bookingflow.Traveller;
import com.caltarix.domain.entities.bookingflow.TravellerRequiredFields;
import com.caltarix.domain.entities.error.MslError;
import com.caltarix.domain.entities.flightsuggestions.FlightSuggestionsCollection;
import com.caltarix.domain.entities.flightsuggestions.FlightSuggestionsRequest;
import com.caltarix.domain.entities.geo.City;
import com.caltarix.domain.entities.geo.LocationsResponse;
import com.caltarix.domain.entities.prime.MembershipReceiver;
import com.caltarix.domain.entities.repositories.Result;
import com.caltarix.domain.entities.search.Search;
import com.caltarix.domain.entities.session.Visit;
import com.caltarix.domain.entities.shoppingcart.ShoppingCart;
import com.caltarix.domain.entities.shoppingcart.response.Itinerary;
import com.caltarix.domain.helpers.ABTestHelper;
import com.caltarix.domain.login.UserNetControllerInterface;
import com.caltarix.domain.repositories.SimpleSource;
import com.caltarix.domain.repositories.legacy.repositories.Cache;
import com.caltarix.domain.repositories.legacy.repositories.Source;
import com.caltarix.domain.repositories.legacy.repositories.SubscribeToNewsletterRepository;
import com.caltarix.domain.security.Cipher;
import com.caltarix.domain.shoppingcart.BaggageInformation;
import com.caltarix.localizables.PackageController;
import com.caltarix.msl.model.flight.request.SearchRequest;
import com.caltarix.msl.model.flight.response.SearchStatusResponse;
import com.caltarix.provider.FileProvider;
import com.caltarix.weekenddeals.data.FlightSuggestionsRepository;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.perf.FirebasePerformance;
import com.google.gson.Gson;

import java.util.List;
import java.util.concurrent.ExecutorService;

import javax.inject.Named;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The bindings behind DeprecatedDataEntryPoint (caltarix-data): DeprecatedDataModule's providers and
 * DeprecatedDataBindingModule's table, both without their stripped annotations, built here through
 * their committed factories.
 */
@Module(includes = DeprecatedDataRootModule.Bindings.class)
public final class DeprecatedDataRootModule {

  /**
   * The single DeprecatedDataModule instance that every `provideX(MODULE, ...)` call below
   * receives as its first argument, so all of them use the same module object. None of these
   * providers carries a scope annotation, so Dagger calls the provider again for each injection;
   * whether the underlying factory hands back a new object each time is up to that factory.
   */
  private static final DeprecatedDataModule MODULE = new DeprecatedDataModule();

  static final String CALTARIX_CIPHER = "caltarixCipher";
  static final String TINK_CIPHER = "tinkCipher";

  @Module
  interface Bindings {
    @Binds
    LegacyBaggageSelectionRepository legacyBaggageSelectionRepository(LegacyBaggageSelectionRepositoryImpl repository);

    @Binds
    DefaultSettingsController defaultSettingsController(DefaultSettingsControllerImpl controller);

    /**
     * CaltarixDatabase backs three handler interfaces here: cities, membership and searches.
     * Whether they share one database object depends on how CaltarixDatabase itself is bound and
     * scoped.
     */
    @Binds
    CitiesHandlerInterface citiesHandler(CaltarixDatabase database);

    @Binds
    MembershipHandlerInterface membershipHandler(CaltarixDatabase database);

    @Binds
    SearchesHandlerInterface searchesHandler(CaltarixDatabase database);

    /**
     * Resolves the ABTestHelper that customDimensionController requires further down.
     */
    @Binds
    ABTestHelper abTestHelper(ABTestHelperImpl helper);

    @Binds
    PackageController packageController(PackageControllerImpl controller);
  }

  /**
   * Kotlin writes the nullable and covariant type arguments of these classes' supertypes (function
   * types, caches) with wildcards that Java does not convert; the bound types are the same.
   */
  @SuppressWarnings("unchecked")
  private static <T> T raw(Object value) {
    // T is erased, so this cast performs no runtime check. The target type is inferred from the
    // caller, for example `Function1<VisitRequest, Either<MslError, Visit>>` when
    // visitsNetController returns the result. The object is first checked against that type where
    // a consumer actually uses it.
    return (T) value;
  }

  // DeprecatedDataModule

  @Provides
  static AppEventsLogger appEventsLogger(Context context) {
    // Creates the Facebook AppEventsLogger from the application Context. facebookAppEventsLogger
    // below wraps it, so this is the first step of the chain Context → AppEventsLogger →
    // FacebookAppEventsLogger → FacebookTracker.
    return DeprecatedDataModule_ProvideAppEventsLoggerFactory.provideAppEventsLogger(MODULE, context);
  }

  @Provides
  static FirebasePerformance firebasePerformance() {
    // Supplies the FirebasePerformance that firebaseController receives further down.
    return DeprecatedDataModule_ProvideFirebasePerformanceFactory.provideFirebasePerformance(MODULE);
  }

  @Provides
  static ExecutorService threadExecutor() {
    // Gives the ExecutorService returned by the module. Because the binding is unscoped, each
    // injection site calls the module again.
    return DeprecatedDataModule_ProvideThreadExecutorFactory.provideThreadExecutor(MODULE);
  }

  @Provides
  static Function1<Boolean, TrustDefenderController> trustDefenderController(Context context,
      CrashlyticsController crashlyticsController) {
    // Returns a function from Boolean to TrustDefenderController rather than a controller. A
    // consumer gets its controller by invoking the function with a Boolean, while Context and
    // CrashlyticsController are fixed at injection time.
    return DeprecatedDataModule_ProvideTrustDefenderControllerFactory.provideTrustDefenderController(MODULE, context,
        crashlyticsController);
  }

  @Provides
  static UserNetControllerInterface userNetController(HeaderHelperInterface headerHelper,
      SessionController sessionController, ServiceProvider serviceProvider, LoginAuthHeaderMapper loginAuthHeaderMapper) {
    // The LoginAuthHeaderMapper argument comes from loginAuthHeaderMapper further down. Dagger
    // resolves bindings by type, not by their order in the file.
    return DeprecatedDataModule_ProvideUserNetControllerFactory.provideUserNetController(MODULE, headerHelper,
        sessionController, serviceProvider, loginAuthHeaderMapper);
  }

  @Provides
  static Function2<GoogleSignInCallback, SocialSignInResultCallback, GoogleSignInController> googlePlusController(
      GoogleAuth googleAuth) {
    // Returns a two-argument function, so a GoogleSignInController is built only once the caller
    // supplies its GoogleSignInCallback and SocialSignInResultCallback. Only GoogleAuth is
    // supplied at injection time.
    return DeprecatedDataModule_ProvideGooglePlusControllerFactory.provideGooglePlusController(MODULE, googleAuth);
  }

  @Provides
  static Function2<FacebookSignInCallback, SocialSignInResultCallback, FacebookController> facebookController() {
    // Works the same way as the Google controller, but with no injected dependencies. Both
    // callbacks arrive when the returned function is invoked.
    return DeprecatedDataModule_ProvideFacebookControllerFactory.provideFacebookController(MODULE);
  }

  /**
   * Each of the six source providers from here on takes the same pair, preferences and Gson, and
   * returns a List of Source objects. The order within each list is whatever the module builds.
   */
  @Provides
  static List<Source<String, Result<Itinerary>>> itinerarySource(PreferencesControllerInterface preferences, Gson gson) {
    // The element type `Source<String, Result<Itinerary>>` uses the same key and value types as
    // the Cache returned by itineraryMemoryCache below.
    return DeprecatedDataModule_ProvideItinerarySourceFactory.provideItinerarySource(MODULE, preferences, gson);
  }

  @Provides
  static List<Source<String, Result<List<Traveller>>>> travellersSource(PreferencesControllerInterface preferences,
      Gson gson) {
    // Keyed by String and holding lists of Traveller, the same types as travellersMemoryCache.
    return DeprecatedDataModule_ProvideTravellersSourceFactory.provideTravellersSource(MODULE, preferences, gson);
  }

  @Provides
  static List<Source<String, Result<List<TravellerRequiredFields>>>> travellersInformationSource(
      PreferencesControllerInterface preferences, Gson gson) {
    // Holds lists of TravellerRequiredFields, the same types as travellersInformationMemoryCache.
    return DeprecatedDataModule_ProvideTravellersInformationSourceFactory.provideTravellersInformationSource(MODULE,
        preferences, gson);
  }

  @Provides
  static List<Source<String, Result<MembershipPerks>>> membershipPerksSources(PreferencesControllerInterface preferences,
      Gson gson) {
    // Holds MembershipPerks, the same types as membershipPerksMemoryCache.
    return DeprecatedDataModule_ProvideMembershipPerksSourcesFactory.provideMembershipPerksSources(MODULE, preferences,
        gson);
  }

  @Provides
  static List<Source<String, Result<Search>>> searchSources(PreferencesControllerInterface preferences, Gson gson) {
    // Holds Search, the same types as searchMemoryCache.
    return DeprecatedDataModule_ProvideSearchSourcesFactory.provideSearchSources(MODULE, preferences, gson);
  }

  @Provides
  static List<Source<String, Result<MembershipReceiver>>> membershipReceiverSources(
      PreferencesControllerInterface preferences, Gson gson) {
    // Holds MembershipReceiver. The concrete MembershipReceiverMemoryCache class is provided
    // separately further down.
    return DeprecatedDataModule_ProvideMembershipReceiverSourcesFactory.provideMembershipReceiverSources(MODULE,
        preferences, gson);
  }

  // DeprecatedDataBindingModule's table, through the committed factories

  @Provides
  static ShoppingCartValidator shoppingCartValidator() {
    // Binds ShoppingCartValidator to the basic implementation. It takes no dependencies.
    return ShoppingCartBasicValidatorImpl_Factory.newInstance();
  }

  @Provides
  static Function1<VisitRequest, Either<MslError, Visit>> visitsNetController(ServiceProvider serviceProvider,
      HeaderHelperInterface headerHelper) {
    // Consumers inject the function type instead of the VisitNetController class. raw() performs
    // the type change that Java cannot express for the class's Kotlin supertype.
    return raw(VisitNetController_Factory.newInstance(serviceProvider, headerHelper));
  }

  @Provides
  static QAModeNetControllerInterface qaModeNetController(ServiceProvider serviceProvider,
      DomainHelperInterface domainHelper) {
    // Unlike most net controllers here, this one takes DomainHelperInterface instead of
    // HeaderHelperInterface.
    return QAModeNetController_Factory.newInstance(serviceProvider, domainHelper);
  }

  @Provides
  static VisitUserNetController visitUserNetController(ServiceProvider serviceProvider,
      HeaderHelperInterface headerHelper) {
    // The same ServiceProvider and HeaderHelperInterface pair serves as the input for most
    // net-controller bindings in this module.
    return VisitUserNetControllerImpl_Factory.newInstance(serviceProvider, headerHelper);
  }

  @Provides
  static CheckVersionNetController checkVersionNetController(ServiceProvider serviceProvider,
      HeaderHelperInterface headerHelper) {
    // Binds the CheckVersionNetController interface to its implementation.
    return CheckVersionNetControllerImpl_Factory.newInstance(serviceProvider, headerHelper);
  }

  @Provides
  static SearchesNetControllerInterface searchesNetController(ServiceProvider serviceProvider,
      HeaderHelperInterface headerHelper) {
    // Consumers inject SearchesNetControllerInterface rather than the concrete
    // SearchesNetController.
    return SearchesNetController_Factory.newInstance(serviceProvider, headerHelper);
  }

  @Provides
  static Function1<String, Either<MslError, LocationsResponse>> autoCompleteNetController(
      ServiceProvider serviceProvider, HeaderHelperInterface headerHelper,
      DefaultSettingsController defaultSettingsController) {
    // Also takes DefaultSettingsController, which resolves through the Bindings alias to
    // DefaultSettingsControllerImpl. The controller is exposed as a String-to-result function
    // through raw().
    return raw(AutoCompleteNetController_Factory.newInstance(serviceProvider, headerHelper, defaultSettingsController));
  }

  @Provides
  static Function1<String, Either<MslError, City>> locationFromIataNetController(ServiceProvider serviceProvider,
      HeaderHelperInterface headerHelper) {
    // Exposed as a function from String to `Either<MslError, City>`, again through raw().
    return raw(LocationFromIataNetController_Factory.newInstance(serviceProvider, headerHelper));
  }

  @Provides
  static Function1<SearchRequest, Either<MslError, SearchStatusResponse>> flightsSearchNetController(
      ServiceProvider serviceProvider, HeaderHelperInterface headerHelper, TokenController tokenController) {
    // The only function-typed net controller here that also needs a TokenController.
    // TokenController must be bound elsewhere in the component.
    return raw(FlightsSearchNetController_Factory.newInstance(serviceProvider, headerHelper, tokenController));
  }

  @Provides
  static Function1<FlexibleDatesRequest, Either<MslError, FlexibleDatesResponse>> flexibleDatesNetController(
      ServiceProvider serviceProvider, HeaderHelperInterface headerHelper) {
    // Exposed as a function from FlexibleDatesRequest to `Either<MslError,
    // FlexibleDatesResponse>`. The matching FlexibleDatesMapper is provided at the end of this
    // module.
    return raw(FlexibleDatesNetController_Factory.newInstance(serviceProvider, headerHelper));
  }

  @Provides
  static FacebookAppEventsLogger facebookAppEventsLogger(AppEventsLogger appEventsLogger) {
    // Wraps the AppEventsLogger supplied by appEventsLogger above. facebookTracker then takes this
    // wrapper, not the raw logger.
    return FacebookAppEventsLoggerImpl_Factory.newInstance(appEventsLogger);
  }

  @Provides
  static SendMailNetControllerInterface sendMailNetController(ServiceProvider serviceProvider,
      HeaderHelperInterface headerHelper) {
    // Binds SendMailNetControllerInterface to the rating package's SendMailNetController.
    return SendMailNetController_Factory.newInstance(serviceProvider, headerHelper);
  }

  @Provides
  static CurrentTimeProvider currentTimeProvider() {
    // Takes no arguments. Consumers that need the current time inject CurrentTimeProvider rather
    // than reading the clock directly.
    return CurrentTimeProviderImpl_Factory.newInstance();
  }

  @Provides
  static Cache<String, Result<Search>> searchMemoryCache() {
    // Binds the search memory cache to the generic `Cache<String, Result<Search>>` type.
    return SearchMemoryCache_Factory.newInstance();
  }

  @Provides
  static Cache<String, Result<Itinerary>> itineraryMemoryCache() {
    // Consumers ask for `Cache<String, Result<Itinerary>>` and receive the ItineraryMemoryCache
    // instance built here.
    return ItineraryMemoryCache_Factory.newInstance();
  }

  @Provides
  static FlightSuggestionsRepository flightSuggestionsRepository(
      TLRUCache<FlightSuggestionsRequest, FlightSuggestionsCollection> cache, ServiceProvider serviceProvider,
      HeaderHelperInterface headerHelper) {
    // The flight-suggestions net controller is built inline and has no binding of its own. It
    // cannot be injected elsewhere, and each repository created here gets a fresh controller.
    // raw() applies only to that controller argument, to fit the parameter type newInstance
    // expects. The TLRUCache keyed by FlightSuggestionsRequest must be bound by another module.
    return FlightSuggestionsRepositoryImpl_Factory.newInstance(cache,
        raw(FlightSuggestionsNetController_Factory.newInstance(serviceProvider, headerHelper)));
  }

  @Provides
  static Cache<String, Result<MembershipPerks>> membershipPerksMemoryCache() {
    // Binds MembershipPerksMemoryCache to `Cache<String, Result<MembershipPerks>>`. The types line
    // up without raw().
    return MembershipPerksMemoryCache_Factory.newInstance();
  }

  @Provides
  static Cache<String, Result<List<TravellerRequiredFields>>> travellersInformationMemoryCache() {
    // raw() is needed here because the cached value is a List, whose Kotlin variance does not line
    // up with the Java `List<TravellerRequiredFields>` type argument.
    return raw(TravellersInformationMemoryCache_Factory.newInstance());
  }

  @Provides
  static Cache<String, Result<List<Traveller>>> travellersMemoryCache() {
    // For the same reason as the cache above, raw() adapts the `List<Traveller>` value type.
    return raw(TravellersMemoryCache_Factory.newInstance());
  }

  @Provides
  @Named(CALTARIX_CIPHER)
  static Cipher caltarixCipher() {
    // Cipher has two bindings, told apart only by `@Named`. Without the qualifiers, Dagger would
    // reject the graph for binding Cipher twice. Each injection constructs a new DeviceCipher with
    // the qualifier's name.
    return new DeviceCipher(CALTARIX_CIPHER);
  }

  @Provides
  @Named(TINK_CIPHER)
  static Cipher tinkCipher() {
    // The second Cipher binding, built the same way under the other name.
    return new DeviceCipher(TINK_CIPHER);
  }

  @Provides
  static UserBookingDataSource userBookingDataSource(Context context, Gson gson,
      @Named(CALTARIX_CIPHER) Cipher cipher) {
    // Stored user bookings receive the cipher named by CALTARIX_CIPHER. Swapping the qualifier
    // here and in importBookingDataSource would give each data source the other named
    // DeviceCipher.
    return UserBookingDataSourceImpl_Factory.newInstance(context, gson, cipher);
  }

  @Provides
  static ImportBookingDataSource importBookingDataSource(Context context, Gson gson, @Named(TINK_CIPHER) Cipher cipher) {
    // Imported bookings receive the cipher named by TINK_CIPHER, which keeps them separate from
    // the one used for user bookings.
    return ImportBookingDataSourceImpl_Factory.newInstance(context, gson, cipher);
  }

  @Provides
  static FileProvider fileProvider(Context context) {
    // Builds the FileProvider from the application Context alone.
    return FileProviderImpl_Factory.newInstance(context);
  }

  @Provides
  static SiftScienceController siftScienceController(Context context) {
    // SiftScienceController is built from the application Context alone.
    return SiftScienceControllerImpl_Factory.newInstance(context);
  }

  @Provides
  static SubscribeToNewsletterRepository subscribeToNewsletterRepository(PreferencesControllerInterface preferences,
      ServiceProvider serviceProvider, HeaderHelperInterface headerHelper) {
    // Assembles the repository from three parts: the preferences, a newsletter net controller
    // built inline from ServiceProvider and HeaderHelperInterface, and a new subscription-data
    // mapper. Neither inline part is available as a separate binding.
    return SubscribeToNewsletterRepositoryImpl_Factory.newInstance(preferences,
        SubscribeUserToNewsletterNetController_Factory.newInstance(serviceProvider, headerHelper),
        UserSubscriptionDataRequestMapper_Factory.newInstance());
  }

  @Provides
  static BookingNetController bookingNetController(ApolloClient apolloClient,
      CrashlyticsController crashlyticsController, SessionController sessionController) {
    // Builds a nested chain: a date helper goes into the Apollo booking mapper, which goes into
    // the net controller together with the injected ApolloClient, CrashlyticsController and
    // SessionController. The mapper and helper exist only inside this controller.
    return BookingNetControllerImpl_Factory.newInstance(apolloClient, crashlyticsController,
        ApolloBookingToBookingDetailMapperImpl_Factory.newInstance(ApolloDateHelperImpl_Factory.newInstance()),
        sessionController);
  }

  @Provides
  @Named(DeprecatedDataBindingModuleKt.ADD_PRODUCTS_NET_CONTROLLER)
  static Function1<ModifyShoppingCartRequest, Either<MslError, ShoppingCart>> addProductsNetController(
      ServiceProvider serviceProvider, HeaderHelperInterface headerHelper, ShoppingCartMapper mapper) {
    // Both add and remove controllers take the same ServiceProvider, HeaderHelperInterface and
    // ShoppingCartMapper. They differ only in the factory they call.
    return raw(AddProductsNetController_Factory.newInstance(serviceProvider, headerHelper, mapper));
  }

  @Provides
  @Named(DeprecatedDataBindingModuleKt.REMOVE_PRODUCTS_NET_CONTROLLER)
  static Function1<ModifyShoppingCartRequest, Either<MslError, ShoppingCart>> removeProductsNetController(
      ServiceProvider serviceProvider, HeaderHelperInterface headerHelper, ShoppingCartMapper mapper) {
    // Built from the same three inputs as the add-products controller, and cast with raw() in the
    // same way.
    return raw(RemoveProductsNetControllerImpl_Factory.newInstance(serviceProvider, headerHelper, mapper));
  }

  @Provides
  static SimpleSource<Long, Result<BaggageInformation>> baggageInformationMemoryCache() {
    // Unlike the String-keyed caches above, this source is keyed by Long and typed as SimpleSource
    // rather than Cache.
    return raw(BaggageInformationMemoryCache_Factory.newInstance());
  }

  // The classes with committed factories that the entry point names themselves

  @Provides
  static SubscribeToFDONetController subscribeToFDONetController(ServiceProvider serviceProvider,
      HeaderHelperInterface headerHelper) {
    // From here on, each provider returns a concrete class type rather than an interface or
    // function type, so consumers inject these classes directly.
    return SubscribeToFDONetController_Factory.newInstance(serviceProvider, headerHelper);
  }

  @Provides
  static NearestCitiesNetController nearestCitiesNetController(ServiceProvider serviceProvider,
      HeaderHelperInterface headerHelper) {
    // Built from the usual ServiceProvider and HeaderHelperInterface pair.
    return NearestCitiesNetController_Factory.newInstance(serviceProvider, headerHelper);
  }

  @Provides
  static AncillariesNetController ancillariesNetController(ServiceProvider serviceProvider,
      HeaderHelperInterface headerHelper) {
    // The ancillaries controller uses the usual pair. Its request mapper, AncillaryServiceMapper,
    // is a separate binding just below.
    return AncillariesNetController_Factory.newInstance(serviceProvider, headerHelper);
  }

  @Provides
  static AncillaryServiceMapper ancillaryServiceMapper() {
    // A stateless-looking mapper with no dependencies, provided so that consumers can inject it.
    return AncillaryServiceMapper_Factory.newInstance();
  }

  @Provides
  static AddPassengerNetController addPassengerNetController(ServiceProvider serviceProvider,
      HeaderHelperInterface headerHelper) {
    // PersonalInfoRequestMapper, provided just below, is a separate binding and is not passed in
    // here.
    return AddPassengerNetController_Factory.newInstance(serviceProvider, headerHelper);
  }

  @Provides
  static PersonalInfoRequestMapper personalInfoRequestMapper() {
    // Takes no dependencies.
    return PersonalInfoRequestMapper_Factory.newInstance();
  }

  @Provides
  static GetStoredCookieInteractor getStoredCookieInteractor(CookieStoreInterface cookieStore) {
    // Requires a CookieStoreInterface bound elsewhere. shoppingCartNetController injects the same
    // type.
    return GetStoredCookieInteractor_Factory.newInstance(cookieStore);
  }

  @Provides
  static RecentSearchesPreferenceDataSource recentSearchesPreferenceDataSource(
      PreferencesControllerInterface preferences) {
    // Reads recent searches through the shared PreferencesControllerInterface, the same type the
    // Source lists above depend on.
    return RecentSearchesPreferenceDataSource_Factory.newInstance(preferences);
  }

  @Provides
  static MembershipReceiverMemoryCache membershipReceiverMemoryCache() {
    // Provides the concrete MembershipReceiverMemoryCache class. The preference sources for
    // MembershipReceiver come from membershipReceiverSources above.
    return MembershipReceiverMemoryCache_Factory.newInstance();
  }

  @Provides
  static LoginAuthHeaderMapper loginAuthHeaderMapper() {
    // This is the mapper that userNetController receives.
    return LoginAuthHeaderMapper_Factory.newInstance();
  }

  @Provides
  static GetShoppingCartNetController getShoppingCartNetController(ServiceProvider serviceProvider) {
    // The only net controller here that takes ServiceProvider without HeaderHelperInterface.
    return GetShoppingCartNetController_Factory.newInstance(serviceProvider);
  }

  @Provides
  static InsurancesProductsNetController insurancesProductsNetController(ApolloClient frontEndClient) {
    // The parameter is named frontEndClient, but it is an unqualified ApolloClient. It therefore
    // resolves to the same binding as the apolloClient used by bookingNetController.
    return InsurancesProductsNetController_Factory.newInstance(frontEndClient);
  }

  @Provides
  static SearchSegmentMapper searchSegmentMapper(CitiesHandlerInterface citiesHandler) {
    // CitiesHandlerInterface resolves through the Bindings alias to CaltarixDatabase.
    return SearchSegmentMapper_Factory.newInstance(citiesHandler);
  }

  @Provides
  static FlightsSearchNetMapper flightsSearchNetMapper() {
    // Takes no dependencies.
    return FlightsSearchNetMapper_Factory.newInstance();
  }

  @Provides
  static ShoppingCartNetController shoppingCartNetController(ServiceProvider serviceProvider,
      HeaderHelperInterface headerHelper, CookieStoreInterface cookieStore, ABTestController abTestController) {
    // The widest net-controller constructor here: besides the usual pair, it also needs the cookie
    // store and an ABTestController bound elsewhere.
    return ShoppingCartNetController_Factory.newInstance(serviceProvider, headerHelper, cookieStore, abTestController);
  }

  @Provides
  static CreateShoppingBasketNetController createShoppingBasketNetController(ServiceProvider serviceProvider,
      HeaderHelperInterface headerHelper) {
    // The create, add-ancillaries and resume shopping-basket controllers all take the same
    // ServiceProvider and HeaderHelperInterface pair.
    return CreateShoppingBasketNetController_Factory.newInstance(serviceProvider, headerHelper);
  }

  @Provides
  static AddAncillariesNetController addAncillariesNetController(ServiceProvider serviceProvider,
      HeaderHelperInterface headerHelper) {
    // The add-ancillaries basket controller, built from the same pair.
    return AddAncillariesNetController_Factory.newInstance(serviceProvider, headerHelper);
  }

  @Provides
  static ResumeShoppingBasketNetController resumeShoppingBasketNetController(ServiceProvider serviceProvider,
      HeaderHelperInterface headerHelper) {
    // The resume basket controller, built from the same pair.
    return ResumeShoppingBasketNetController_Factory.newInstance(serviceProvider, headerHelper);
  }

  @Provides
  static BookingDetailToBookingMapper bookingDetailToBookingMapper() {
    // Takes no dependencies. It is separate from the Apollo booking mapper built inside
    // bookingNetController.
    return BookingDetailToBookingMapper_Factory.newInstance();
  }

  @Provides
  static FacebookTracker facebookTracker(FacebookAppEventsLogger logger) {
    // The last step of the chain that begins at appEventsLogger. It receives the
    // FacebookAppEventsLogger wrapper.
    return FacebookTracker_Factory.newInstance(logger);
  }

  @Provides
  static FirebaseController firebaseController(FirebasePerformance firebasePerformance) {
    // Receives the FirebasePerformance instance from firebasePerformance near the top of the
    // module.
    return FirebaseController_Factory.newInstance(firebasePerformance);
  }

  @Provides
  static CustomDimensionController customDimensionController(ABTestHelper abTestHelper) {
    // ABTestHelper resolves through the Bindings alias to ABTestHelperImpl.
    return CustomDimensionController_Factory.newInstance(abTestHelper);
  }

  @Provides
  static LastUpdateBookingSharedPreferenceSource lastUpdateBookingSharedPreferenceSource(
      PreferencesControllerInterface preferences) {
    // Backed by the same PreferencesControllerInterface as the other preference-based sources.
    return LastUpdateBookingSharedPreferenceSource_Factory.newInstance(preferences);
  }

  @Provides
  static FlexibleDatesMapper flexibleDatesMapper() {
    // Takes no dependencies. It pairs by name with the flexibleDatesNetController function above.
    return FlexibleDatesMapper_Factory.newInstance();
  }
}
