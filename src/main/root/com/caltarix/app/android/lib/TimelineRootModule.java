/*
 * Assembles TimelineWidgetsRepository for the trip timeline and exposes it through
 * TimelineEntryPoint. The stored-booking lookup feeds both the repository and the exclude-filter
 * chain: booking plus vehicle-rental availability, then scenario repository, use case, exclude
 * filter, and finally the local widget list source. The repository also receives each widget's
 * enabled check, factory function, availability API and loading status, plus the IO dispatcher.
 * Every provider here is unscoped, so each entry-point call builds a new repository and chain. The
 * @Named strings must equal those at the matching bindings, or Dagger reports a missing binding at
 * build time.
 */
package com.caltarix.app.android.lib;

import com.caltarix.airportwidget.domain.repository.AirportWidgetRepository;
import com.caltarix.airportwidget.domain.usecase.GetAirportLoadingStatusUseCase;
import com.caltarix.airportwidget.domain.usecase.IsAirportWidgetEnabledUseCase;
import com.caltarix.bagswidget.domain.repository.BagsWidgetRepository;
import com.caltarix.bagswidget.domain.usecase.GetBagsLoadingStatusUseCase;
import com.caltarix.bagswidget.domain.usecase.IsBagsWidgetEnabledUseCase;
import com.caltarix.common.domain.utils.BookingUtils;
import com.caltarix.domain.adapter.ExposedGetFlightBookingInteractor;
import com.caltarix.domain.booking.interactor.GetStoredBookingInteractor;
import com.caltarix.domain.data.ab.ABTestController;
import com.caltarix.domain.di.common.IoDispatcher;
import com.caltarix.groundtransportationwidget.domain.repository.GroundTransportationWidgetRepository;
import com.caltarix.groundtransportationwidget.domain.usecase.GetGroundTransportationLoadingStatusUseCase;
import com.caltarix.hotelwidget.domain.repository.HotelWidgetRepository;
import com.caltarix.hotelwidget.domain.usecase.GetHotelLoadingStatusUseCase;
import com.caltarix.hotelwidget.domain.usecase.IsHotelWidgetEnabledUseCase;
import com.caltarix.personalrecommendationwidget.data.repository.PersonalRecommendationScenarioRepositoryImpl_Factory;
import com.caltarix.personalrecommendationwidget.di.PersonalRecommendationTimelineExcludeFilterApiImpl;
import com.caltarix.personalrecommendationwidget.domain.usecase.GetPersonalRecommendationScenarioUseCase;
import com.caltarix.seatswidget.domain.repository.SeatsWidgetRepository;
import com.caltarix.seatswidget.domain.usecase.GetSeatsLoadingStatusUseCase;
import com.caltarix.seatswidget.domain.usecase.IsSeatsWidgetEnabledUseCase;
import com.caltarix.smallcabinbagwidget.domain.usecase.GetSmallCabinBagLoadingStatusUseCase;
import com.caltarix.smallcabinbagwidget.domain.usecase.IsSmallCabinBagWidgetEnabledUseCase;
import com.caltarix.stopoverwidget.domain.usecase.GetStopoverLoadingStatusUseCase;
import com.caltarix.stopoverwidget.domain.usecase.IsStopoverWidgetEnabledUseCase;
import com.caltarix.timeline.api.domain.factory.FactoryConstants;
import com.caltarix.timeline.api.domain.factory.widget.AirportWidgetFactoryEntity;
import com.caltarix.timeline.api.domain.factory.widget.BagsWidgetFactoryEntity;
import com.caltarix.timeline.api.domain.factory.widget.C4arWidgetFactoryEntity;
import com.caltarix.timeline.api.domain.factory.widget.CarsWidgetFactoryEntity;
import com.caltarix.timeline.api.domain.factory.widget.FastTrackWidgetFactoryEntity;
import com.caltarix.timeline.api.domain.factory.widget.GroundTransportationWidgetFactoryEntity;
import com.caltarix.timeline.api.domain.factory.widget.HotelWidgetFactoryEntity;
import com.caltarix.timeline.api.domain.factory.widget.SeatsWidgetFactoryEntity;
import com.caltarix.timeline.api.domain.factory.widget.SmallCabinBagWidgetFactoryEntity;
import com.caltarix.timeline.api.domain.factory.widget.StopoverWidgetFactoryEntity;
import com.caltarix.timeline.api.domain.model.LoadingStatus;
import com.caltarix.timeline.api.domain.timeline.TimelineAvailabilityApi;
import com.caltarix.timeline.api.domain.timeline.TimelineExcludeFilterApi;
import com.caltarix.timeline.api.domain.tracker.TrackerConstantsKtKt;
import com.caltarix.timeline.api.domain.tracker.WidgetsTracker;
import com.caltarix.timeline.api.presentation.timeline.TimelineWidgetFactory;
import com.caltarix.timeline.data.datasource.cms.TimelineCMSSource;
import com.caltarix.timeline.data.datasource.local.LocalTimelineSortingSource;
import com.caltarix.timeline.data.datasource.local.LocalTimelineWidgetListSource;
import com.caltarix.timeline.data.datasource.local.LocalTimelineWidgetListSourceImpl_Factory;
import com.caltarix.timeline.data.repository.TimelineWidgetsRepositoryImpl_Factory;
import com.caltarix.timeline.domain.repository.TimelineWidgetsRepository;
import com.caltarix.vehiclerental.implementation.legacy.di.CarsWidgetModule;
import com.caltarix.vehiclerental.implementation.legacy.di.CarsWidgetModule_ProvideCarsLoadingStateUseCaseFactory;
import com.caltarix.vehiclerental.implementation.legacy.domain.repository.CarsWidgetRepository;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Named;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;

