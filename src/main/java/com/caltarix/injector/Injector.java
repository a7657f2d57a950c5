/*
 * Gives non-injected code its dependencies through one object built around the application. Most
 * providers use fromGraph to look up a Hilt entry point on the application's singleton component
 * and call its one accessor, so they return whatever the graph binds. The rest construct plain
 * objects from graph parts, the given activity or the application. The only state kept here is the
 * lazily made DataInjector, which the latest-search presenter's provider also pulls in. The widget
 * providers hand back factories that do their graph lookups only when invoked.
 */
package com.caltarix.injector;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.apollographql.apollo3.ApolloClient;
import com.caltarix.boardingpasswidget.presentation.widget.BoardingPassWidget;
import com.caltarix.boardingpasswidget.presentation.widget.BoardingPassWidgetUiModelMapper;
import com.caltarix.common.WebViewPageModel;
import com.caltarix.data.security.DeviceCipher;
import com.caltarix.domain.checkin.CheckInPrimeAcquisitionNagTouchPointType;
import com.caltarix.domain.deeplinks.CarParams;
import com.caltarix.domain.entities.mytrips.Booking;
import com.caltarix.domain.navigation.Page;
import com.caltarix.domain.navigation.PageKeysKt;
import com.caltarix.domain.security.Cipher;
import com.caltarix.domain.utils.CalendarHelperInterface;
import com.caltarix.domain.virtualemail.VirtualEmailPageNavigationModel;
import com.caltarix.flightdetails.api.domain.FlightDetailsPageModel;
import com.caltarix.mytripdetails.api.mytripdetailswidget.MyTripDetailsWidgetFactory;
import com.caltarix.mytripdetails.data.resource.MyTripDetailsResourceProvider;
import com.caltarix.mytripdetails.domain.adapter.GetLastBookingUpdateInterface;
import com.caltarix.mytripdetails.presentation.status.ResourcesProvider;
import com.caltarix.mytripdetails.presentation.status.StatusResourcesProvider;
import com.caltarix.mytripdetails.presentation.xsell.mapper.BookingCalendarMapper;
import com.caltarix.mytripdetails.view.utils.BookingCalendarHelper;
import com.caltarix.notifications.di.NotificationsInjector;
import com.caltarix.notifications.di.NotificationsInjectorProvider;
import com.caltarix.personalrecommendationwidget.presentation.widget.PersonalRecommendationWidget;
import com.caltarix.timeline.api.domain.factory.FactoryConstants;
import com.caltarix.timeline.api.domain.timeline.TimelineAvailabilityApi;
import com.caltarix.timeline.api.domain.tracker.TrackerConstantsKtKt;
import com.caltarix.timeline.api.domain.tracker.WidgetsTracker;

import com.caltarix.accommodation.api.common.GetAccommodationSaveAmountInteractor;
import com.caltarix.accommodation.widget.presentation.webview.AccommodationWebViewAutoPage;
import com.caltarix.app.android.resources.ResourcesControllerImpl;
import com.caltarix.data.helpers.PermissionsHelper;
import com.caltarix.data.helpers.PermissionsHelperInterface;
import com.caltarix.data.search.StoredSearchMapperInterface;
import com.caltarix.domain.accommodation.AccommodationFunnelUrlBuilder;
import com.caltarix.domain.adapter.ExposedClearCheckInDataInteractor;
import com.caltarix.domain.adapter.GetLocalizablesInterface;
import com.caltarix.domain.booking.interactor.GetStoredBookingInteractor;
import com.caltarix.domain.common.SpecialDayInteractor;
import com.caltarix.domain.common.tracking.TrackerController;
import com.caltarix.domain.core.preferences.PreferencesControllerInterface;
import com.caltarix.domain.core.session.SessionController;
import com.caltarix.domain.core.storage.Store;
import com.caltarix.domain.data.ab.ABTestController;
import com.caltarix.domain.entities.search.TravelType;
import com.caltarix.domain.di.ConfigurationInjector;
import com.caltarix.domain.di.common.IoDispatcher;
import com.caltarix.domain.di.common.MainDispatcher;
import com.caltarix.domain.helpers.DateHelperInterface;
import com.caltarix.domain.inappreview.CheckDisplayInAppReviewForFlightBookingInteractor;
import com.caltarix.domain.navigation.AutoPage;
import com.caltarix.domain.resources.ResourcesController;
import com.caltarix.domain.utils.DurationFormatter;
import com.caltarix.drawer.domain.usecase.GetNumberOfDrawersUseCase;
import com.caltarix.presentation.bookingflow.search.LatestSearchPresenter;
import com.caltarix.presentation.bookingflow.search.PaxAndClassSelectionPresenter;
import com.caltarix.presentation.myarea.AboutContactUsViewPresenter;
import com.caltarix.presenter.contracts.navigators.ContactUsNavigatorInterface;
import com.caltarix.qualtrics.QualtricsController;
import com.caltarix.ui.image.CaltarixImageLoader;
import com.caltarix.ui.image.advertisingdynamicimages.AdvertisingDynamicImageProviding;

