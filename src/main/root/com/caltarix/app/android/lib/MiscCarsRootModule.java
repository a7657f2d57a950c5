/*
 * Wires three car features into the app graph by calling the car modules' provide methods on new
 * module instances. For the cars card, the CMS, resource and tracker sources flow into one
 * singleton repository, which three use cases share inside the card's assisted view-model factory.
 * That factory reaches Hilt through the nested KeyModule and BindsModule. For the smart block, one
 * singleton data source feeds the local and remote interactors, which in turn serve the timeline
 * availability check and the two vehicle-rental widget factories. The car-rental page is provided
 * as a function of an Activity, so each caller builds a page for its own activity.
 */
package com.caltarix.app.android.lib;

import android.app.Activity;
import android.content.Context;

import com.caltarix.domain.adapter.ExposedGetPrimeMembershipStatusInteractor;
import com.caltarix.domain.adapter.GetLocalizablesInterface;
import com.caltarix.domain.booking.interactor.GetStoredBookingInteractor;
import com.caltarix.domain.common.tracking.TrackerController;
import com.caltarix.domain.data.ab.ABTestController;
import com.caltarix.domain.deeplinks.CarParams;
import com.caltarix.domain.di.common.IoDispatcher;
import com.caltarix.domain.entities.Market;
import com.caltarix.domain.navigation.AutoPage;
import com.caltarix.timeline.api.domain.factory.FactoryConstants;
import com.caltarix.timeline.api.domain.factory.widget.CarsWidgetFactoryEntity;
import com.caltarix.timeline.api.domain.timeline.TimelineAvailabilityApi;
import com.caltarix.timeline.api.domain.tracker.TrackerConstantsKtKt;
import com.caltarix.timeline.api.domain.tracker.WidgetsTracker;
import com.caltarix.timeline.api.presentation.component.basewidget.BaseWidgetViewUiModelMapper;
import com.caltarix.timeline.api.presentation.timeline.TimelineWidgetFactory;
import com.caltarix.vehiclerental.implementation.legacy.data.datasource.cms.CarsWidgetCMSSource;
import com.caltarix.vehiclerental.implementation.legacy.data.datasource.resource.CarsWidgetResourcesSource;
import com.caltarix.vehiclerental.implementation.legacy.data.datasource.resource.CarsWidgetResourcesSourceImpl;
import com.caltarix.vehiclerental.implementation.legacy.data.datasource.tracker.CarsWidgetTrackersSource;
import com.caltarix.vehiclerental.implementation.legacy.data.datasource.tracker.CarsWidgetTrackersSourceImpl_Factory;
import com.caltarix.vehiclerental.implementation.legacy.data.repository.CarsWidgetRepositoryImpl;
import com.caltarix.vehiclerental.implementation.legacy.di.CarsWidgetModule;
import com.caltarix.vehiclerental.implementation.legacy.di.CarsWidgetModule_ProvideCarsWidgetFactoryFactory;
import com.caltarix.vehiclerental.implementation.legacy.domain.repository.CarsWidgetRepository;
import com.caltarix.vehiclerental.implementation.legacy.domain.usecase.GetCarsWidgetUseCase;
import com.caltarix.vehiclerental.implementation.legacy.domain.usecase.TrackCarsAppearanceUseCase;
import com.caltarix.vehiclerental.implementation.legacy.domain.usecase.TrackCarsClickUseCase;
import com.caltarix.vehiclerental.implementation.legacy.presentation.CarsWidgetViewModel;
import com.caltarix.vehiclerental.implementation.legacy.presentation.CarsWidgetViewModelFactory;
import com.caltarix.vehiclerental.implementation.legacy.presentation.CarsWidgetViewModelFactory_Impl;
import com.caltarix.vehiclerental.implementation.legacy.presentation.CarsWidgetViewModel_Factory;
import com.caltarix.vehiclerental.implementation.personalrecommendation.availability.VehicleRentalAvailabilityApi;
import com.caltarix.vehiclerental.implementation.personalrecommendation.view.VehicleRentalPersonalRecommendationWidgetFactory;
import com.caltarix.vehiclerental.implementation.sdk.CarsAutoPage;
import com.caltarix.vehiclerental.implementation.sdk.SmartBlockDataSourceImpl;
import com.caltarix.vehiclerental.implementation.smartblock.data.datasource.SmartBlockDataSource;
import com.caltarix.vehiclerental.implementation.smartblock.di.SmartBlockModule;
import com.caltarix.vehiclerental.implementation.smartblock.di.SmartBlockModule_ProvideVehicleRentalPersonalRecommendationWidgetFactoryFactory;
import com.caltarix.vehiclerental.implementation.smartblock.di.SmartBlockModule_ProvideVehicleRentalTimelineWidgetFactoryFactory;
import com.caltarix.vehiclerental.implementation.smartblock.domain.interactor.SmartBlockGetLocalCarsInteractor;
import com.caltarix.vehiclerental.implementation.smartblock.domain.interactor.SmartBlockGetRemoteCarsInteractor;
import com.caltarix.vehiclerental.implementation.smartblock.presentation.tracker.SmartBlockAvailabilityTracker;
import com.caltarix.vehiclerental.implementation.smartblock.presentation.tracker.SmartBlockAvailabilityTrackerImpl;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import javax.inject.Named;
import javax.inject.Provider;
import javax.inject.Singleton;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The misc area's car hooks: the timeline's cars card with its view model,
 * the car smart block (availability check, recommended cars) over the rental SDK, and the car-rental page,
 * which starts the rental SDK. Each is built through its committed module and factories.
 */
