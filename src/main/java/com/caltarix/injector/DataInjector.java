/*
 * Works as a hand-written service locator for the data layer. Each provide method either returns a
 * collaborator looked up through a generated component or entry point resolved from the stored
 * Context (common data, deprecated data, deprecated injector, core presentation, price freeze,
 * bundle, update total price, baggage in funnel), or builds one here from other provide methods.
 * Many repositories and controllers are created on first request and kept in fields, so later
 * callers share them, while others are rebuilt on every call. Creation chains through the
 * providers: the booking flow repository pulls in itinerary, travellers, baggage and pricing
 * collaborators, and the GAnalyticsController first builds the Firebase analytics controller.
 * Several lookups cast the application context to provider interfaces, so the Application must
 * implement each of them.
 */
package com.caltarix.injector;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.apollographql.apollo3.ApolloClient;
import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.caltarix.RecentSearchesRepository;
import com.caltarix.accommodation.widget.data.postbookingurl.controller.PostBookingHotelFunnelUrlNetController;
import com.caltarix.accommodation.widget.data.postbookingurl.datasource.PostBookingHotelFunnelUrlCacheDataSourceImpl;
import com.caltarix.accommodation.widget.data.postbookingurl.model.PostBookingHotelUrlCacheEntry;
import com.caltarix.accommodation.widget.data.postbookingurl.repository.PostBookingHotelFunnelUrlRepositoryImpl;
import com.caltarix.accommodation.widget.domain.postbookingurl.PostBookingHotelFunnelUrlRepository;
import com.caltarix.ancillaries.baggage.repository.LegacyBaggageSelectionRepository;
import com.caltarix.ancillaries.data.datasources.InsurancesSelectionSource;
import com.caltarix.ancillaries.data.datasources.InsurancesSelectionSourceImpl;
import com.caltarix.ancillaries.data.repository.InsurancesSelectionRepositoryImpl;
import com.caltarix.ancillaries.domain.repository.insurances.InsurancesSelectionRepository;
import com.caltarix.ancillaries.handluggage.repository.AncillariesRepository;
import com.caltarix.baggageInFunnel.data.repository.NegativeMarkupInteractionRepositoryImpl;
import com.caltarix.baggageInFunnel.di.bridge.BaggageInFunnelDi;
import com.caltarix.baggageInFunnel.domain.repository.NegativeMarkupInteractionRepository;
import com.caltarix.bookingflow.data.InsurancesRepository;
import com.caltarix.bookingflow.data.TravellersInformationRepository;
import com.caltarix.bookingflow.passenger.data.mapper.ContactStateMapper;
import com.caltarix.bookingflow.search.controller.net.SearchesNetControllerInterface;
import com.caltarix.bundleintheapp.di.BundleInTheAppEntryPoint;
import com.caltarix.bundleintheapp.di.DiExtensionsKt;
import com.caltarix.creditCardForm.data.CheckBinLocalDataSource;
import com.caltarix.creditCardForm.data.repository.CheckBinRepositoryImpl;
import com.caltarix.data.ancillaries.baggageinfunnel.repository.BagsWidgetsDummyRepositoryImpl;
import com.caltarix.data.ancillaries.datasource.HandLuggagePerCarrierCacheDataSource;
import com.caltarix.data.ancillaries.datasource.HandLuggagePerCarrierCacheDataSourceImpl;
import com.caltarix.data.ancillaries.mapper.CarrierCabinBagsInfoMapper;
import com.caltarix.data.ancillaries.repository.BagsAncillariesRepositoryImpl;
import com.caltarix.data.ancillaries.repository.HandLuggageGetCarrierSpecificInformationRepositoryImpl;
import com.caltarix.data.bookingflow.repository.ItineraryRepositoryPostPurchaseImpl;
import com.caltarix.data.bookingflow.repository.ItineraryRepositoryPrePurchaseImpl;
import com.caltarix.data.bookingflow.repository.LeftTicketsRepositoryImpl;
import com.caltarix.data.di.CoreDataExternalDependencies;
import com.caltarix.data.di.bridge.CommonDataComponent;
import com.caltarix.data.di.bridge.CommonDataComponentKt;
import com.caltarix.data.download.DownloadController;
import com.caltarix.data.firebase.remoteconfig.controller.FirebaseRemoteConfigControllerImpl;
import com.caltarix.data.google.PlayServicesImpl;
import com.caltarix.data.inbox.InboxRepositoryImpl;
import com.caltarix.data.inbox.MessagesCountMapper;
import com.caltarix.data.inbox.MessagesMapper;
import com.caltarix.data.insurances.repository.LocalInsurancesRepositoryImpl;
import com.caltarix.data.location.LocationControllerInterface;
import com.caltarix.data.net.TLRUCache;
import com.caltarix.data.net.TLRUCacheSource;
import com.caltarix.data.net.controllers.CheckVersionNetController;
import com.caltarix.data.net.controllers.SendMailNetControllerInterface;
import com.caltarix.data.net.controllers.TokenController;
import com.caltarix.data.net.controllers.VisitUserNetController;
import com.caltarix.data.net.provider.NetClientProvider;
import com.caltarix.data.net.provider.ServiceProvider;
import com.caltarix.data.remote.repository.RemoteConfigRepositoryImpl;
import com.caltarix.data.search.StoredSearchMapper;
import com.caltarix.data.search.StoredSearchMapperInterface;
import com.caltarix.data.siftscience.SiftScienceController;
import com.caltarix.data.storage.MockRepository;
import com.caltarix.data.storage.PreferencesStore;
import com.caltarix.data.tracker.FirebaseAnalyticsControllerImpl;
import com.caltarix.data.tracker.FirebaseDimensionHandler;
import com.caltarix.dataodigeo.ancillaries.get.AncillariesRepositoryImpl;
import com.caltarix.dataodigeo.auth.GoogleAuth;
import com.caltarix.dataodigeo.bookingflow.bookingbusters.repository.BookingFlowRepositoryImpl;
import com.caltarix.dataodigeo.bookingflow.bookingbusters.repository.VinInfoRepositoryImpl;
import com.caltarix.dataodigeo.bookingflow.model.response.mapper.BaggageInformationMapper;
import com.caltarix.dataodigeo.bookingflow.model.response.mapper.InsurancesProductsMapper;
import com.caltarix.dataodigeo.bookingflow.net.controller.GetShoppingCartNetController;
import com.caltarix.dataodigeo.bookingflow.net.controller.ShoppingCartNetController;
import com.caltarix.dataodigeo.bookingflow.passenger.GooglePlacesControllerImpl;
import com.caltarix.dataodigeo.bookingflow.repository.BaggageInformationRepositoryImpl;
import com.caltarix.dataodigeo.bookingflow.repository.InsurancesRepositoryImpl;
import com.caltarix.dataodigeo.bookingflow.repository.SearchRepositoryImpl;
import com.caltarix.dataodigeo.bookingflow.repository.TravellersInformationRepositoryImpl;
import com.caltarix.dataodigeo.bookingflow.repository.TravellersRepositoryImpl;
import com.caltarix.dataodigeo.bookingflow.results.repository.sources.FlexibleDatesSource;
import com.caltarix.dataodigeo.bookingflow.results.repository.sources.FlightsSearchSource;
import com.caltarix.dataodigeo.bookingflow.summary.repository.InsuranceProductsRemoteSource;
import com.caltarix.dataodigeo.bookingflow.summary.repository.InsurancesProductsDataHandler;
import com.caltarix.dataodigeo.bookings.repository.BookingsRepositoryImpl;
import com.caltarix.dataodigeo.di.bridge.DeprecatedDataEntryPoint;
import com.caltarix.dataodigeo.di.bridge.DeprecatedDataEntryPointKt;
import com.caltarix.dataodigeo.download.DownloadControllerImpl;
import com.caltarix.dataodigeo.home.debugoptions.repository.QAModeRemoteSource;
import com.caltarix.dataodigeo.location.LocalLocationSource;
import com.caltarix.dataodigeo.location.LocationController;
import com.caltarix.dataodigeo.location.LocationSource;
import com.caltarix.dataodigeo.location.net.NearestCitiesNetController;
import com.caltarix.dataodigeo.mytrips.repositories.LastBookingUpdateRepositoryImpl;
import com.caltarix.dataodigeo.net.controllers.CountriesNetController;
import com.caltarix.dataodigeo.net.controllers.FacebookController;
import com.caltarix.dataodigeo.net.controllers.FacebookSignInCallback;
import com.caltarix.dataodigeo.net.controllers.GoogleSignInCallback;
import com.caltarix.dataodigeo.net.controllers.GoogleSignInController;
import com.caltarix.dataodigeo.net.controllers.SocialSignInResultCallback;
import com.caltarix.dataodigeo.net.mapper.LoginAuthHeaderMapper;
import com.caltarix.dataodigeo.net.mapper.NetCountryMapper;
import com.caltarix.dataodigeo.provider.CurrentTimeProviderImpl;
import com.caltarix.dataodigeo.recentsearches.RecentSearchesRepositoryImpl;
import com.caltarix.dataodigeo.repositories.city.CitiesDBSource;
import com.caltarix.dataodigeo.repositories.city.CitiesMemorySource;
import com.caltarix.dataodigeo.repositories.city.CitiesRemoteSource;
import com.caltarix.dataodigeo.shoppingbasket.mapper.ResumeToRequest;
import com.caltarix.dataodigeo.shoppingbasket.repository.ShoppingBasketRepositoryImpl;
import com.caltarix.dataodigeo.tracker.TrackerControllerImpl;
import com.caltarix.dataodigeo.tracker.appsflyer.AppsFlyerTracker;
import com.caltarix.dataodigeo.tracker.facebook.FacebookAppEventsLogger;
import com.caltarix.dataodigeo.tracker.googleAnalytics.GAnalyticsController;
import com.caltarix.dataodigeo.utils.UrlValidatorImpl;
import com.caltarix.dataodigeo.visit.DimensionPartitionProviderMockImpl;
import com.caltarix.dataodigeo.visit.VisitRepositoryImpl;
import com.caltarix.domain.adapter.AppsFlyerController;
import com.caltarix.domain.ancillaries.baggageinfunnel.BagsWidgetsDummyRepository;
import com.caltarix.domain.ancillaries.baggageinfunnel.interactor.GetBaggageSelectionRequestListInteractor;
import com.caltarix.domain.ancillaries.baggageinfunnel.repository.BagsAncillariesRepository;
import com.caltarix.domain.ancillaries.handluggage.repository.GetHandLuggageAncillaryOptionsRepository;
import com.caltarix.domain.ancillaries.handluggage.repository.HandLuggageGetCarrierSpecificInformationRepository;
import com.caltarix.domain.ancillaries.postbooking.repository.PostBookingAncillariesOptionsRepository;
import com.caltarix.domain.booking.BookingsRepository;
import com.caltarix.domain.bookingflow.data.BookingFlowRepository;
import com.caltarix.domain.bookingflow.data.ItineraryRepository;
import com.caltarix.domain.bookingflow.data.LeftTicketsRepository;
import com.caltarix.domain.bookingflow.data.SeatMapRepositoryInterface;
import com.caltarix.domain.bookingflow.data.ShoppingCartRepository;
import com.caltarix.domain.bookingflow.data.TravellersRepository;
import com.caltarix.domain.bookingflow.validators.ShoppingCartValidator;
import com.caltarix.domain.common.DeleteUserPaymentInstrumentNetController;
import com.caltarix.domain.common.VisitRepository;
import com.caltarix.domain.common.tracking.CrashlyticsController;
import com.caltarix.domain.common.tracking.FirebaseAnalyticsController;
import com.caltarix.domain.common.tracking.TrackerController;
import com.caltarix.domain.common.tracking.WebViewTrackerController;
import com.caltarix.domain.common.tracking.WebViewTrackerControllerImpl;
import com.caltarix.domain.core.Either;
import com.caltarix.domain.core.Executor;
import com.caltarix.domain.core.clipboard.CopyToClipboardController;
import com.caltarix.domain.core.net.DomainHelperInterface;
import com.caltarix.domain.core.net.HeaderHelperInterface;
import com.caltarix.domain.core.preferences.PreferencesControllerInterface;
import com.caltarix.domain.core.session.Antibot;
import com.caltarix.domain.core.session.DeviceIDProviderInterface;
import com.caltarix.domain.core.session.SessionController;
import com.caltarix.domain.core.storage.Store;
import com.caltarix.domain.data.BaggageInformationRepository;
import com.caltarix.domain.data.ab.ABTestController;
import com.caltarix.domain.data.db.dao.UserDBDAOInterface;
import com.caltarix.domain.data.db.helper.CitiesHandlerInterface;
import com.caltarix.domain.data.db.helper.CountriesDbHelperInterface;
import com.caltarix.domain.data.db.helper.MembershipHandlerInterface;
import com.caltarix.domain.data.db.helper.SearchesHandlerInterface;
import com.caltarix.domain.data.db.helper.TravellersHandlerInterface;
import com.caltarix.domain.data.db.helper.UserCreateOrUpdateHandlerInterface;
import com.caltarix.domain.data.entity.MembershipPerks;
import com.caltarix.domain.data.net.helper.CookieStoreInterface;
import com.caltarix.domain.data.trustdefender.TrustDefenderController;
import com.caltarix.domain.di.CommonDomainComponentProvider;
import com.caltarix.domain.di.ConfigurationInjector;
import com.caltarix.domain.di.bridge.CommonDomainComponent;
import com.caltarix.domain.entities.ancillaries.insurances.InsuranceProducts;
import com.caltarix.domain.entities.bookingflow.Traveller;
import com.caltarix.domain.entities.bookingflow.TravellerRequiredFields;
import com.caltarix.domain.entities.error.MslError;
import com.caltarix.domain.entities.geo.City;
import com.caltarix.domain.entities.location.LocationRequestType;
import com.caltarix.domain.entities.mytrips.Booking;
import com.caltarix.domain.entities.prime.MembershipReceiver;
import com.caltarix.domain.entities.repositories.Result;
import com.caltarix.domain.entities.search.Search;
import com.caltarix.domain.entities.shoppingcart.response.Itinerary;
import com.caltarix.domain.firebase.remoteconfig.FirebaseRemoteConfigController;
import com.caltarix.domain.google.GooglePlacesController;
import com.caltarix.domain.google.PlayServices;
import com.caltarix.domain.helpers.DateHelperInterface;
import com.caltarix.domain.inbox.InboxRepository;
import com.caltarix.domain.insurances.LocalInsurancesRepository;
import com.caltarix.domain.interactors.CheckUserCredentialsInteractor;
import com.caltarix.domain.interactors.IsMembershipAppliedInteractor;
import com.caltarix.domain.interactors.IsPrimeTrackingAttributeInteractor;
import com.caltarix.domain.login.RefreshTokenNetControllerInterface;
import com.caltarix.domain.login.UserAccountNetController;
import com.caltarix.domain.login.UserNetControllerInterface;
import com.caltarix.domain.myaccount.repository.TravellerUserProfileRepository;
import com.caltarix.domain.payment.repository.CreditCardsRepository;
import com.caltarix.domain.pricefreeze.repository.ShoppingCartPriceFreezeItinerariesRepository;
import com.caltarix.domain.prime.UserAccountMembershipNetController;
import com.caltarix.domain.remote.repository.RemoteConfigRepository;
import com.caltarix.domain.repositories.EitherRepository;
import com.caltarix.domain.repositories.PricingBreakdownTypeRepository;
import com.caltarix.domain.repositories.ResidentDiscountRepository;
import com.caltarix.domain.repositories.SimpleMemoryCacheSource;
import com.caltarix.domain.repositories.SimpleRepository;
import com.caltarix.domain.repositories.SimpleSource;
import com.caltarix.domain.repositories.configuration.UUIDRepositoryInterface;
import com.caltarix.domain.repositories.legacy.repositories.Repository;
import com.caltarix.domain.repositories.legacy.repositories.SearchRepository;
import com.caltarix.domain.repositories.legacy.repositories.SubscribeToNewsletterRepository;
import com.caltarix.domain.repositories.pricefreeze.ExposedPriceFreezeRepository;
import com.caltarix.domain.repositories.pricingbreakdownmode.PricingBreakdownModeRepository;
import com.caltarix.domain.shoppingbasket.data.ShoppingBasketRepository;
import com.caltarix.domain.shoppingcart.BaggageInformation;
import com.caltarix.domain.validators.UrlValidator;
import com.caltarix.home.debugoptions.data.QAModeRepository;
import com.caltarix.injector.adapter.notifications.NotificationsProviderAdapter;
import com.caltarix.injector.adapter.prime.IsPrimeSharedPreferenceDataSourceAdapter;
import com.caltarix.injector.adapter.seatslibrary.SeatsTravellersInformationRepositoryAdapter;
import com.caltarix.injector.adapter.tracking.AppsFlyerInjectorProvider;
import com.caltarix.injector.di.bridge.CorePresentationEntryPointKt;
import com.caltarix.injector.di.bridge.DeprecatedInjectorEntryPoint;
import com.caltarix.injector.di.bridge.DeprecatedInjectorEntryPointKt;
import com.caltarix.injector.di.bridge.PaymentCreditCardFormEntryPointKt;
import com.caltarix.localizables.PackageController;
import com.caltarix.mytrips.data.LastBookingUpdateRepository;
import com.caltarix.notification.NotificationsProvider;
import com.caltarix.notifications.data.NotificationManager;
import com.caltarix.notifications.di.NotificationsInjector;
import com.caltarix.notifications.di.NotificationsInjectorProvider;
import com.caltarix.offers.data.net.OffersNetController;
import com.caltarix.offers.data.repository.OffersRemoteSource;
import com.caltarix.offers.domain.entity.Offer;
import com.caltarix.presentation.ancillaries.tracker.BaggageFeedbackTracker;
import com.caltarix.presentation.ancillaries.tracker.CheckInFeedbackTracker;
import com.caltarix.presentation.ancillaries.tracker.FastTrackFeedbackTracker;
import com.caltarix.presentation.ancillaries.tracker.SeatsFeedbackTracker;
import com.caltarix.presentation.bookingflow.results.tracker.ResultsTracker;
import com.caltarix.pricefreeze.di.PriceFreezeEntryPoint;
import com.caltarix.prime.di.PrimeDataDependencies;
import com.caltarix.qualtrics.QualtricsController;
import com.caltarix.qualtrics.QualtricsInjectorProvider;
import com.caltarix.seats.domain.repository.SeatsTravellersInformationRepository;
import com.caltarix.tracking.Tracker;
import com.caltarix.tracking.TrackerManager;
import com.caltarix.updateTotalPrice.api.di.UpdateTotalPriceDi;
import com.caltarix.weekenddeals.data.FlightSuggestionsRepository;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineDispatcher;