/**
 * The trip timeline's widget list (TimelineWidgetsRepositoryImpl through its committed factory):
 * each widget's factory, enabled check and loading status as the widget areas bind them
 * (MiscWidgetsRootModule, MiscCarsRootModule, TripRootModule, CheckoutPrimeRootModule), less the
 * type that the personal recommendation shows.
 */
@Module
public final class TimelineRootModule {
  /** The cars card's loading status; the cancel-for-any-reason one carries its FactoryConstants name. */
  public static final String CARS_LOADING_STATUS = "carsLoadingStatus";

  // The airport repositories' names in MiscWidgetsRootModule.
  private static final String AIRPORT_DEPARTURE_REPOSITORY = "airportDepartureWidgetRepository";
  /**
   * Both repositories share the type AirportWidgetRepository, so only these names tell departure
   * from arrival.
   */
  private static final String AIRPORT_ARRIVAL_REPOSITORY = "airportArrivalWidgetRepository";

  /**
   * Only static providers, so no instance is ever needed.
   */
  private TimelineRootModule() {
  }

  /** The timeline list, for its screen. */
  @EntryPoint
  @InstallIn(SingletonComponent.class)
  public interface TimelineEntryPoint {
    /**
     * Unscoped: each call returns a new repository with its own list source, sorting source and
     * exclude-filter chain.
     */
    TimelineWidgetsRepository timelineWidgetsRepository();
  }

  /** The flight booking of an id: the booking stored on the device. */
  @Provides
  static ExposedGetFlightBookingInteractor exposedGetFlightBookingInteractor(GetStoredBookingInteractor storedBookings) {
    // The method reference makes GetStoredBookingInteractor.invoke the interface's single method,
    // so the lookup answers exactly as that interactor does, including for unknown ids.
    return storedBookings::invoke;
  }

  @Provides
  static BookingUtils bookingUtils() {
    // Unscoped; the exclude-filter chain and the repository each receive their own instance.
    return new BookingUtils();
  }

  /** The personal recommendation's product, which the timeline leaves out. */
  @Provides
  static TimelineExcludeFilterApi personalRecommendationTimelineExcludeFilterApi(
      ExposedGetFlightBookingInteractor getFlightBookingInteractor,
      @Named(FactoryConstants.VEHICLE_RENTAL_AVAILABILITY_API) TimelineAvailabilityApi vehicleRentalAvailabilityApi,
      BookingUtils bookingUtils) {
    // The chain runs from the scenario repository (via the generated factory's newInstance, a
    // direct constructor call) to the use case, which the filter uses to decide which widget type
    // to leave out.
    return new PersonalRecommendationTimelineExcludeFilterApiImpl(new GetPersonalRecommendationScenarioUseCase(
        PersonalRecommendationScenarioRepositoryImpl_Factory.newInstance(getFlightBookingInteractor,
            vehicleRentalAvailabilityApi, bookingUtils)));
  }

  @Provides
  static LocalTimelineSortingSource localTimelineSortingSource() {
    // A new sorting source per list source.
    return new LocalTimelineSortingSource();
  }

  @Provides
  static LocalTimelineWidgetListSource localTimelineWidgetListSource(LocalTimelineSortingSource sortingSource,
      TimelineExcludeFilterApi personalRecommendationTimelineExcludeFilterApi) {
    // The list source sorts widgets and applies the personal-recommendation exclusion before the
    // repository sees them.
    return LocalTimelineWidgetListSourceImpl_Factory.newInstance(sortingSource,
        personalRecommendationTimelineExcludeFilterApi);
  }