@Module
public final class MiscCarsRootModule {
  /**
   * All bindings are static, so the outer module is never instantiated.
   */
  private MiscCarsRootModule() {
  }

  /** The car rental of a booking: the rental SDK's screens. */
  @Provides
  static Function1<Activity, AutoPage<CarParams>> carsPage(GetStoredBookingInteractor storedBookings) {
    // storedBookings is captured once when the function is provided. Each call then creates a new
    // CarsAutoPage for the activity passed in, so the function itself holds no activity.
    return activity -> new CarsAutoPage(activity, storedBookings);
  }

  // The cars card

  @Provides
  @Named(FactoryConstants.CARS_WIDGET_FACTORY)
  static Function1<CarsWidgetFactoryEntity, TimelineWidgetFactory> carsWidgetFactory() {
    // The @Named qualifier keeps this factory apart from the two vehicle-rental factories below,
    // which share the same Function1 type. Without distinct names the three bindings would clash.
    return CarsWidgetModule_ProvideCarsWidgetFactoryFactory.provideCarsWidgetFactory(new CarsWidgetModule());
  }

  @Provides
  static CarsWidgetCMSSource carsWidgetCMSSource(GetLocalizablesInterface localizables,
      ExposedGetPrimeMembershipStatusInteractor primeStatus) {
    // A new CarsWidgetModule is created for each call, like every module call in this class.
    return new CarsWidgetModule().provideCarsWidgetCMSSource(localizables, primeStatus);
  }

  @Provides
  static CarsWidgetResourcesSource carsWidgetResourcesSource() {
    // The resources implementation takes no dependencies and is created here.
    return new CarsWidgetModule().provideCarsWidgetResourcesSource(new CarsWidgetResourcesSourceImpl());
  }

  @Provides
  static CarsWidgetTrackersSource carsWidgetTrackersSource(TrackerController trackerController,
      @Named(TrackerConstantsKtKt.TRIP_DETAILS_WIDGETS_TRACKER) WidgetsTracker tripDetailsTracker,
      @Named(TrackerConstantsKtKt.TIMELINE_DRAWER_WIDGETS_TRACKER) WidgetsTracker timelineDrawerTracker) {
    // tripDetailsTracker and timelineDrawerTracker share the WidgetsTracker type and differ only
    // by their @Named qualifier. A swap of their positions would still compile, so their order
    // must match newInstance's parameters.
    return new CarsWidgetModule().provideCarsWidgetTrackersSource(CarsWidgetTrackersSourceImpl_Factory.newInstance(
        trackerController, tripDetailsTracker, timelineDrawerTracker));
  }

  /** One repository, so that the timeline reads the loading status that the widget sets. */
  @Provides
  @Singleton
  static CarsWidgetRepository carsWidgetRepository(ExposedGetPrimeMembershipStatusInteractor primeStatus,
      CarsWidgetCMSSource cms, CarsWidgetResourcesSource resources, CarsWidgetTrackersSource trackers, Market market) {
    // The CMS, resource and tracker sources are unscoped, but this singleton captures them once,
    // so it keeps those first instances for as long as the component lives.
    return new CarsWidgetModule().provideCarsWidgetRepository(
        new CarsWidgetRepositoryImpl(primeStatus, cms, resources, trackers, market));
  }

  @Provides
  static CarsWidgetViewModelFactory carsWidgetViewModelFactory(Provider<CarsWidgetRepository> repository,
      Provider<BaseWidgetViewUiModelMapper> baseMapper,
      Provider<Function1<Activity, AutoPage<CarParams>>> carsPage) {
    // javax.inject.Provider has a single method, so each lambda serves as a provider. Each lambda
    // calls repository.get(), which returns the singleton, so all three use cases work on the same
    // repository. baseMapper and carsPage are passed on as providers and are not resolved here.
    return new CarsWidgetViewModelFactory_Impl(CarsWidgetViewModel_Factory.create(
        () -> new GetCarsWidgetUseCase(repository.get()), () -> new TrackCarsAppearanceUseCase(repository.get()),
        () -> new TrackCarsClickUseCase(repository.get()), baseMapper, carsPage));
  }