import org.jetbrains.annotations.NotNull;

public class DataInjector implements PrimeDataDependencies, CoreDataExternalDependencies {

  /**
   * Evaluates to 43,200,000 (12 × 60 × 60 × 1000), which is twelve hours if read as milliseconds.
   * The product is computed in int and stays well below Integer.MAX_VALUE before it widens to
   * long. It is passed as the second TLRUCache constructor argument in provideOffersCache.
   */
  private static final long OFFERS_CACHE_INVALIDATION_TIME = 12 * 60 * 60 * 1000;

  /**
   * Every instance field except context, application, configurationInjector and isTestEnvironment
   * is a lazy cache. Each stays null until its provider first runs and is then returned unchanged.
   * Nothing here clears them, so a cached object keeps whatever context, market or dependencies it
   * was built with.
   */
  private GooglePlacesControllerImpl googlePlacesController;
  /**
   * Not final because setContext can replace it. Every entry point lookup and every
   * application-context cast reads this field at call time, so it must be non-null before any
   * provider runs.
   */
  private Context context;
  private QualtricsController qualtricsController;
  private final Application application;
  private final ConfigurationInjector configurationInjector;
  private FirebaseRemoteConfigController firebaseRemoteConfigController;
  private ItineraryRepository itineraryRepository;
  private SeatMapRepositoryInterface seatMapRepositoryPostPurchase;
  private SeatsTravellersInformationRepository seatsTravellersInformationRepository;
  private SearchRepository searchRepository;
  private GAnalyticsController analyticsController;
  private TrackerControllerImpl trackerController;
  private BookingFlowRepositoryImpl bookingFlowRepository;
  private TravellersRepository travellersRepository;
  private TravellersInformationRepository travellersInformationRepository;
  private BookingsRepository bookingsRepository;
  private AncillariesRepository ancillariesRepository;
  private BagsAncillariesRepository bagsAncillariesRepository;
  private BagsWidgetsDummyRepository bagsWidgetsDummyRepository;
  private InsurancesRepository insurancesRepository;
  private LocalInsurancesRepository localInsurancesRepository;
  private BaggageInformationRepository baggageInformationRepository;
  private FirebaseAnalyticsController firebaseAnalyticsController;
  private EitherRepository<Unit, List<?>> offersRepository;
  private ShoppingBasketRepository shoppingBasketRepository;
  private RemoteConfigRepository remoteConfigRepository;
  private InboxRepository inboxRepository;
  /**
   * Defaults to false. provideTrustDefenderController reads it on each call, so
   * setIsTestEnvironment only affects controllers requested after the change.
   */
  private boolean isTestEnvironment;
  private NotificationsInjector notificationsInjector;
  private InsurancesSelectionRepository insurancesSelectionRepository;
  private CarrierCabinBagsInfoMapper carrierCabinBagsInfoMapper;
  private HandLuggagePerCarrierCacheDataSource handLuggagePerCarrierCacheDataSource;
  private HandLuggageGetCarrierSpecificInformationRepository handLuggageGetCarrierSpecificInformationRepository;
  private NegativeMarkupInteractionRepository negativeMarkupInteractionRepository;
  private Store<HashMap<String, PostBookingHotelUrlCacheEntry>> postBookingUrlHotelStore;