import dagger.hilt.EntryPoint;
import dagger.hilt.EntryPoints;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import java.util.Map;

import javax.inject.Named;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The app's hand-written service locator for the code that is not injected (legacy views and
 * presenters, the trip-details dependencies): {@code CaltarixApp.getDependencyInjector()}. It holds
 * nothing itself: each provider hands on to the application's DI graph, through the entry point below
 * that names its binding, or builds a small object from those.
 */
public class Injector {

  /**
   * Name passed to the DeviceCipher that provideBase64Cipher constructs, so every cipher from this
   * locator is made under the same name.
   */
  private static final String BASE64_CIPHER = "base64Cipher";

  /**
   * Used in two ways: as the holder of the Hilt singleton component that fromGraph reads, and as
   * the context for the objects built here without an activity.
   */
  private final Application application;

  public Injector(Application application) {
    this.application = application;
  }

  private <T> T fromGraph(Class<T> entryPoint) {
    return EntryPoints.get(application, entryPoint);
  }

  public ConfigurationInjector getConfigurationInjector() {
    return fromGraph(ConfigurationInjectorEntryPoint.class).configurationInjector();
  }

  public ABTestController provideABTestController() {
    return fromGraph(ABTestControllerEntryPoint.class).abTestController();
  }

  public GetLocalizablesInterface provideGetLocalizables() {
    return fromGraph(LocalizablesEntryPoint.class).localizables();
  }

  /**
   * Another name for provideGetLocalizables that returns the same binding, for callers that ask
   * under this name.
   */
  public GetLocalizablesInterface provideLocalizableInteractor() {
    return provideGetLocalizables();
  }

  /**
   * Constructed here rather than taken from the graph, so each call returns a new formatter.
   */
  public DurationFormatter provideDurationFormatter() {
    return new DurationFormatter();
  }

  public DateHelperInterface provideDateHelper() {
    return fromGraph(DateHelperEntryPoint.class).dateHelper();
  }

  public TrackerController provideTrackerController() {
    return fromGraph(TrackerControllerEntryPoint.class).trackerController();
  }

  /**
   * A new helper on each call, wired to the localizables from the graph.
   */
  public PermissionsHelperInterface providePermissionsHelperAdapter() {
    return new PermissionsHelper(provideGetLocalizables());
  }

  /**
   * Null until getDataInjector first runs, and read or written only inside that synchronized
   * method.
   */
  private DataInjector dataInjector;

  /**
   * The app's one data-layer service locator, made on first use with the application as its
   * context.
   */
  public synchronized DataInjector getDataInjector() {
    // The check and the assignment sit in one synchronized method, so two threads asking at once
    // still share a single instance. The configuration injector is fetched only on this first
    // call.
    if (dataInjector == null) {
      // The application is passed for both of the first two parameters.
      dataInjector = new DataInjector(application, application, getConfigurationInjector());
    }
    return dataInjector;
  }

  public PreferencesControllerInterface providePreferencesController() {
    return fromGraph(PreferencesControllerEntryPoint.class).preferencesController();
  }

  public SessionController provideSessionController() {
    return fromGraph(SessionControllerEntryPoint.class).sessionController();
  }

  public Store<Map<String, Double>> provideEmergingLayerVisitStore() {
    return fromGraph(EmergingLayerVisitStoreEntryPoint.class).emergingLayerVisitStore();
  }

  public QualtricsController provideQualtricsController() {
    return fromGraph(QualtricsControllerEntryPoint.class).qualtricsController();
  }

  public AccommodationFunnelUrlBuilder provideHotelsUrlBuilder() {
    return fromGraph(HotelsUrlBuilderEntryPoint.class).hotelsUrlBuilder();
  }

  /**
   * Hands back the entry point itself, so the caller reads the accommodation save-amount
   * interactor from it directly.
   */
  public AccommodationHiltComponent provideAccommodationHiltComponent() {
    return fromGraph(AccommodationHiltComponent.class);
  }

  /**
   * The hotels page of the activity: it opens a hotel funnel URL in the app's web view.
   */
  public AutoPage<String> provideHotelsAutoPage(Activity activity) {
    return new AccommodationWebViewAutoPage(activity);
  }