  // The car smart block

  /** One data source, so that the cars fetched for the availability check are the ones that the block shows. */
  @Provides
  @Singleton
  static SmartBlockDataSource smartBlockDataSource(@ApplicationContext Context context) {
    // Built with the application context, so this singleton does not hold an activity.
    return new SmartBlockDataSourceImpl(context);
  }

  @Provides
  static SmartBlockGetLocalCarsInteractor smartBlockGetLocalCarsInteractor(SmartBlockDataSource dataSource) {
    // Unscoped: every injection gets a new interactor around the single data source.
    return new SmartBlockGetLocalCarsInteractor(dataSource);
  }

  @Provides
  static SmartBlockGetRemoteCarsInteractor smartBlockGetRemoteCarsInteractor(SmartBlockDataSource dataSource) {
    return new SmartBlockGetRemoteCarsInteractor(dataSource);
  }

  @Provides
  static SmartBlockAvailabilityTracker smartBlockAvailabilityTracker(TrackerController trackerController) {
    return new SmartBlockAvailabilityTrackerImpl(trackerController);
  }

  @Provides
  @Named(FactoryConstants.VEHICLE_RENTAL_AVAILABILITY_API)
  static TimelineAvailabilityApi vehicleRentalAvailabilityApi(GetStoredBookingInteractor storedBookings,
      SmartBlockGetLocalCarsInteractor localCars, SmartBlockGetRemoteCarsInteractor remoteCars,
      SmartBlockAvailabilityTracker tracker, ABTestController abTestController,
      @IoDispatcher CoroutineDispatcher ioDispatcher) {
    // The qualifier selects this implementation among TimelineAvailabilityApi bindings. The
    // dispatcher is the @IoDispatcher-qualified one.
    return new VehicleRentalAvailabilityApi(storedBookings, localCars, remoteCars, tracker, abTestController,
        ioDispatcher);
  }

  @Provides
  static VehicleRentalPersonalRecommendationWidgetFactory.Factory vehicleRentalPersonalRecommendationWidgetFactoryFactory(
      GetStoredBookingInteractor storedBookings, SmartBlockGetLocalCarsInteractor localCars) {
    // Because a lambda implements Factory, that interface has one abstract method taking the
    // booking id. storedBookings and localCars are captured once and shared by every widget
    // factory it creates.
    return bookingId -> new VehicleRentalPersonalRecommendationWidgetFactory(bookingId, storedBookings, localCars);
  }

  @Provides
  @Named(FactoryConstants.VEHICLE_RENTAL_TIMELINE_WIDGET_FACTORY)
  static Function1<CarsWidgetFactoryEntity, TimelineWidgetFactory> vehicleRentalTimelineWidgetFactory(
      GetStoredBookingInteractor storedBookings, SmartBlockGetLocalCarsInteractor localCars) {
    // Gets the stored bookings and local cars directly, whereas the personal-recommendation
    // factory below receives them through the Factory above.
    return SmartBlockModule_ProvideVehicleRentalTimelineWidgetFactoryFactory.provideVehicleRentalTimelineWidgetFactory(
        new SmartBlockModule(), storedBookings, localCars);
  }

  @Provides
  @Named(FactoryConstants.VEHICLE_RENTAL_PERSONAL_RECOMMENDATION_WIDGET_FACTORY)
  static Function1<CarsWidgetFactoryEntity, TimelineWidgetFactory> vehicleRentalPersonalRecommendationWidgetFactory(
      VehicleRentalPersonalRecommendationWidgetFactory.Factory factory) {
    // Wraps the Factory from vehicleRentalPersonalRecommendationWidgetFactoryFactory and exposes
    // it under its own name, alongside the other two Function1 factories.
    return SmartBlockModule_ProvideVehicleRentalPersonalRecommendationWidgetFactoryFactory
        .provideVehicleRentalPersonalRecommendationWidgetFactory(new SmartBlockModule(), factory);
  }

  /** The cars card's view model key, in the activity-retained component. */
  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CarsWidgetViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean carsWidget() {
      // A literal true. Hilt reads only this map's keys, so the value carries no meaning.
      return true;
    }
  }

  /** The cars card's assisted view-model factory (withCreationCallback), in the view-model component. */
  @Module
  public static final class BindsModule {
    private BindsModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CarsWidgetViewModel.class)
    @HiltViewModelAssistedMap
    static Object carsWidget(CarsWidgetViewModelFactory factory) {
      // Returned as Object, the value type of the assisted map; the same factory instance passes
      // through unchanged.
      return factory;
    }
  }
}