  /**
   * Only stores its arguments; no lookup or construction happens until a provide method is called.
   * The context passed here backs all entry point lookups until setContext replaces it.
   */
  public DataInjector(Context context, Application application, ConfigurationInjector configurationInjector) {
    this.context = context;
    this.application = application;
    this.configurationInjector = configurationInjector;
  }

  @NonNull
  private DeprecatedDataEntryPoint deprecatedDataEntryPoint() {
    return DeprecatedDataEntryPointKt.provideDeprecatedDataEntryPoint(context);
  }

  @NonNull
  private DeprecatedInjectorEntryPoint deprecatedInjectorEntryPoint() {
    return DeprecatedInjectorEntryPointKt.provideDeprecatedInjectorEntryPoint(context);
  }

  /**
   * Only later lookups see the new context. Objects already cached keep the context they were
   * built with, for example the travellers information repository and the Google Places
   * controller.
   */
  public void setContext(Context context) {
    this.context = context;
  }

  public boolean isTestEnvironment() {
    return isTestEnvironment;
  }

  public void setIsTestEnvironment(boolean testEnvironment) {
    isTestEnvironment = testEnvironment;
  }

  @Override
  @NonNull
  public Context provideApplicationContext() {
    return context.getApplicationContext();
  }

  /**
   * The same common data component call also supplies the cookie store handed to the shopping
   * basket repository and the Firebase analytics controller built further down.
   */
  public CookieStoreInterface provideHttpCookieStore() {
    return commonDataEntrypoint().getHttpCookieStore();
  }

  public DomainHelperInterface provideDomainHelper() {
    return commonDataEntrypoint().getDomainHelperInterface();
  }

  @Override
  public UserNetControllerInterface provideUserNetController() {
    // Overrides an interface method but simply forwards to the deprecated data entry point on each
    // call.
    return deprecatedDataEntryPoint().provideUserNetController();
  }

  public UserAccountNetController provideUserAccountNetController() {
    return commonDataEntrypoint().getUserAccountData();
  }

  public UserAccountMembershipNetController provideUserAccountMembershipNetController() {
    return commonDataEntrypoint().getUserAccountMembershipNetController();
  }

  public DeleteUserPaymentInstrumentNetController provideDeletePaymentInstrumentNetController() {
    return commonDataEntrypoint().provideDeleteUserPaymentInstrumentNetController();
  }

  public LoginAuthHeaderMapper provideLoginAuthHeaderMapper() {
    return deprecatedDataEntryPoint().loginAuthHeaderMapper();
  }

  public CountriesNetController provideCountryNetController() {
    // Builds a new controller on every call from the shared service provider, the header helper
    // and a new NetCountryMapper. Nothing is cached.
    return new CountriesNetController(serviceProvider(), provideHeaderHelper(), provideNetCountryMapper());
  }

  public TrustDefenderController provideTrustDefenderController() {
    // The entry point yields a factory function rather than a controller. Invoking it with the
    // current isTestEnvironment value produces the controller, so the flag must be set before this
    // call to have any effect.
    return deprecatedDataEntryPoint().provideTrustDefenderController().invoke(isTestEnvironment);
  }

  @Override
  public HeaderHelperInterface provideHeaderHelper() {
    return commonDataEntrypoint().getHeaderHelper();
  }

  public Antibot provideAntibot() {
    return commonDataEntrypoint().antibot();
  }

  public SearchesNetControllerInterface provideSearchesNetController() {
    return deprecatedDataEntryPoint().provideSearchesNetController();
  }

  public SessionController provideSessionController() {
    return commonDataEntrypoint().getSessionController();
  }

  @Override
  public PreferencesControllerInterface providePreferencesController() {
    return commonDataEntrypoint().getPreferencesController();
  }

  public Store<Map<String, Double>> provideEmergingLayerVisitStore() {
    return commonDataEntrypoint().provideEmergingLayerVisitStore();
  }

  public UserDBDAOInterface provideUserDBDAO() {
    return commonDataEntrypoint().userDbDao();
  }

  public DownloadController provideDownloadController() {
    // Creates a new DownloadControllerImpl per call. It is bound to whatever context is stored at
    // that moment, which may be an Activity, and to the file provider from the deprecated data
    // entry point.
    return new DownloadControllerImpl(context, deprecatedDataEntryPoint().fileProvider());
  }

