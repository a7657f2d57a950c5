package com.caltarix.injector;

import android.app.Activity;
import android.app.Application;
import android.widget.ImageView;

import com.caltarix.accommodation.api.common.GetAccommodationSaveAmountInteractor;
import com.caltarix.accommodation.widget.presentation.webview.AccommodationWebViewAutoPage;
import com.caltarix.app.android.resources.ResourcesControllerImpl;
import com.caltarix.data.helpers.PermissionsHelper;
import com.caltarix.data.helpers.PermissionsHelperInterface;
import com.caltarix.data.search.StoredSearchMapperInterface;
import com.caltarix.domain.accommodation.AccommodationFunnelUrlBuilder;
import com.caltarix.domain.adapter.ExposedClearCheckInDataInteractor;
import com.caltarix.domain.adapter.ExposedGetStoredSearchesInteractor;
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

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The app's hand-written service locator for the code that is not injected (legacy views and
 * presenters, the trip-details dependencies): {@code CaltarixApp.getDependencyInjector()}. It holds
 * nothing itself: each provider hands on to the application's DI graph, through the entry point below
 * that names its binding, or builds a small object from those.
 */
public class Injector {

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

  public GetLocalizablesInterface provideLocalizableInteractor() {
    return provideGetLocalizables();
  }

  public DurationFormatter provideDurationFormatter() {
    return new DurationFormatter();
  }

  public DateHelperInterface provideDateHelper() {
    return fromGraph(DateHelperEntryPoint.class).dateHelper();
  }

  public TrackerController provideTrackerController() {
    return fromGraph(TrackerControllerEntryPoint.class).trackerController();
  }

  public PermissionsHelperInterface providePermissionsHelperAdapter() {
    return new PermissionsHelper(provideGetLocalizables());
  }

  private DataInjector dataInjector;

  /**
   * The app's one data-layer service locator, made on first use with the application as its
   * context.
   */
  public synchronized DataInjector getDataInjector() {
    if (dataInjector == null) {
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

  public ResourcesController provideResourcesController(Activity activity) {
    return new ResourcesControllerImpl(activity);
  }

  public LatestSearchPresenter provideLatestSearchPresenter(LatestSearchPresenter.View view, TravelType travelType) {
    return new LatestSearchPresenter(view, travelType,
        fromGraph(StoredSearchesEntryPoint.class).exposedGetStoredSearches(), provideGetLocalizables());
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

  // One entry point a binding, so that each joins the graph (CaltarixApp_HiltComponents.SingletonC's
  // implements list) as soon as its binding is there.

  @EntryPoint
  @InstallIn(SingletonComponent.class)
  public interface ConfigurationInjectorEntryPoint {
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
    CaltarixImageLoader<ImageView> imageLoader();
  }

  @EntryPoint
  @InstallIn(SingletonComponent.class)
  public interface NumberOfDrawersEntryPoint {
    GetNumberOfDrawersUseCase numberOfDrawers();
  }

  @EntryPoint
  @InstallIn(SingletonComponent.class)
  public interface StoredSearchesEntryPoint {
    ExposedGetStoredSearchesInteractor exposedGetStoredSearches();
  }
}