  @Provides
  static TimelineCMSSource timelineCMSSource() {
    // The empty anonymous class compiles only because TimelineCMSSource leaves nothing abstract,
    // so every call uses its own default behaviour.
    return new TimelineCMSSource() {
    };
  }

  // The widgets' loading statuses, read from the repositories that the widgets fill

  @Provides
  static GetHotelLoadingStatusUseCase getHotelLoadingStatusUseCase(HotelWidgetRepository repository) {
    // The status is read from the repository that the hotel widget fills.
    return new GetHotelLoadingStatusUseCase(repository);
  }

  @Provides
  @Named(CARS_LOADING_STATUS)
  static Function0<Flow<LoadingStatus>> carsLoadingStatus(CarsWidgetRepository repository,
      ABTestController abTestController) {
    // A throwaway CarsWidgetModule is created on each provision only to call its provide method
    // through the generated static helper. The result is a function that returns the status flow
    // when invoked.
    return CarsWidgetModule_ProvideCarsLoadingStateUseCaseFactory.provideCarsLoadingStateUseCase(
        new CarsWidgetModule(), repository, abTestController);
  }

  @Provides
  static GetGroundTransportationLoadingStatusUseCase getGroundTransportationLoadingStatusUseCase(
      GroundTransportationWidgetRepository repository) {
    // Reads the repository filled by the ground-transportation widget.
    return new GetGroundTransportationLoadingStatusUseCase(repository);
  }

  @Provides
  static GetSeatsLoadingStatusUseCase getSeatsLoadingStatusUseCase(SeatsWidgetRepository repository) {
    // Reads the repository filled by the seats widget.
    return new GetSeatsLoadingStatusUseCase(repository);
  }

  @Provides
  static GetBagsLoadingStatusUseCase getBagsLoadingStatusUseCase(BagsWidgetRepository repository) {
    // Reads the repository filled by the bags widget.
    return new GetBagsLoadingStatusUseCase(repository);
  }

  @Provides
  static GetAirportLoadingStatusUseCase getAirportLoadingStatusUseCase(
      @Named(AIRPORT_DEPARTURE_REPOSITORY) AirportWidgetRepository departure,
      @Named(AIRPORT_ARRIVAL_REPOSITORY) AirportWidgetRepository arrival) {
    // The departure and arrival repositories are passed in this order; swapping the names compiles
    // but exchanges the two sides.
    return new GetAirportLoadingStatusUseCase(departure, arrival);
  }