  public TravellersHandlerInterface provideTravellersHandler() {
    return commonDataEntrypoint().travellersHandler();
  }

  /**
   * Set lazily by provideResultsTracker. It sits apart from the other cache fields but follows the
   * same rule: null until first use, then reused.
   */
  private ResultsTracker resultsTrackerController;

  /**
   * The first call reads the current market's currency code from the configuration and fixes it
   * into the tracker. Later calls return that same tracker, so a market change afterwards does not
   * change the currency it reports. The first call also forces creation of the tracker controller
   * and, through it, both analytics controllers.
   */
  public ResultsTracker provideResultsTracker() {
    if (resultsTrackerController == null) {
      String currencyCode = configurationInjector.provideConfiguration().getCurrentMarket().getLocaleEntity().getCurrencyCode();
      resultsTrackerController = new ResultsTracker(provideTrackerController(), currencyCode);
    }
    return resultsTrackerController;
  }

  /**
   * The first call builds the GAnalyticsController, which itself constructs and initializes its
   * trackers, and then combines it with the Facebook and Firebase trackers from the deprecated
   * entry point. Later calls reuse the result.
   */
  public TrackerController provideTrackerController() {
    if (trackerController == null) {
      trackerController = new TrackerControllerImpl(provideGAnalyticsController(), deprecatedDataEntryPoint().provideFacebookTracker(), deprecatedDataEntryPoint().provideFirebaseTracker());
    }
    return trackerController;
  }

  public WebViewTrackerController provideWebViewTrackerController() {
    // Returns a new wrapper on each call. The wrapped Firebase analytics controller is the cached
    // one, so every wrapper reports through the same instance.
    return new WebViewTrackerControllerImpl(provideFirebaseAnalyticsController());
  }

  public BaggageFeedbackTracker provideBaggageFeedbackTracker() {
    // Each of the four feedback tracker providers resolves the core presentation entry point from
    // the current context per call and returns what it supplies.
    return CorePresentationEntryPointKt.provideCorePresentationEntryPoint(context).provideBaggageFeedbackTracker();
  }

  public SeatsFeedbackTracker provideSeatsFeedbackTracker() {
    return CorePresentationEntryPointKt.provideCorePresentationEntryPoint(context).provideSeatsFeedbackTracker();
  }

  public FastTrackFeedbackTracker provideFastTrackFeedbackTracker() {
    return CorePresentationEntryPointKt.provideCorePresentationEntryPoint(context).provideFastTrackFeedbackTracker();
  }

  public CheckInFeedbackTracker provideCheckInFeedbackTracker() {
    return CorePresentationEntryPointKt.provideCorePresentationEntryPoint(context).provideCheckInFeedbackTracker();
  }

  public FacebookAppEventsLogger provideFacebookAppEventsLogger() {
    return deprecatedDataEntryPoint().provideFacebookAppEventsLogger();
  }

  public FirebasePerformance provideFirebasePerformance() {
    return deprecatedDataEntryPoint().firebasePerformance();
  }

  @Override
  @NonNull
  public Gson provideGson() {
    // The Gson instance from the common data component. It is also used to build the travellers
    // information repository and the post-booking hotel URL store.
    return commonDataEntrypoint().getGson();
  }

  public ABTestController provideABTestController() {
    return commonDataEntrypoint().getAbTestController();
  }

  /**
   * Construction order matters. Java evaluates arguments left to right, so
   * provideFirebaseAnalyticsController runs, and may build that controller, before this
   * constructor executes. This injector passes itself in as the last argument.
   */
  public GAnalyticsController provideGAnalyticsController() {
    if (analyticsController == null) {
      analyticsController = new GAnalyticsController(application, commonDataEntrypoint().localizablesRepository(), deprecatedDataEntryPoint().provideCustomDimensionController(), configurationInjector,
          provideFirebaseAnalyticsController(), provideUUIDRepository(), deprecatedDataEntryPoint().provideCookieStorage(), this);
      // Runs only once, right after construction, because later calls skip this block. If it
      // throws, the field is already assigned, and later calls return the controller without
      // calling initializeTrackers again.
      analyticsController.initializeTrackers();
    }
    return analyticsController;
  }

  /**
   * A raw Function1, as are the other Function1 providers here, so the compiler checks neither
   * argument nor result types at call sites.
   */
  public Function1 provideAddProductsNetController() {
    return deprecatedDataEntryPoint().provideAddProductsNetController();
  }

  public Function1 provideRemoveProductsNetController() {
    return deprecatedDataEntryPoint().provideRemoveProductsNetController();
  }

  public ShoppingCartNetController provideShoppingCartNetController() {
    return deprecatedDataEntryPoint().provideShoppingCartNetController();
  }

  public CountriesDbHelperInterface provideCountriesDbHelper() {
    return commonDataEntrypoint().countriesDbHelper();
  }

  public UserCreateOrUpdateHandlerInterface provideUserCreateOrUpdateDBHandler() {
    return commonDataEntrypoint().userCreateOrUpdateHandler();
  }

  public SearchesHandlerInterface provideSearchesHandler() {
    return commonDataEntrypoint().searchesHandler();
  }

  @NonNull
  private CommonDataComponent commonDataEntrypoint() {
    return CommonDataComponentKt.commonDataEntrypoint(context);
  }

  public CitiesHandlerInterface provideCitiesHandler() {
    return commonDataEntrypoint().citiesHandler();
  }

  @Override
  public MembershipHandlerInterface provideMembershipHandler() {
    return commonDataEntrypoint().membershipHandler();
  }

  public SendMailNetControllerInterface provideSendMailNetController() {
    return deprecatedDataEntryPoint().provideSendMailNetController();
  }

  public Function1 provideAutoCompleteNetController() {
    return deprecatedDataEntryPoint().provideAutoCompleteNetController();
  }

  public LocationControllerInterface provideLocationController(Executor executor) {
    // Passes null for the Activity argument. The overload below differs only in supplying one. The
    // market locale and the nearest-cities controller are fetched anew on each call.
    return LocationController.Companion.getInstance(context, configurationInjector.provideConfiguration().getCurrentMarket().getLocale(), provideNearestCitiesNetController(), null, executor);
  }

  public LocationControllerInterface provideLocationController(Activity activity, Executor executor) {
    return LocationController.Companion.getInstance(context, configurationInjector.provideConfiguration().getCurrentMarket().getLocale(), provideNearestCitiesNetController(), activity, executor);
  }

  public FlightSuggestionsRepository provideFlightSuggestionsRepository() {
    return deprecatedDataEntryPoint().provideFlightSuggestionsRepository();
  }

  public Function1 provideLocationFromIataNetController() {
    return deprecatedDataEntryPoint().provideLocationFromIataNetController();
  }

  public FacebookController provideFacebookController(FacebookSignInCallback facebookSignInCallback, SocialSignInResultCallback socialSignInResultCallback) {
    // The entry point returns a two-argument factory. Each call invokes it with the caller's
    // callbacks, so the resulting controller reports to those callbacks.
    return deprecatedDataEntryPoint().provideFacebookController().invoke(facebookSignInCallback, socialSignInResultCallback);
  }

  public GoogleSignInController provideGooglePlusController(GoogleSignInCallback googleSignInCallback, SocialSignInResultCallback socialSignInResultCallback) {
    // Works the same way as the Facebook provider above, with a Google sign-in callback in place
    // of the Facebook one.
    return deprecatedDataEntryPoint().provideGooglePlusController().invoke(googleSignInCallback, socialSignInResultCallback);
  }

  public GoogleAuth provideGoogleAuth() {
    return deprecatedDataEntryPoint().googleAuth();
  }

  public TokenController provideTokenController() {
    return commonDataEntrypoint().tokenController();
  }

  @Override
  public CrashlyticsController provideCrashlyticsController() {
    return commonDataEntrypoint().getCrashlyticsController();
  }

  public PackageController providePackageController() {
    return deprecatedDataEntryPoint().packageController();
  }

  public FirebaseRemoteConfigController provideRemoteConfigController() {
    // Built once around FirebaseRemoteConfig.getInstance(), the library's shared instance for the
    // default app, together with the Firebase analytics and Crashlytics controllers. The first
    // call may therefore also build the analytics controller.
    if (firebaseRemoteConfigController == null) {
      firebaseRemoteConfigController = new FirebaseRemoteConfigControllerImpl(FirebaseRemoteConfig.getInstance(), provideFirebaseAnalyticsController(), provideCrashlyticsController());
    }
    return firebaseRemoteConfigController;
  }

  public RemoteConfigRepository provideFirebaseRemoteConfigRepository() {
    // A cached wrapper over the cached remote config controller, so this injector keeps one
    // repository and one controller paired together.
    if (remoteConfigRepository == null) {
      remoteConfigRepository = new RemoteConfigRepositoryImpl(provideRemoteConfigController());
    }

    return remoteConfigRepository;
  }