  public GetStoredBookingInteractor provideDomainGetStoredBookingInteractor() {
    return fromGraph(GetStoredBookingInteractorEntryPoint.class).getStoredBookingInteractor();
  }

  /**
   * Both dispatcher providers read the same entry point, and each call looks it up again.
   */
  public CoroutineDispatcher provideMainDispatcher() {
    return fromGraph(DispatchersEntryPoint.class).mainDispatcher();
  }

  public CoroutineDispatcher provideIODispatcher() {
    return fromGraph(DispatchersEntryPoint.class).ioDispatcher();
  }

  public AdvertisingDynamicImageProviding provideAdvertisingImageLoadingProviding() {
    return fromGraph(AdvertisingDynamicImageEntryPoint.class).advertisingDynamicImageProviding();
  }

  public CheckDisplayInAppReviewForFlightBookingInteractor provideInAppReviewFlightInteractor() {
    return fromGraph(InAppReviewEntryPoint.class).inAppReviewFlightInteractor();
  }

  public ExposedClearCheckInDataInteractor provideExposedClearCheckInDataInteractor() {
    return fromGraph(ClearCheckInDataEntryPoint.class).clearCheckInDataInteractor();
  }

  public GetNumberOfDrawersUseCase provideExposedGetNumberOfDrawersInteractor() {
    return fromGraph(NumberOfDrawersEntryPoint.class).numberOfDrawers();
  }

  public StoredSearchMapperInterface provideStoredSearchMapper() {
    return fromGraph(StoredSearchMapperEntryPoint.class).storedSearchMapper();
  }

  public CaltarixImageLoader<ImageView> provideImageLoader() {
    return fromGraph(ImageLoaderEntryPoint.class).imageLoader();
  }

  /**
   * A new controller on each call, bound to the given activity rather than the application.
   */
  public ResourcesController provideResourcesController(Activity activity) {
    return new ResourcesControllerImpl(activity);
  }

  /**
   * The searches handler comes from getDataInjector, so this call creates the data injector if it
   * has not been made yet.
   */
  public LatestSearchPresenter provideLatestSearchPresenter(LatestSearchPresenter.View view, TravelType travelType) {
    return new LatestSearchPresenter(view, travelType, getDataInjector().provideSearchesHandler(),
        provideGetLocalizables());
  }

  public PaxAndClassSelectionPresenter providePaxAndClassSelectionPresenter(PaxAndClassSelectionPresenter.View view) {
    return new PaxAndClassSelectionPresenter(view, provideGetLocalizables());
  }

  public AboutContactUsViewPresenter provideAboutContactUsPresenter(AboutContactUsViewPresenter.View view,
      ContactUsNavigatorInterface navigator) {
    return new AboutContactUsViewPresenter(view, navigator);
  }

  /**
   * The campaign texts come from the localizables; the given resources are not needed for that.
   */
  public SpecialDayInteractor provideSpecialDayInteractor(ResourcesController resourcesController) {
    return new SpecialDayInteractor(provideGetLocalizables());
  }

  // The trip details screen's dependencies (MyTripDetailsDependenciesImpl)

  public BookingCalendarMapper provideBookingCalendarMapper() {
    return new BookingCalendarMapper();
  }

  /**
   * The graph binds a function from activity to page. Each call invokes it again with the activity
   * passed in, which ties the returned page to that activity.
   */
  public AutoPage<CarParams> provideCarsAutoPage(Activity activity) {
    return fromGraph(TripDetailsEntryPoint.class).carsPage().invoke(activity);
  }

  public Page<FlightDetailsPageModel> provideFlightDetailsPage(Activity activity) {
    return fromGraph(TripDetailsEntryPoint.class).flightDetailsPage().invoke(activity);
  }

  public Page<WebViewPageModel> provideWebViewPageWithExtras(Activity activity) {
    return fromGraph(TripDetailsEntryPoint.class).webViewPage().invoke(activity);
  }

  public Page<VirtualEmailPageNavigationModel> provideVirtualEmailPage(Context context) {
    // The cast requires the given context to be an Activity. Any other context, such as the
    // application, fails with ClassCastException before the page function is invoked.
    return fromGraph(TripDetailsEntryPoint.class).virtualEmailPage().invoke((Activity) context);
  }

  public ResourcesProvider provideTripStatusResourcesProvider() {
    // Takes the application, not an activity, as its context; a new provider is made on each call.
    return new StatusResourcesProvider(application);
  }

  /**
   * Nothing reads a booking's last update yet.
   */
  public GetLastBookingUpdateInterface provideLastUpdateAdapter() {
    // The anonymous class overrides nothing, so every method keeps the default that the interface
    // gives it.
    return new GetLastBookingUpdateInterface() { };
  }