  /**
   * Parameters are grouped per widget, each with its enabled check, factory, availability API and
   * loading status where it has them. The fast-track factory is the only factory matched by type
   * alone.
   */
  @Provides
  static TimelineWidgetsRepository timelineWidgetsRepository(TimelineCMSSource timelineCMSSource,
      LocalTimelineWidgetListSource localTimelineWidgetListSource,
      ExposedGetFlightBookingInteractor getFlightBookingInteractor, BookingUtils bookingUtils,
      IsBagsWidgetEnabledUseCase isBagsWidgetEnabledUseCase,
      @Named(FactoryConstants.BAGS_WIDGET_FACTORY)
      Function1<BagsWidgetFactoryEntity, TimelineWidgetFactory> createBagsWidgetFactory,
      IsSeatsWidgetEnabledUseCase isSeatsWidgetEnabledUseCase,
      @Named(FactoryConstants.SEATS_WIDGET_FACTORY)
      Function1<SeatsWidgetFactoryEntity, TimelineWidgetFactory> createSeatsWidgetFactory,
      IsHotelWidgetEnabledUseCase isHotelWidgetEnabledUseCase,
      @Named(FactoryConstants.HOTEL_WIDGET_FACTORY)
      Function1<HotelWidgetFactoryEntity, TimelineWidgetFactory> createHotelWidgetFactory,
      @Named(FactoryConstants.VEHICLE_RENTAL_TIMELINE_WIDGET_FACTORY)
      Function1<CarsWidgetFactoryEntity, TimelineWidgetFactory> createCarsWidgetFactory,
      @Named(FactoryConstants.GROUND_TRANSPORTATION_WIDGET_FACTORY)
      Function1<GroundTransportationWidgetFactoryEntity, TimelineWidgetFactory> createGroundTransportationWidgetFactory,
      @Named(FactoryConstants.FAST_TRACK_AVAILABILITY_API) TimelineAvailabilityApi fastTrackTimelineAvailabilityApi,
      @Named(FactoryConstants.VEHICLE_RENTAL_AVAILABILITY_API) TimelineAvailabilityApi vehicleRentalAvailabilityApi,
      Function1<FastTrackWidgetFactoryEntity, TimelineWidgetFactory> createFastTrackWidgetFactory,
      IsSmallCabinBagWidgetEnabledUseCase isSmallCabinBagWidgetEnabledUseCase,
      @Named(FactoryConstants.SMALL_CABIN_BAG_WIDGET_FACTORY)
      Function1<SmallCabinBagWidgetFactoryEntity, TimelineWidgetFactory> createSmallCabinBagWidgetFactory,
      IsAirportWidgetEnabledUseCase isAirportWidgetEnabledUseCase,
      @Named(FactoryConstants.AIRPORT_WIDGET_FACTORY)
      Function1<AirportWidgetFactoryEntity, TimelineWidgetFactory> createAirportWidgetFactory,
      IsStopoverWidgetEnabledUseCase isStopoverWidgetEnabledUseCase,
      @Named(FactoryConstants.STOPOVER_WIDGET_FACTORY)
      Function1<StopoverWidgetFactoryEntity, TimelineWidgetFactory> createStopoverWidgetFactory,
      @Named(FactoryConstants.CANCEL_FOR_ANY_REASON_AVAILABILITY_API) TimelineAvailabilityApi cancelForAnyReasonAvailabilityApi,
      @Named(FactoryConstants.CANCEL_FOR_ANY_REASON_WIDGET_FACTORY)
      Function1<C4arWidgetFactoryEntity, TimelineWidgetFactory> createCancelForAnyReasonWidgetFactory,
      @Named(TrackerConstantsKtKt.TIMELINE_DRAWER_WIDGETS_TRACKER) WidgetsTracker timelineDrawerWidgetsTracker,
      GetHotelLoadingStatusUseCase hotelLoadingStatusUseCase,
      @Named(CARS_LOADING_STATUS) Function0<Flow<LoadingStatus>> carsLoadingStatusUseCase,
      GetGroundTransportationLoadingStatusUseCase groundTransportationLoadingStatusUseCase,
      GetSeatsLoadingStatusUseCase seatsLoadingStatusUseCase, GetBagsLoadingStatusUseCase bagsLoadingStatusUseCase,
      GetStopoverLoadingStatusUseCase stopoverLoadingStatusUseCase,
      GetSmallCabinBagLoadingStatusUseCase smallCabinBagLoadingStatusUseCase,
      GetAirportLoadingStatusUseCase airportLoadingStatusUseCase,
      @Named(FactoryConstants.CANCEL_FOR_ANY_REASON_WIDGET_LOADING_STATUS)
      Function0<Flow<LoadingStatus>> cancelForAnyReasonWidgetLoadingStatusUseCase,
      @IoDispatcher CoroutineDispatcher ioDispatcher) {
    // Arguments go positionally to the generated newInstance. Several share a type: three
    // TimelineAvailabilityApi and two Function0<Flow<LoadingStatus>>. Reordering any of them still
    // compiles but feeds one widget's API or status to another, so the order must follow the
    // constructor exactly.
    return TimelineWidgetsRepositoryImpl_Factory.newInstance(timelineCMSSource, localTimelineWidgetListSource,
        getFlightBookingInteractor, bookingUtils, isBagsWidgetEnabledUseCase, createBagsWidgetFactory,
        isSeatsWidgetEnabledUseCase, createSeatsWidgetFactory, isHotelWidgetEnabledUseCase, createHotelWidgetFactory,
        createCarsWidgetFactory, createGroundTransportationWidgetFactory, fastTrackTimelineAvailabilityApi,
        vehicleRentalAvailabilityApi, createFastTrackWidgetFactory, isSmallCabinBagWidgetEnabledUseCase,
        createSmallCabinBagWidgetFactory, isAirportWidgetEnabledUseCase, createAirportWidgetFactory,
        isStopoverWidgetEnabledUseCase, createStopoverWidgetFactory, cancelForAnyReasonAvailabilityApi,
        createCancelForAnyReasonWidgetFactory, timelineDrawerWidgetsTracker, hotelLoadingStatusUseCase,
        carsLoadingStatusUseCase, groundTransportationLoadingStatusUseCase, seatsLoadingStatusUseCase,
        bagsLoadingStatusUseCase, stopoverLoadingStatusUseCase, smallCabinBagLoadingStatusUseCase,
        airportLoadingStatusUseCase, cancelForAnyReasonWidgetLoadingStatusUseCase, ioDispatcher);
  }
}