  public SiftScienceController provideSiftScienceController() {
    return deprecatedDataEntryPoint().siftScienceController();
  }

  public VisitUserNetController provideVisitUserNetController() {
    return deprecatedDataEntryPoint().provideVisitUserNetController();
  }

  public NearestCitiesNetController provideNearestCitiesNetController() {
    return deprecatedDataEntryPoint().provideNearestCitiesNetController();
  }

  public GetShoppingCartNetController provideGetShoppingCartNetController() {
    return deprecatedDataEntryPoint().provideGetShoppingCartNetController();
  }

  @Override
  public SimpleRepository<String, City> provideSimpleCitiesRepository() {
    // Sources are added in the order memory, database, remote. Each call creates a new
    // CitiesMemorySource, so cities held in one returned repository's memory source are not
    // visible to a repository from another call.
    CitiesMemorySource memorySource = new CitiesMemorySource();
    CitiesDBSource dbSource = new CitiesDBSource(provideCitiesHandler());
    CitiesRemoteSource remoteSource = new CitiesRemoteSource(provideLocationFromIataNetController());
    List<SimpleSource<String, Either<MslError, City>>> sourceList = new ArrayList<>();
    sourceList.add(memorySource);
    sourceList.add(dbSource);
    sourceList.add(remoteSource);

    return new SimpleRepository<>(sourceList);
  }

  public EitherRepository<LocationRequestType, City> provideLocationRepository(Executor executor) {
    // The list puts the source backed by the manual location store first and the device location
    // source second, both keyed by LocationRequestType. Each call creates a new repository and new
    // sources; only the executor is shared.
    List<SimpleSource<LocationRequestType, Either<MslError, City>>> getLocationSourceList = new ArrayList<>();
    getLocationSourceList.add(provideLocalLocationSource());
    getLocationSourceList.add(provideLocationSource(executor));

    return new EitherRepository<>(getLocationSourceList);
  }

  public EitherRepository<LocationRequestType, City> provideLocationRepositorySearch(Executor executor, Activity activity) {
    // Unlike provideLocationRepository, this list holds only the device location source built with
    // the given Activity, so a manually stored location is never a candidate here.
    List<SimpleSource<LocationRequestType, Either<MslError, City>>> getLocationSourceList = new ArrayList<>();
    getLocationSourceList.add(provideLocationSource(executor, activity));

    return new EitherRepository<>(getLocationSourceList);
  }

  private LocationSource provideLocationSource(Executor executor) {
    // The two LocationSource overloads differ only in whether an Activity reaches the location
    // controller. The executor goes to both the controller and the source.
    return new LocationSource(provideLocationController(executor), executor);
  }

  private LocalLocationSource provideLocalLocationSource() {
    return new LocalLocationSource(commonDataEntrypoint().provideManualLocationStore());
  }

  private LocationSource provideLocationSource(Executor executor, Activity activity) {
    return new LocationSource(provideLocationController(activity, executor), executor);
  }

  @Override
  public UUIDRepositoryInterface provideUUIDRepository() {
    return commonDataEntrypoint().uuidRepository();
  }

  public StoredSearchMapperInterface provideStoredSearchMapper() {
    return new StoredSearchMapper();
  }

  public BookingFlowRepository provideBookingFlowRepository() {
    // Exposes the cached implementation through its interface type. bagsAncillariesRepository
    // receives the same object.
    return provideBookingFlowRepositoryImpl();
  }

  private BookingFlowRepositoryImpl provideBookingFlowRepositoryImpl() {
    // The first call cascades. Evaluating the arguments builds or fetches the pre-purchase
    // itinerary, membership perks and receiver, travellers, travellers information, baggage, price
    // freeze, pricing, left tickets, shopping cart, bundle and hand luggage collaborators, plus
    // the clean total price interactor. The arguments are positional, so their order must match
    // the BookingFlowRepositoryImpl constructor. Later calls return the same instance.
    if (bookingFlowRepository == null) {
      bookingFlowRepository = new BookingFlowRepositoryImpl(
          deprecatedDataEntryPoint().provideAncillariesNetController(), deprecatedDataEntryPoint().provideShoppingCartMapper(),
          provideItineraryRepositoryPrePurchase(), provideMembershipPerksRepository(), provideMembershipReceiverRepository(),
          provideTravellersRepository(), provideTravellersInformationRepository(), provideBaggageInformationRepository(),
          provideBaggageInformationMapper(), deprecatedDataEntryPoint().ancillaryServiceMapper(),
          provideLegacyBaggageSelectionRepository(), provideShoppingCartPriceFreezeRepository(), providePricingBreakdownModeRepository(), provideLeftTicketsRepository(),
          provideShoppingCartRepository(),
          deprecatedDataEntryPoint().provideSubscribeToFDONetController(),
          provideShoppingCartValidator(),
          provideBundleInTheAppEntryPoint().provideSupportPackUserSelectionRepository(),
          provideBundleInTheAppEntryPoint().provideSupportPackRepository(),
          provideGetShoppingCartNetController(),
          providePricingBreakdownTypeRepository(),
          provideResidentDiscountRepository(),
          deprecatedInjectorEntryPoint().providePrimeReactivationRepositoryAdapter(),
          provideGetHandLuggageAncillaryOptionsRepository(),
          UpdateTotalPriceDi.updateTotalPriceEntryPoint(context).getCleanTotalPriceInteractor());
    }
    return bookingFlowRepository;
  }

  public GetBaggageSelectionRequestListInteractor provideGetBaggageSelectionRequestListInteractor() {
    // Fetched from the baggage-in-funnel entry point on every call; nothing is cached here.
    return BaggageInFunnelDi.baggageInFunnelEntryPoint(context).getBaggageSelectionRequestListInteractor();
  }

  public ShoppingCartValidator provideShoppingCartValidator() {
    return deprecatedDataEntryPoint().shoppingCartValidator();
  }

  public TravellersRepository provideTravellersRepository() {
    if (travellersRepository == null) {
      // Built once from the add-passenger controller, the shopping cart mapper, a
      // memory-plus-source travellers repository, the personal info request mapper and the session
      // controller, then reused.
      travellersRepository = new TravellersRepositoryImpl(deprecatedDataEntryPoint().provideAddPassengerNetController(), deprecatedDataEntryPoint().provideShoppingCartMapper(),
          provideTravellersDataHandler(), deprecatedDataEntryPoint().personalInfoRequestMapper(), provideSessionController());
    }
    return travellersRepository;
  }

  public TravellersInformationRepository provideTravellersInformationRepository() {
    if (travellersInformationRepository == null) {
      // On first construction it captures the current market, the context stored at that moment
      // and a new ContactStateMapper. None of these is refreshed later, even after setContext or a
      // market change.
      travellersInformationRepository = new TravellersInformationRepositoryImpl(provideTravellersInformationDataHandler(), configurationInjector.provideConfiguration().getCurrentMarket(),
          provideGson(), context, provideContactStateMapper());
    }
    return travellersInformationRepository;
  }

  public SeatsTravellersInformationRepository provideSeatsTravellersInformationRepository() {
    if (seatsTravellersInformationRepository == null) {
      // Wraps the cached travellers information repository, so the seats-facing and booking-facing
      // interfaces share one underlying repository and its data.
      seatsTravellersInformationRepository = new SeatsTravellersInformationRepositoryAdapter(provideTravellersInformationRepository());
    }
    return seatsTravellersInformationRepository;
  }

  public ItineraryRepository provideItineraryRepositoryPrePurchase() {
    if (itineraryRepository == null) {
      // Cached. The booking flow repository also requests it, so callers of this method and the
      // booking flow repository work with the same itinerary repository.
      itineraryRepository = new ItineraryRepositoryPrePurchaseImpl(provideItineraryDataHandler());
    }
    return itineraryRepository;
  }

  public SeatMapRepositoryInterface<Booking> provideItineraryRepositoryPostPurchase() {
    if (seatMapRepositoryPostPurchase == null) {
      // Built on first call from the preferences controller and the cached bookings repository, so
      // that call may also build the bookings repository.
      seatMapRepositoryPostPurchase = new ItineraryRepositoryPostPurchaseImpl(providePreferencesController(), provideBookingsRepository());
    }
    return seatMapRepositoryPostPurchase;
  }

  public SearchRepository provideSearchRepository() {
    if (searchRepository == null) {
      // A cached repository over the search memory cache and search sources from the deprecated
      // entry point.
      searchRepository = new SearchRepositoryImpl(provideSearchDataHandler());
    }
    return searchRepository;
  }