  /**
   * Nothing reads the screen's resources yet.
   */
  public MyTripDetailsResourceProvider provideMyTripsDetailsResourceProvider() {
    // Like the adapter above, this is an empty anonymous implementation that relies on the
    // interface's defaults.
    return new MyTripDetailsResourceProvider() { };
  }

  public CalendarHelperInterface provideCalendarHelper(Activity activity) {
    // A new helper on each call, bound to the given activity.
    return new BookingCalendarHelper(activity);
  }

  public NotificationsInjector getNotificationsInjector() {
    // The application must implement NotificationsInjectorProvider, or the cast throws
    // ClassCastException. This injector comes from the application itself, not from the Hilt
    // graph.
    return ((NotificationsInjectorProvider) application).getNotificationsInjector();
  }

  public Cipher provideBase64Cipher() {
    // Constructed directly, not taken from the graph, so each call returns a new cipher.
    return new DeviceCipher(BASE64_CIPHER);
  }

  /**
   * The boarding pass card: the booking's check-in, asked of the front-end GraphQL server.
   */
  public MyTripDetailsWidgetFactory provideBoardingPassWidget(String bookingId,
      Function3<Booking, String, CheckInPrimeAcquisitionNagTouchPointType, AutoPage<String>> pageFactory) {
    // Nothing is fetched when this provider runs. The lambda reads the front-end Apollo client,
    // the stored-booking interactor and the localizables only when the factory is invoked, and
    // each invocation builds a new widget and mapper for the captured booking id and page factory.
    return () -> new BoardingPassWidget(bookingId, pageFactory, fromGraph(TripDetailsEntryPoint.class).frontEndClient(),
        provideDomainGetStoredBookingInteractor(), new BoardingPassWidgetUiModelMapper(provideGetLocalizables()));
  }

  public MyTripDetailsWidgetFactory providePersonalRecommendationWidget(String bookingId) {
    // Same deferred pattern with no graph lookups: each invocation makes a new widget for the
    // captured booking id.
    return () -> new PersonalRecommendationWidget(bookingId);
  }

  public Function2<ViewGroup, String, Unit> provideFastTrackAdapter() {
    // The graph must bind this exact Function2<ViewGroup, String, Unit> type, and callers invoke
    // it with a view group and a string.
    return fromGraph(TripDetailsEntryPoint.class).fastTrackAdapter();
  }

  public WidgetsTracker provideTripDetailsWidgetsTracker() {
    return fromGraph(TripDetailsEntryPoint.class).tripDetailsWidgetsTracker();
  }

  public TimelineAvailabilityApi provideIsFastTrackEnabledInTimeline() {
    return fromGraph(TripDetailsEntryPoint.class).fastTrackInTimeline();
  }

  /**
   * Groups the bindings read by the trip-details providers above; each provider looks the entry
   * point up again.
   */
  @EntryPoint
  @InstallIn(SingletonComponent.class)
  public interface TripDetailsEntryPoint {
    /**
     * Dagger matches on the full generic type, so the graph must bind exactly these Kotlin
     * Function1 types.
     */
    Function1<Activity, AutoPage<CarParams>> carsPage();

    Function1<Activity, Page<FlightDetailsPageModel>> flightDetailsPage();

    Function1<Activity, Page<WebViewPageModel>> webViewPage();

    /**
     * The name is part of the binding key, so the graph must provide this function under
     * VIRTUAL_EMAIL_PAGE. Without the name, Dagger would look for an unqualified binding.
     */
    @Named(PageKeysKt.VIRTUAL_EMAIL_PAGE)
    Function1<Activity, Page<VirtualEmailPageNavigationModel>> virtualEmailPage();

    Function2<ViewGroup, String, Unit> fastTrackAdapter();

    /**
     * The GraphQL client that the boarding pass widget receives when its factory runs.
     */
    ApolloClient frontEndClient();

    /**
     * Resolved only from the binding named TRIP_DETAILS_WIDGETS_TRACKER, and read by
     * provideTripDetailsWidgetsTracker.
     */
    @Named(TrackerConstantsKtKt.TRIP_DETAILS_WIDGETS_TRACKER)
    WidgetsTracker tripDetailsWidgetsTracker();

    /**
     * Backs provideIsFastTrackEnabledInTimeline: the availability API bound under the fast-track
     * name.
     */
    @Named(FactoryConstants.FAST_TRACK_AVAILABILITY_API)
    TimelineAvailabilityApi fastTrackInTimeline();
  }