  /**
   * Each private Repository helper below pairs a memory cache with its backing source or sources
   * from the deprecated data entry point and creates a new Repository per call. How long a pairing
   * lives depends on whether the caller caches the result.
   */
  private Repository<String, Itinerary> provideItineraryDataHandler() {
    return new Repository<>(deprecatedDataEntryPoint().itineraryMemoryCache(),
        deprecatedDataEntryPoint().provideItinerarySource());
  }

  private Repository<String, MembershipPerks> provideMembershipPerksRepository() {
    return new Repository<>(deprecatedDataEntryPoint().membershipPerksMemoryCache(),
        deprecatedDataEntryPoint().provideMembershipPerksSources());
  }

  private Repository<String, Search> provideSearchDataHandler() {
    return new Repository<>(deprecatedDataEntryPoint().searchMemoryCache(),
        deprecatedDataEntryPoint().provideSearchSources());
  }

  private Repository<String, MembershipReceiver> provideMembershipReceiverRepository() {
    return new Repository<>(deprecatedDataEntryPoint().membershipReceiverMemoryCache(),
        deprecatedDataEntryPoint().provideMembershipReceiverSources());
  }

  private Repository<String, List<Traveller>> provideTravellersDataHandler() {
    return new Repository<>(deprecatedDataEntryPoint().travellersMemoryCache(),
        deprecatedDataEntryPoint().provideTravellersSource());
  }

  private Repository<String, List<TravellerRequiredFields>> provideTravellersInformationDataHandler() {
    return new Repository<>(deprecatedDataEntryPoint().travellersInformationMemoryCache(),
        deprecatedDataEntryPoint().provideTravellersInformationSource());
  }

  @Override
  public ExecutorService provideThreadExecutor() {
    return deprecatedDataEntryPoint().threadExecutor();
  }

  public BookingsRepository provideBookingsRepository() {
    if (bookingsRepository == null) {
      // The first call assembles the repository from the booking v4 controller, a new
      // last-booking-update repository, the user and import booking data sources, the booking
      // detail mapper, the session controller and a new CurrentTimeProviderImpl. That time
      // provider is created directly here, while the last-booking-update repository gets the one
      // from the deprecated entry point.
      bookingsRepository = new BookingsRepositoryImpl(deprecatedDataEntryPoint().provideBookingV4NetController(),
          provideLastBookingUpdateRepository(), deprecatedDataEntryPoint().provideUserBookingDataSource(),
          deprecatedDataEntryPoint().provideImportBookingDataSource(), deprecatedDataEntryPoint().bookingDetailToBookingMapper(),
          provideSessionController(), new CurrentTimeProviderImpl());
    }
    return bookingsRepository;
  }

  public AncillariesRepository provideAncillariesRepository() {
    if (ancillariesRepository == null) {
      // Cached, but built with the result of provideVisitRepository, which creates a new
      // VisitRepositoryImpl. The ancillaries repository keeps that particular visit repository.
      ancillariesRepository = new AncillariesRepositoryImpl(deprecatedDataEntryPoint().provideBaggageOptionNetController(),
          deprecatedDataEntryPoint().bookingDetailToBookingMapper(), provideVisitRepository());
    }
    return ancillariesRepository;
  }

  public VisitRepository provideVisitRepository() {
    // Not cached. Every call creates a new VisitRepositoryImpl and
    // DimensionPartitionProviderMockImpl and calls provideGAnalyticsController, which on its very
    // first call also builds and initializes both analytics controllers.
    return new VisitRepositoryImpl(providePreferencesController(), deprecatedDataEntryPoint().provideVisitsNetController(),
        provideCrashlyticsController(), provideGAnalyticsController(), new DimensionPartitionProviderMockImpl(providePreferencesController()));
  }

  public LastBookingUpdateRepository provideLastBookingUpdateRepository() {
    // New on every call. It combines the last-update shared-preference source with the deprecated
    // entry point's time provider.
    return new LastBookingUpdateRepositoryImpl(
        deprecatedDataEntryPoint().provideLastUpdateBookingSharedPreferenceSource(), deprecatedDataEntryPoint().provideCurrentTimeProvider());
  }

  public SimpleSource provideFlightsSearchSource() {
    // The return types are raw SimpleSource, so callers get no compile-time key or value types.
    // Each call builds a new source from a net controller and its mapper.
    return new FlightsSearchSource(deprecatedDataEntryPoint().provideFlightsSearchNetController(), deprecatedDataEntryPoint().flightsSearchNetMapper());
  }

  public SimpleSource provideFlexibleDatesSource() {
    return new FlexibleDatesSource(deprecatedDataEntryPoint().provideFlexibleDatesNetController(), deprecatedDataEntryPoint().flexibleDatesMapper());
  }

  public SubscribeToNewsletterRepository provideSubscribeFromNewsletterRepository() {
    return deprecatedDataEntryPoint().provideSubscribeToNewsletterRepository();
  }

  private InsurancesProductsDataHandler provideInsurancesProductDataHandler() {
    // Returns the remote implementation through the data handler type. The insurances repository
    // is its only caller in this class, and that repository is cached.
    return new InsuranceProductsRemoteSource(deprecatedDataEntryPoint().provideInsurancesProductsNetController());
  }

  private SimpleRepository<Long, BaggageInformation> provideBaggageInformationDataHandler() {
    // The list holds a single source, the baggage information memory cache, so no other source is
    // available to this repository.
    List<SimpleSource<Long, Result<BaggageInformation>>> sourceList = new ArrayList<>();
    sourceList.add(deprecatedDataEntryPoint().provideBaggageInformationMemoryCache());
    return new SimpleRepository<>(sourceList);
  }

  public InsurancesRepository provideInsurancesRepository() {
    if (insurancesRepository == null) {
      // Built once with a new products mapper, which captures the configuration at that time, and
      // the remote products handler.
      insurancesRepository = new InsurancesRepositoryImpl(provideInsuranceProductsMapper(), provideInsurancesProductDataHandler());
    }
    return insurancesRepository;
  }

  public GetHandLuggageAncillaryOptionsRepository provideGetHandLuggageAncillaryOptionsRepository() {
    // Resolved through the common data component on each call. The booking flow repository, the
    // bags widgets dummy repository and the hand luggage carrier repository all receive this
    // result.
    return commonDataEntrypoint().provideGetHandLuggageAncillaryOptionsRepository();
  }

  public BagsAncillariesRepository provideBagsAncillariesRepository() {
    if (bagsAncillariesRepository ==  null) {
      // The first call needs the Apollo client, the bags mapper, the Crashlytics controller and
      // the booking flow repository, so it can trigger construction of the whole booking flow
      // graph.
      bagsAncillariesRepository = new BagsAncillariesRepositoryImpl(provideApolloClient(), commonDataEntrypoint().bagsAncillariesMapper(), provideBookingFlowRepository(),
          provideCrashlyticsController());
    }
    return bagsAncillariesRepository;
  }

  public BagsWidgetsDummyRepository provideBagsWidgetsDummyRepository() {
    if (bagsWidgetsDummyRepository ==  null) {
      bagsWidgetsDummyRepository = new BagsWidgetsDummyRepositoryImpl(provideGetHandLuggageAncillaryOptionsRepository());
    }
    return bagsWidgetsDummyRepository;
  }

  public LegacyBaggageSelectionRepository provideLegacyBaggageSelectionRepository() {
    return deprecatedDataEntryPoint().legacyBaggageSelectionRepository();
  }

  public BaggageInformationRepository provideBaggageInformationRepository() {
    if (baggageInformationRepository == null) {
      // A cached wrapper over the memory-only baggage data handler. The booking flow repository
      // receives this same instance.
      baggageInformationRepository = new BaggageInformationRepositoryImpl(provideBaggageInformationDataHandler());
    }
    return baggageInformationRepository;
  }

  public ShoppingCartPriceFreezeItinerariesRepository provideShoppingCartPriceFreezeRepository() {
    // Resolved through the price freeze entry point on each call.
    return providePriceFreezeEntryPoint().provideShoppingCartPriceFreezeItinerariesRepository();
  }

  @Override
  public ShoppingCartRepository provideShoppingCartRepository() {
    // Casts the application context to CommonDomainComponent.CommonDomainEntrypointProvider. If
    // the Application does not implement it, a ClassCastException is thrown here. Not cached, so
    // each call asks the domain entry point again.
    return ((CommonDomainComponent.CommonDomainEntrypointProvider) context.getApplicationContext())
        .commonDomainEntrypoint().shoppingCartRepository();
  }

  private InsurancesProductsMapper provideInsuranceProductsMapper() {
    // Creates a new mapper per call from a new UrlValidatorImpl and the configuration object as
    // provided at that moment.
    return new InsurancesProductsMapper(provideUrlValidator(), configurationInjector.provideConfiguration());
  }

  public QAModeRepository provideQAModeSource(Executor executor) {
    // Creates a new remote source per call around the caller's executor.
    return new QAModeRemoteSource(deprecatedDataEntryPoint().provideQAModeNetControllerInterface(), executor);
  }