  // One entry point a binding, so that each joins the graph (CaltarixApp_HiltComponents.SingletonC's
  // implements list) as soon as its binding is there.

  @EntryPoint
  @InstallIn(SingletonComponent.class)
  public interface ConfigurationInjectorEntryPoint {
    /**
     * Read by getConfigurationInjector, which getDataInjector calls when it first makes the data
     * injector.
     */
    ConfigurationInjector configurationInjector();
  }

  @EntryPoint
  @InstallIn(SingletonComponent.class)
  public interface ABTestControllerEntryPoint {
    ABTestController abTestController();
  }

  @EntryPoint
  @InstallIn(SingletonComponent.class)
  public interface LocalizablesEntryPoint {
    /**
     * Shared by every provider here that needs localizables: provideGetLocalizables, the
     * presenters, PermissionsHelper, SpecialDayInteractor and the boarding pass mapper.
     */
    GetLocalizablesInterface localizables();
  }

  @EntryPoint
  @InstallIn(SingletonComponent.class)
  public interface DateHelperEntryPoint {
    DateHelperInterface dateHelper();
  }

  @EntryPoint
  @InstallIn(SingletonComponent.class)
  public interface TrackerControllerEntryPoint {
    TrackerController trackerController();
  }

  @EntryPoint
  @InstallIn(SingletonComponent.class)
  public interface PreferencesControllerEntryPoint {
    PreferencesControllerInterface preferencesController();
  }

  @EntryPoint
  @InstallIn(SingletonComponent.class)
  public interface SessionControllerEntryPoint {
    SessionController sessionController();
  }

  @EntryPoint
  @InstallIn(SingletonComponent.class)
  public interface EmergingLayerVisitStoreEntryPoint {
    /**
     * The generic argument is part of the key, so the graph must bind exactly Store<Map<String,
     * Double>>.
     */
    Store<Map<String, Double>> emergingLayerVisitStore();
  }

  @EntryPoint
  @InstallIn(SingletonComponent.class)
  public interface QualtricsControllerEntryPoint {
    QualtricsController qualtricsController();
  }

  @EntryPoint
  @InstallIn(SingletonComponent.class)
  public interface HotelsUrlBuilderEntryPoint {
    AccommodationFunnelUrlBuilder hotelsUrlBuilder();
  }

  @EntryPoint
  @InstallIn(SingletonComponent.class)
  public interface AccommodationHiltComponent {
    /**
     * The caller invokes this on the component returned by provideAccommodationHiltComponent; no
     * provider in this class calls it.
     */
    GetAccommodationSaveAmountInteractor provideGetAccommodationSaveAmountInteractor();
  }

  @EntryPoint
  @InstallIn(SingletonComponent.class)
  public interface GetStoredBookingInteractorEntryPoint {
    GetStoredBookingInteractor getStoredBookingInteractor();
  }

  @EntryPoint
  @InstallIn(SingletonComponent.class)
  public interface DispatchersEntryPoint {
    /**
     * Both accessors return the same type, so only these qualifier annotations let Dagger pick the
     * main or the IO dispatcher.
     */
    @MainDispatcher
    CoroutineDispatcher mainDispatcher();

    @IoDispatcher
    CoroutineDispatcher ioDispatcher();
  }

  @EntryPoint
  @InstallIn(SingletonComponent.class)
  public interface AdvertisingDynamicImageEntryPoint {
    AdvertisingDynamicImageProviding advertisingDynamicImageProviding();
  }

  @EntryPoint
  @InstallIn(SingletonComponent.class)
  public interface InAppReviewEntryPoint {
    CheckDisplayInAppReviewForFlightBookingInteractor inAppReviewFlightInteractor();
  }

  @EntryPoint
  @InstallIn(SingletonComponent.class)
  public interface ClearCheckInDataEntryPoint {
    ExposedClearCheckInDataInteractor clearCheckInDataInteractor();
  }

  @EntryPoint
  @InstallIn(SingletonComponent.class)
  public interface StoredSearchMapperEntryPoint {
    StoredSearchMapperInterface storedSearchMapper();
  }

  @EntryPoint
  @InstallIn(SingletonComponent.class)
  public interface ImageLoaderEntryPoint {
    /**
     * Bound for ImageView targets, and the type argument must match the graph's binding.
     */
    CaltarixImageLoader<ImageView> imageLoader();
  }

  @EntryPoint
  @InstallIn(SingletonComponent.class)
  public interface NumberOfDrawersEntryPoint {
    /**
     * Read by provideExposedGetNumberOfDrawersInteractor under this accessor name.
     */
    GetNumberOfDrawersUseCase numberOfDrawers();
  }
}