  @Override
  @NonNull
  public ServiceProvider serviceProvider() {
    // The country and offers net controllers built in this class both use this service provider.
    return commonDataEntrypoint().getServiceProvider();
  }

  public NetClientProvider provideNetClient() {
    return commonDataEntrypoint().provideNetClientProvider();
  }

  @Override
  public CreditCardsRepository provideCreditCardsRepository() {
    return commonDataEntrypoint().creditCardsRepository();
  }

  public VinInfoRepositoryImpl provideVinInfoRepository() {
    // New on each call, and returned as the concrete implementation type rather than an interface.
    return new VinInfoRepositoryImpl(deprecatedDataEntryPoint().provideVinInfoLocalDataSource());
  }

  public CheckVersionNetController provideCheckVersionNetController() {
    return deprecatedDataEntryPoint().provideCheckVersionNetController();
  }

  /**
   * Only the first call's DateHelperInterface is used, to build the cache. Later calls return the
   * cached repository and ignore their dhi argument. Sources are ordered cache first, remote
   * second.
   */
  public EitherRepository<Unit, List<?>> provideOffersRepository(final DateHelperInterface dhi) {
    if (offersRepository == null) {
      List<SimpleSource<Unit, Either<MslError, List<?>>>> sourceList = new ArrayList<>();
      // The first caller's date helper is built into a fresh TLRUCache, and the cache source is
      // wrapped with null as its second argument.
      sourceList.add(new TLRUCacheSource(provideOffersCache(dhi), null));
      sourceList.add(provideOffersRemoteSource());
      offersRepository = new EitherRepository<>(sourceList);
    }
    return offersRepository;
  }

  private TLRUCache<Unit, List<Offer>> provideOffersCache(DateHelperInterface dhi) {
    // Typed as holding List<Offer>, while the repository's source list uses List<?>, so callers
    // read offers through the wider type.
    return new TLRUCache<>(dhi, OFFERS_CACHE_INVALIDATION_TIME, 1);
  }

  private SimpleSource<Unit, Either<MslError, List<?>>> provideOffersRemoteSource() {
    return new OffersRemoteSource(provideOffersNetController());
  }

  private Function0 provideOffersNetController() {
    // A new controller per call from the shared service provider and header helper, returned as a
    // raw Function0.
    return new OffersNetController(serviceProvider(), provideHeaderHelper());
  }

  private BaggageInformationMapper provideBaggageInformationMapper() {
    return new BaggageInformationMapper();
  }

  public TravellerUserProfileRepository provideTravellerUserProfileRepository() {
    return commonDataEntrypoint().travellerUserProfileRepository();
  }

  public CheckBinRepositoryImpl provideCheckBinRepository() {
    // New repository per call. It combines the CheckBin controller from the payment credit card
    // form entry point with a new local data source from provideCheckBinFromLocalInteractor.
    return new CheckBinRepositoryImpl(PaymentCreditCardFormEntryPointKt.providePaymentCreditCardFormEntryPoint(context).provideCheckBinController(), provideCheckBinFromLocalInteractor());
  }

  public CheckBinLocalDataSource provideCheckBinFromLocalInteractor() {
    return new CheckBinLocalDataSource();
  }

  private ContactStateMapper provideContactStateMapper() {
    return new ContactStateMapper();
  }

  private ResumeToRequest provideResumeRequestMapper() {
    return new ResumeToRequest();
  }

  public ShoppingBasketRepository provideShoppingBasketRepository() {
    if (shoppingBasketRepository == null) {
      // Cached. Its arguments include the HTTP cookie store and preferences controller from the
      // common data component and a new ResumeToRequest mapper.
      shoppingBasketRepository = new ShoppingBasketRepositoryImpl(deprecatedDataEntryPoint().provideCreateShoppingBasketNetController(),
          deprecatedDataEntryPoint().provideAddAncillariesNetController(), deprecatedDataEntryPoint().ancillaryPurchaseRequestMapper(), provideHttpCookieStore(),
          deprecatedDataEntryPoint().provideResumeShoppingBasketNetController(), provideResumeRequestMapper(), providePreferencesController());
    }
    return shoppingBasketRepository;
  }

  public CopyToClipboardController provideCopyToClipboardController() {
    return commonDataEntrypoint().getCopyToClipboardInterface();
  }

  public UrlValidator provideUrlValidator() {
    return new UrlValidatorImpl();
  }

  public RecentSearchesRepository provideRecentSearchesRepository() {
    return new RecentSearchesRepositoryImpl(deprecatedDataEntryPoint().provideRecentSearchesPreferenceDataSource());
  }

  public LeftTicketsRepository provideLeftTicketsRepository() {
    return new LeftTicketsRepositoryImpl(providePreferencesController());
  }

  public Tracker provideAppsFlyerTracker() {
    // Delegates to the AppsFlyerTracker companion getInstance with the Application and a
    // controller looked up anew through the application-context cast in
    // provideAppsFlyerController.
    return AppsFlyerTracker.Companion.getInstance(application, provideAppsFlyerController());
  }

  public TrackerManager provideTrackerManager() {
    // Builds a new TrackerManager per call whose tracker list holds exactly one entry, the
    // AppsFlyer tracker.
    List<Tracker> sourceList = new ArrayList<>();
    sourceList.add(provideAppsFlyerTracker());
    return new TrackerManager(sourceList);
  }

  public GooglePlacesController provideGooglePlacesController() {
    if (googlePlacesController == null) {
      // Cached together with the context stored when it was first requested. Later setContext
      // calls do not change the context it uses.
      googlePlacesController = new GooglePlacesControllerImpl(context);
    }
    return googlePlacesController;
  }

  private NetCountryMapper provideNetCountryMapper() {
    return new NetCountryMapper();
  }

  public IsPrimeSharedPreferenceDataSourceAdapter provideIsPrimeSharedPreferenceDataSourceAdapter() {
    return deprecatedInjectorEntryPoint().provideIsPrimeSharedPreferenceDataSourceAdapter();
  }

  public IsPrimeTrackingAttributeInteractor provideIsPrimeInteractor() {
    // A new interactor per call, using the current market and the is-prime preference adapter from
    // the deprecated injector entry point.
    return new IsPrimeTrackingAttributeInteractor(configurationInjector.provideConfiguration().getCurrentMarket(), provideIsPrimeSharedPreferenceDataSourceAdapter());
  }

  @Override
  public PricingBreakdownModeRepository providePricingBreakdownModeRepository() {
    return commonDataEntrypoint().providePricingBreakdownModeRepository();
  }

  private FirebaseDimensionHandler provideDimensionHandler() {
    return commonDataEntrypoint().firebaseDimensionHandler();
  }

  public DeviceIDProviderInterface provideDeviceIDProvider() {
    return commonDataEntrypoint().deviceIDProvider();
  }

  private BundleInTheAppEntryPoint provideBundleInTheAppEntryPoint() {
    // Resolved from the context on each call. provideBookingFlowRepositoryImpl calls it twice,
    // once for each bundle repository.
    return DiExtensionsKt.bundleInTheAppEntryPoint(context);
  }

  public PriceFreezeEntryPoint providePriceFreezeEntryPoint() {
    // The fully qualified name is needed because the DiExtensionsKt from the bundle package is
    // already imported under that simple name.
    return com.caltarix.pricefreeze.di.DiExtensionsKt.priceFreezeEntryPoint(context);
  }

  public FirebaseAnalyticsController provideFirebaseAnalyticsController() {
    if (firebaseAnalyticsController == null) {
      // Cached. This injector passes itself to the controller, along with the dimension handler,
      // the A/B test controller, preferences, the cookie store and a new
      // CheckUserCredentialsInteractor over the session controller. provideGAnalyticsController,
      // provideRemoteConfigController and provideWebViewTrackerController all go through here, so
      // whichever runs first creates it.
      firebaseAnalyticsController = new FirebaseAnalyticsControllerImpl(application, provideDimensionHandler(),
          this, provideABTestController(), providePreferencesController(), provideHttpCookieStore(),
          new CheckUserCredentialsInteractor(provideSessionController()));
    }
    return firebaseAnalyticsController;
  }

  public MockRepository provideMockRepository() {
    return new MockRepository(context);
  }

  public RefreshTokenNetControllerInterface provideRefreshTokenNetController() {
    return commonDataEntrypoint().refreshTokenNetControllerInterface();
  }

  public InboxRepository provideInboxRepository() {
    if (inboxRepository == null) {
      // Built once from the three inbox controllers of the common data component (count, messages,
      // message status) and new count and message mappers.
      inboxRepository = new InboxRepositoryImpl(commonDataEntrypoint().provideInboxCountNetworkController(),
          commonDataEntrypoint().provideInboxMessagesNetworkController(), commonDataEntrypoint().provideInboxMessageStatusController(),
          provideInboxCountMapper(), provideInboxMessagesMapper());
    }
    return inboxRepository;
  }

  private MessagesCountMapper provideInboxCountMapper() {
    return new MessagesCountMapper();
  }

  private MessagesMapper provideInboxMessagesMapper() {
    return new MessagesMapper();
  }

  public PlayServices providePlayServices() {
    // A new PlayServicesImpl per call, tied to the context stored at that moment.
    return new PlayServicesImpl(context);
  }

  public boolean isPlayServicesAvailable() {
    // Creates a fresh PlayServices instance each time, so the availability check runs again on
    // every call instead of being remembered.
    return providePlayServices().isAvailable();
  }

  @Override
  public QualtricsController provideQualtricsController() {
    // Looked up once through the application context, which must implement
    // QualtricsInjectorProvider or a ClassCastException is thrown. The result is reused afterwards
    // without asking the injector again.
    if (qualtricsController == null) {
      qualtricsController = ((QualtricsInjectorProvider) context.getApplicationContext())
          .getQualtricsInjector().provideQualtricsController();
    }
    return qualtricsController;
  }

  @Override
  public PricingBreakdownTypeRepository providePricingBreakdownTypeRepository() {
    return commonDataEntrypoint().pricingBreakdownTypeRepository();
  }

  public ResidentDiscountRepository provideResidentDiscountRepository() {
    return commonDataEntrypoint().residentDiscountRepository();
  }

  public AppsFlyerController provideAppsFlyerController() {
    // Not cached. Each call casts the application context to AppsFlyerInjectorProvider and asks
    // its injector again.
    return ((AppsFlyerInjectorProvider) context.getApplicationContext())
        .getAppsFlyerInjector().provideAppsFlyerController();
  }

  public NotificationManager provideNotificationManager() {
    // Only the NotificationsInjector is cached. provideNotificationManager(application) is called
    // on it every time, so the injector decides whether the manager is shared.
    if (notificationsInjector == null) {
      notificationsInjector = ((NotificationsInjectorProvider) context.getApplicationContext())
          .getNotificationsInjector();
    }
    return notificationsInjector.provideNotificationManager(application);
  }

  @NonNull
  @Override
  public NotificationsProvider notificationsProvider() {
    // Each call wraps the manager in a new NotificationsProviderAdapter to meet the
    // notificationsProvider contract of an implemented interface.
    return new NotificationsProviderAdapter(provideNotificationManager());
  }

  public ExposedPriceFreezeRepository provideExposedPriceFreezeRepository() {
    return providePriceFreezeEntryPoint().provideExposedPriceFreezeRepository();
  }

  /**
   * A new empty memory source per call. The local insurances repository is its only caller here
   * and is cached, so products held in this memory source live as long as that repository.
   */
  private SimpleMemoryCacheSource<InsuranceProducts> provideLocalInsurancesSource() {
    return new SimpleMemoryCacheSource<>();
  }

  public LocalInsurancesRepository provideLocalInsurancesRepository() {
    if (localInsurancesRepository == null) {
      localInsurancesRepository = new LocalInsurancesRepositoryImpl(provideLocalInsurancesSource());
    }
    return localInsurancesRepository;
  }

  public HandLuggageGetCarrierSpecificInformationRepository provideHandLuggageGetCarrierSpecificInformationRepository() {
    if (handLuggageGetCarrierSpecificInformationRepository == null) {
      // Cached. It uses the cached per-carrier cache data source and the cached mapper, so any
      // caller of provideHandLuggagePerCarrierCacheDataSource works with the same cache this
      // repository uses.
      handLuggageGetCarrierSpecificInformationRepository = new HandLuggageGetCarrierSpecificInformationRepositoryImpl(
          provideGetHandLuggageAncillaryOptionsRepository(), provideCarrierCabinBagsInfoMapper(), provideHandLuggagePerCarrierCacheDataSource());
    }
    return handLuggageGetCarrierSpecificInformationRepository;
  }

  public HandLuggagePerCarrierCacheDataSource provideHandLuggagePerCarrierCacheDataSource() {
    if (handLuggagePerCarrierCacheDataSource == null) {
      handLuggagePerCarrierCacheDataSource = new HandLuggagePerCarrierCacheDataSourceImpl();
    }
    return handLuggagePerCarrierCacheDataSource;
  }

  private CarrierCabinBagsInfoMapper provideCarrierCabinBagsInfoMapper() {
    if (carrierCabinBagsInfoMapper == null) {
      carrierCabinBagsInfoMapper = new CarrierCabinBagsInfoMapper();
    }
    return carrierCabinBagsInfoMapper;
  }

  public InsurancesSelectionSource provideInsurancesSelectionSource() {
    // Returns a new source on each call. The source inside the cached insurances selection
    // repository is created at that repository's first build, so callers of this method get a
    // different instance from the repository's.
    return new InsurancesSelectionSourceImpl();
  }

  public InsurancesSelectionRepository provideInsurancesSelectionRepository() {
    if (insurancesSelectionRepository == null) {
      insurancesSelectionRepository = new InsurancesSelectionRepositoryImpl(provideInsurancesSelectionSource());
    }
    return insurancesSelectionRepository;
  }

  public NegativeMarkupInteractionRepository provideNegativeMarkupInteractionRepository() {
    if (negativeMarkupInteractionRepository == null) {
      // Cached with its own new SimpleMemoryCacheSource. Interaction data held there is shared by
      // all callers for as long as this injector keeps the repository.
      negativeMarkupInteractionRepository = new NegativeMarkupInteractionRepositoryImpl(new SimpleMemoryCacheSource<>());
    }
    return negativeMarkupInteractionRepository;
  }

  @NotNull
  public PostBookingAncillariesOptionsRepository providePostBookingAncillariesOptionsRepository() {
    // Fetched from the common data component on each call; nothing is cached here.
    return commonDataEntrypoint().providesPostBookingAncillariesOptionsRepository();
  }

  @Override
  @NonNull
  public CoroutineDispatcher provideIODispatcher() {
    // Both dispatchers come from the common domain component, reached by casting the application
    // context to CommonDomainComponentProvider. That interface differs from the one
    // provideShoppingCartRepository casts to, so the Application must implement both.
    return provideCommonDomainEntryPoint().getIoDispatcher();
  }

  @Override
  @NonNull
  public CoroutineDispatcher provideDefaultDispatcher() {
    return provideCommonDomainEntryPoint().getDefaultDispatcher();
  }

  private CommonDomainComponent provideCommonDomainEntryPoint() {
    return ((CommonDomainComponentProvider) context.getApplicationContext()).commonDomainEntrypoint();
  }

  public PostBookingHotelFunnelUrlRepository providePostBookingUrlRepository() {
    // Each call builds a new repository, net controller and cache data source. Every cache data
    // source wraps the one cached preferences store, so cached URLs are shared across all
    // repositories returned here.
    return new PostBookingHotelFunnelUrlRepositoryImpl(
        new PostBookingHotelFunnelUrlNetController(provideApolloClient(), provideCrashlyticsController()),
        new PostBookingHotelFunnelUrlCacheDataSourceImpl(providePostBookingHotelUrlStore())
    );
  }

  @NonNull
  public Store<HashMap<String, PostBookingHotelUrlCacheEntry>> providePostBookingHotelUrlStore() {
    if (postBookingUrlHotelStore == null) {
      // The anonymous TypeToken subclass keeps the full generic type HashMap<String,
      // PostBookingHotelUrlCacheEntry> at runtime, which HashMap.class alone would lose. Gson
      // needs it to turn stored values into PostBookingHotelUrlCacheEntry objects rather than
      // generic maps.
      Type typeToken = new TypeToken<HashMap<String, PostBookingHotelUrlCacheEntry>>(){}.getType();
      // Takes the store name, a new empty HashMap, the shared preferences controller, Gson and the
      // captured type. Because the result is cached, every post-booking URL repository built above
      // uses this one store.
      postBookingUrlHotelStore = new PreferencesStore<>("POSTBOOKING_HOTEL_FUNNEL_URL_CACHE",
          new HashMap<>(), providePreferencesController(),
          provideGson(), typeToken);
    }
    return postBookingUrlHotelStore;
  }

  public ApolloClient provideApolloClient() {
    // Returns the Apollo client from the common data component's getFrontEndClient. The bags
    // ancillaries repository and each post-booking hotel URL net controller are built with it.
    return commonDataEntrypoint().getFrontEndClient();
  }

  public IsMembershipAppliedInteractor provideIsMembershipAppliedInteractor() {
    // Resolved through the update total price entry point on each call. The booking flow
    // repository gets its clean total price interactor from that same entry point.
    return UpdateTotalPriceDi.updateTotalPriceEntryPoint(context)
        .getIsMembershipApplied();
  }
}
