/*
 * Builds TimelineWidgetsRepositoryImpl instances for Dagger. It holds one javax.inject.Provider
 * per constructor dependency and resolves all of them only when get() is called. The static create
 * method wraps 34 providers into a factory without touching them. get() pulls one value from each
 * provider in a fixed order and hands them to newInstance, which calls the repository constructor
 * directly. The same parameter order runs through the constructor, create, get and newInstance,
 * and it must match the repository constructor exactly, because several parameters share a type.
 */
package com.caltarix.timeline.data.repository;

import com.caltarix.airportwidget.domain.usecase.GetAirportLoadingStatusUseCase;
import com.caltarix.airportwidget.domain.usecase.IsAirportWidgetEnabledUseCase;
import com.caltarix.bagswidget.domain.usecase.GetBagsLoadingStatusUseCase;
import com.caltarix.bagswidget.domain.usecase.IsBagsWidgetEnabledUseCase;
import com.caltarix.common.domain.utils.BookingUtils;
import com.caltarix.domain.adapter.ExposedGetFlightBookingInteractor;
import com.caltarix.groundtransportationwidget.domain.usecase.GetGroundTransportationLoadingStatusUseCase;
import com.caltarix.hotelwidget.domain.usecase.GetHotelLoadingStatusUseCase;
import com.caltarix.hotelwidget.domain.usecase.IsHotelWidgetEnabledUseCase;
import com.caltarix.seatswidget.domain.usecase.GetSeatsLoadingStatusUseCase;
import com.caltarix.seatswidget.domain.usecase.IsSeatsWidgetEnabledUseCase;
import com.caltarix.smallcabinbagwidget.domain.usecase.GetSmallCabinBagLoadingStatusUseCase;
import com.caltarix.smallcabinbagwidget.domain.usecase.IsSmallCabinBagWidgetEnabledUseCase;
import com.caltarix.stopoverwidget.domain.usecase.GetStopoverLoadingStatusUseCase;
import com.caltarix.stopoverwidget.domain.usecase.IsStopoverWidgetEnabledUseCase;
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
import com.caltarix.timeline.api.domain.tracker.WidgetsTracker;
import com.caltarix.timeline.api.presentation.timeline.TimelineWidgetFactory;
import com.caltarix.timeline.data.datasource.cms.TimelineCMSSource;
import com.caltarix.timeline.data.datasource.local.LocalTimelineWidgetListSource;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;

/**
 * Implements Dagger's Factory contract, so a component can ask it for a repository through get().
 * The class holds no mutable state: every field is a final provider reference, set once in the
 * constructor and only read afterwards.
 */
public final class TimelineWidgetsRepositoryImpl_Factory implements Factory<TimelineWidgetsRepositoryImpl> {
  /**
   * Supplies the first of the 34 values handed to the repository, and the first one resolved when
   * get() runs.
   */
  private final Provider<TimelineCMSSource> timelineCMSSourceProvider;

  private final Provider<LocalTimelineWidgetListSource> localTimelineWidgetListSourceProvider;

  /**
   * Booking access and the BookingUtils helper below are passed third and fourth, ahead of every
   * widget-specific dependency.
   */
  private final Provider<ExposedGetFlightBookingInteractor> getFlightBookingInteractorProvider;

  private final Provider<BookingUtils> bookingUtilsProvider;

  /**
   * Paired with createBagsWidgetFactoryProvider. The enabled-check use case and its creator
   * function are passed as adjacent arguments, the same pairing used for seats, hotel, small cabin
   * bag, airport and stopover.
   */
  private final Provider<IsBagsWidgetEnabledUseCase> isBagsWidgetEnabledUseCaseProvider;

  /**
   * Supplies a function rather than a finished widget factory. The repository gets a Function1
   * that maps a BagsWidgetFactoryEntity to a TimelineWidgetFactory, so each bags widget factory is
   * built only when the repository invokes that function with an entity.
   */
  private final Provider<Function1<BagsWidgetFactoryEntity, TimelineWidgetFactory>> createBagsWidgetFactoryProvider;

  private final Provider<IsSeatsWidgetEnabledUseCase> isSeatsWidgetEnabledUseCaseProvider;

  /**
   * Same shape as the bags creator, but keyed on SeatsWidgetFactoryEntity. Because each Function1
   * has a distinct first type argument, swapping two of these creators would not compile.
   */
  private final Provider<Function1<SeatsWidgetFactoryEntity, TimelineWidgetFactory>> createSeatsWidgetFactoryProvider;

  private final Provider<IsHotelWidgetEnabledUseCase> isHotelWidgetEnabledUseCaseProvider;

  private final Provider<Function1<HotelWidgetFactoryEntity, TimelineWidgetFactory>> createHotelWidgetFactoryProvider;

  /**
   * Cars and ground transportation each get a creator function here, but unlike bags, seats and
   * hotel, no enabled-check use case is passed next to them in this factory.
   */
  private final Provider<Function1<CarsWidgetFactoryEntity, TimelineWidgetFactory>> createCarsWidgetFactoryProvider;

  private final Provider<Function1<GroundTransportationWidgetFactoryEntity, TimelineWidgetFactory>> createGroundTransportationWidgetFactoryProvider;

  /**
   * One of three TimelineAvailabilityApi providers, along with
   * vehicleRentalAvailabilityApiProvider and cancelForAnyReasonAvailabilityApiProvider. They share
   * a type, so only their position in the argument lists tells them apart. Reordering them would
   * still compile but would hand the repository the wrong API.
   */
  private final Provider<TimelineAvailabilityApi> fastTrackTimelineAvailabilityApiProvider;

  /**
   * Second availability API. It is passed fourteenth, directly after the fast-track one and before
   * the fast-track creator function.
   */
  private final Provider<TimelineAvailabilityApi> vehicleRentalAvailabilityApiProvider;

  /**
   * Fast-track has an availability API and a creator function, but no enabled-check use case.
   */
  private final Provider<Function1<FastTrackWidgetFactoryEntity, TimelineWidgetFactory>> createFastTrackWidgetFactoryProvider;

  private final Provider<IsSmallCabinBagWidgetEnabledUseCase> isSmallCabinBagWidgetEnabledUseCaseProvider;

  private final Provider<Function1<SmallCabinBagWidgetFactoryEntity, TimelineWidgetFactory>> createSmallCabinBagWidgetFactoryProvider;

  /**
   * The airport pair follows the small cabin bag pair. Both follow the enabled-check-then-creator
   * order used throughout the widget section.
   */
  private final Provider<IsAirportWidgetEnabledUseCase> isAirportWidgetEnabledUseCaseProvider;

  private final Provider<Function1<AirportWidgetFactoryEntity, TimelineWidgetFactory>> createAirportWidgetFactoryProvider;

  private final Provider<IsStopoverWidgetEnabledUseCase> isStopoverWidgetEnabledUseCaseProvider;

  private final Provider<Function1<StopoverWidgetFactoryEntity, TimelineWidgetFactory>> createStopoverWidgetFactoryProvider;

  /**
   * Third availability API, passed as argument 22 directly before the creator function keyed on
   * C4arWidgetFactoryEntity.
   */
  private final Provider<TimelineAvailabilityApi> cancelForAnyReasonAvailabilityApiProvider;

  /**
   * Maps a C4arWidgetFactoryEntity to a TimelineWidgetFactory. The field and parameter are named
   * for cancel-for-any-reason, which ties this creator to
   * cancelForAnyReasonAvailabilityApiProvider and
   * cancelForAnyReasonWidgetLoadingStatusUseCaseProvider by name only.
   */
  private final Provider<Function1<C4arWidgetFactoryEntity, TimelineWidgetFactory>> createCancelForAnyReasonWidgetFactoryProvider;

  /**
   * Tracker passed as argument 24. It sits between the widget-creation dependencies and the
   * loading-status dependencies.
   */
  private final Provider<WidgetsTracker> timelineDrawerWidgetsTrackerProvider;

  /**
   * First of nine loading-status dependencies, arguments 25 to 33. Seven of them are typed use
   * cases; cars and cancel-for-any-reason are bare functions.
   */
  private final Provider<GetHotelLoadingStatusUseCase> hotelLoadingStatusUseCaseProvider;

  /**
   * Typed only as a Function0 returning Flow<LoadingStatus>, the same type as
   * cancelForAnyReasonWidgetLoadingStatusUseCaseProvider. As with the availability APIs, argument
   * position is the only thing that keeps the two from being swapped.
   */
  private final Provider<Function0<Flow<LoadingStatus>>> carsLoadingStatusUseCaseProvider;

  private final Provider<GetGroundTransportationLoadingStatusUseCase> groundTransportationLoadingStatusUseCaseProvider;

  private final Provider<GetSeatsLoadingStatusUseCase> seatsLoadingStatusUseCaseProvider;

  private final Provider<GetBagsLoadingStatusUseCase> bagsLoadingStatusUseCaseProvider;

  private final Provider<GetStopoverLoadingStatusUseCase> stopoverLoadingStatusUseCaseProvider;

  private final Provider<GetSmallCabinBagLoadingStatusUseCase> smallCabinBagLoadingStatusUseCaseProvider;

  private final Provider<GetAirportLoadingStatusUseCase> airportLoadingStatusUseCaseProvider;

  /**
   * Second Function0<Flow<LoadingStatus>>, passed as argument 33, immediately before the
   * dispatcher. Moving it next to the cars one would still type-check.
   */
  private final Provider<Function0<Flow<LoadingStatus>>> cancelForAnyReasonWidgetLoadingStatusUseCaseProvider;

  /**
   * Dispatcher handed to the repository as the last argument. Like every other provider, it is
   * asked for a value once per get() call.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Stores each provider without calling get() on it. Building the factory therefore resolves no
   * dependency and cannot fail because one of them fails to build. A null provider would only show
   * up as a NullPointerException when get() dereferences it.
   */
  public TimelineWidgetsRepositoryImpl_Factory(Provider<TimelineCMSSource> timelineCMSSourceProvider,
      Provider<LocalTimelineWidgetListSource> localTimelineWidgetListSourceProvider,
      Provider<ExposedGetFlightBookingInteractor> getFlightBookingInteractorProvider,
      Provider<BookingUtils> bookingUtilsProvider,
      Provider<IsBagsWidgetEnabledUseCase> isBagsWidgetEnabledUseCaseProvider,
      Provider<Function1<BagsWidgetFactoryEntity, TimelineWidgetFactory>> createBagsWidgetFactoryProvider,
      Provider<IsSeatsWidgetEnabledUseCase> isSeatsWidgetEnabledUseCaseProvider,
      Provider<Function1<SeatsWidgetFactoryEntity, TimelineWidgetFactory>> createSeatsWidgetFactoryProvider,
      Provider<IsHotelWidgetEnabledUseCase> isHotelWidgetEnabledUseCaseProvider,
      Provider<Function1<HotelWidgetFactoryEntity, TimelineWidgetFactory>> createHotelWidgetFactoryProvider,
      Provider<Function1<CarsWidgetFactoryEntity, TimelineWidgetFactory>> createCarsWidgetFactoryProvider,
      Provider<Function1<GroundTransportationWidgetFactoryEntity, TimelineWidgetFactory>> createGroundTransportationWidgetFactoryProvider,
      Provider<TimelineAvailabilityApi> fastTrackTimelineAvailabilityApiProvider,
      Provider<TimelineAvailabilityApi> vehicleRentalAvailabilityApiProvider,
      Provider<Function1<FastTrackWidgetFactoryEntity, TimelineWidgetFactory>> createFastTrackWidgetFactoryProvider,
      Provider<IsSmallCabinBagWidgetEnabledUseCase> isSmallCabinBagWidgetEnabledUseCaseProvider,
      Provider<Function1<SmallCabinBagWidgetFactoryEntity, TimelineWidgetFactory>> createSmallCabinBagWidgetFactoryProvider,
      Provider<IsAirportWidgetEnabledUseCase> isAirportWidgetEnabledUseCaseProvider,
      Provider<Function1<AirportWidgetFactoryEntity, TimelineWidgetFactory>> createAirportWidgetFactoryProvider,
      Provider<IsStopoverWidgetEnabledUseCase> isStopoverWidgetEnabledUseCaseProvider,
      Provider<Function1<StopoverWidgetFactoryEntity, TimelineWidgetFactory>> createStopoverWidgetFactoryProvider,
      Provider<TimelineAvailabilityApi> cancelForAnyReasonAvailabilityApiProvider,
      Provider<Function1<C4arWidgetFactoryEntity, TimelineWidgetFactory>> createCancelForAnyReasonWidgetFactoryProvider,
      Provider<WidgetsTracker> timelineDrawerWidgetsTrackerProvider,
      Provider<GetHotelLoadingStatusUseCase> hotelLoadingStatusUseCaseProvider,
      Provider<Function0<Flow<LoadingStatus>>> carsLoadingStatusUseCaseProvider,
      Provider<GetGroundTransportationLoadingStatusUseCase> groundTransportationLoadingStatusUseCaseProvider,
      Provider<GetSeatsLoadingStatusUseCase> seatsLoadingStatusUseCaseProvider,
      Provider<GetBagsLoadingStatusUseCase> bagsLoadingStatusUseCaseProvider,
      Provider<GetStopoverLoadingStatusUseCase> stopoverLoadingStatusUseCaseProvider,
      Provider<GetSmallCabinBagLoadingStatusUseCase> smallCabinBagLoadingStatusUseCaseProvider,
      Provider<GetAirportLoadingStatusUseCase> airportLoadingStatusUseCaseProvider,
      Provider<Function0<Flow<LoadingStatus>>> cancelForAnyReasonWidgetLoadingStatusUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // Assignments mirror the parameter list one to one. Since the fields are final, this is the
    // only place they can be set.
    this.timelineCMSSourceProvider = timelineCMSSourceProvider;
    this.localTimelineWidgetListSourceProvider = localTimelineWidgetListSourceProvider;
    this.getFlightBookingInteractorProvider = getFlightBookingInteractorProvider;
    this.bookingUtilsProvider = bookingUtilsProvider;
    this.isBagsWidgetEnabledUseCaseProvider = isBagsWidgetEnabledUseCaseProvider;
    this.createBagsWidgetFactoryProvider = createBagsWidgetFactoryProvider;
    this.isSeatsWidgetEnabledUseCaseProvider = isSeatsWidgetEnabledUseCaseProvider;
    this.createSeatsWidgetFactoryProvider = createSeatsWidgetFactoryProvider;
    this.isHotelWidgetEnabledUseCaseProvider = isHotelWidgetEnabledUseCaseProvider;
    this.createHotelWidgetFactoryProvider = createHotelWidgetFactoryProvider;
    this.createCarsWidgetFactoryProvider = createCarsWidgetFactoryProvider;
    this.createGroundTransportationWidgetFactoryProvider = createGroundTransportationWidgetFactoryProvider;
    // The three same-typed availability-API providers are matched to fields by parameter name, not
    // type. An argument-order mix-up in the caller is therefore carried through without any error.
    this.fastTrackTimelineAvailabilityApiProvider = fastTrackTimelineAvailabilityApiProvider;
    this.vehicleRentalAvailabilityApiProvider = vehicleRentalAvailabilityApiProvider;
    this.createFastTrackWidgetFactoryProvider = createFastTrackWidgetFactoryProvider;
    this.isSmallCabinBagWidgetEnabledUseCaseProvider = isSmallCabinBagWidgetEnabledUseCaseProvider;
    this.createSmallCabinBagWidgetFactoryProvider = createSmallCabinBagWidgetFactoryProvider;
    this.isAirportWidgetEnabledUseCaseProvider = isAirportWidgetEnabledUseCaseProvider;
    this.createAirportWidgetFactoryProvider = createAirportWidgetFactoryProvider;
    this.isStopoverWidgetEnabledUseCaseProvider = isStopoverWidgetEnabledUseCaseProvider;
    this.createStopoverWidgetFactoryProvider = createStopoverWidgetFactoryProvider;
    this.cancelForAnyReasonAvailabilityApiProvider = cancelForAnyReasonAvailabilityApiProvider;
    this.createCancelForAnyReasonWidgetFactoryProvider = createCancelForAnyReasonWidgetFactoryProvider;
    this.timelineDrawerWidgetsTrackerProvider = timelineDrawerWidgetsTrackerProvider;
    this.hotelLoadingStatusUseCaseProvider = hotelLoadingStatusUseCaseProvider;
    // The cars and cancel-for-any-reason loading-status functions are stored like the use cases.
    // Nothing distinguishes them here except the field they land in.
    this.carsLoadingStatusUseCaseProvider = carsLoadingStatusUseCaseProvider;
    this.groundTransportationLoadingStatusUseCaseProvider = groundTransportationLoadingStatusUseCaseProvider;
    this.seatsLoadingStatusUseCaseProvider = seatsLoadingStatusUseCaseProvider;
    this.bagsLoadingStatusUseCaseProvider = bagsLoadingStatusUseCaseProvider;
    this.stopoverLoadingStatusUseCaseProvider = stopoverLoadingStatusUseCaseProvider;
    this.smallCabinBagLoadingStatusUseCaseProvider = smallCabinBagLoadingStatusUseCaseProvider;
    this.airportLoadingStatusUseCaseProvider = airportLoadingStatusUseCaseProvider;
    this.cancelForAnyReasonWidgetLoadingStatusUseCaseProvider = cancelForAnyReasonWidgetLoadingStatusUseCaseProvider;
    // Last assignment. After the constructor returns, every field holds whatever the caller
    // passed, including null.
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Each call resolves all 34 providers and builds a new repository with new. This method never
   * reuses a repository between calls; any sharing would come from the providers or from whoever
   * calls get().
   */
  @Override
  public TimelineWidgetsRepositoryImpl get() {
    // Java evaluates these arguments left to right, so providers are queried in field order, from
    // timelineCMSSourceProvider to ioDispatcherProvider. If one throws, no repository is created.
    // For example, if bookingUtilsProvider (fourth) throws, the first three values have already
    // been obtained and are dropped, and providers five through 34 are never asked.
    return newInstance(timelineCMSSourceProvider.get(), localTimelineWidgetListSourceProvider.get(), getFlightBookingInteractorProvider.get(), bookingUtilsProvider.get(), isBagsWidgetEnabledUseCaseProvider.get(), createBagsWidgetFactoryProvider.get(), isSeatsWidgetEnabledUseCaseProvider.get(), createSeatsWidgetFactoryProvider.get(), isHotelWidgetEnabledUseCaseProvider.get(), createHotelWidgetFactoryProvider.get(), createCarsWidgetFactoryProvider.get(), createGroundTransportationWidgetFactoryProvider.get(), fastTrackTimelineAvailabilityApiProvider.get(), vehicleRentalAvailabilityApiProvider.get(), createFastTrackWidgetFactoryProvider.get(), isSmallCabinBagWidgetEnabledUseCaseProvider.get(), createSmallCabinBagWidgetFactoryProvider.get(), isAirportWidgetEnabledUseCaseProvider.get(), createAirportWidgetFactoryProvider.get(), isStopoverWidgetEnabledUseCaseProvider.get(), createStopoverWidgetFactoryProvider.get(), cancelForAnyReasonAvailabilityApiProvider.get(), createCancelForAnyReasonWidgetFactoryProvider.get(), timelineDrawerWidgetsTrackerProvider.get(), hotelLoadingStatusUseCaseProvider.get(), carsLoadingStatusUseCaseProvider.get(), groundTransportationLoadingStatusUseCaseProvider.get(), seatsLoadingStatusUseCaseProvider.get(), bagsLoadingStatusUseCaseProvider.get(), stopoverLoadingStatusUseCaseProvider.get(), smallCabinBagLoadingStatusUseCaseProvider.get(), airportLoadingStatusUseCaseProvider.get(), cancelForAnyReasonWidgetLoadingStatusUseCaseProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Static entry point for building the factory. It only forwards the 34 providers to the
   * constructor, so, like the constructor, it resolves nothing and cannot trigger construction of
   * any dependency.
   */
  public static TimelineWidgetsRepositoryImpl_Factory create(
      Provider<TimelineCMSSource> timelineCMSSourceProvider,
      Provider<LocalTimelineWidgetListSource> localTimelineWidgetListSourceProvider,
      Provider<ExposedGetFlightBookingInteractor> getFlightBookingInteractorProvider,
      Provider<BookingUtils> bookingUtilsProvider,
      Provider<IsBagsWidgetEnabledUseCase> isBagsWidgetEnabledUseCaseProvider,
      Provider<Function1<BagsWidgetFactoryEntity, TimelineWidgetFactory>> createBagsWidgetFactoryProvider,
      Provider<IsSeatsWidgetEnabledUseCase> isSeatsWidgetEnabledUseCaseProvider,
      Provider<Function1<SeatsWidgetFactoryEntity, TimelineWidgetFactory>> createSeatsWidgetFactoryProvider,
      Provider<IsHotelWidgetEnabledUseCase> isHotelWidgetEnabledUseCaseProvider,
      Provider<Function1<HotelWidgetFactoryEntity, TimelineWidgetFactory>> createHotelWidgetFactoryProvider,
      Provider<Function1<CarsWidgetFactoryEntity, TimelineWidgetFactory>> createCarsWidgetFactoryProvider,
      Provider<Function1<GroundTransportationWidgetFactoryEntity, TimelineWidgetFactory>> createGroundTransportationWidgetFactoryProvider,
      Provider<TimelineAvailabilityApi> fastTrackTimelineAvailabilityApiProvider,
      Provider<TimelineAvailabilityApi> vehicleRentalAvailabilityApiProvider,
      Provider<Function1<FastTrackWidgetFactoryEntity, TimelineWidgetFactory>> createFastTrackWidgetFactoryProvider,
      Provider<IsSmallCabinBagWidgetEnabledUseCase> isSmallCabinBagWidgetEnabledUseCaseProvider,
      Provider<Function1<SmallCabinBagWidgetFactoryEntity, TimelineWidgetFactory>> createSmallCabinBagWidgetFactoryProvider,
      Provider<IsAirportWidgetEnabledUseCase> isAirportWidgetEnabledUseCaseProvider,
      Provider<Function1<AirportWidgetFactoryEntity, TimelineWidgetFactory>> createAirportWidgetFactoryProvider,
      Provider<IsStopoverWidgetEnabledUseCase> isStopoverWidgetEnabledUseCaseProvider,
      Provider<Function1<StopoverWidgetFactoryEntity, TimelineWidgetFactory>> createStopoverWidgetFactoryProvider,
      Provider<TimelineAvailabilityApi> cancelForAnyReasonAvailabilityApiProvider,
      Provider<Function1<C4arWidgetFactoryEntity, TimelineWidgetFactory>> createCancelForAnyReasonWidgetFactoryProvider,
      Provider<WidgetsTracker> timelineDrawerWidgetsTrackerProvider,
      Provider<GetHotelLoadingStatusUseCase> hotelLoadingStatusUseCaseProvider,
      Provider<Function0<Flow<LoadingStatus>>> carsLoadingStatusUseCaseProvider,
      Provider<GetGroundTransportationLoadingStatusUseCase> groundTransportationLoadingStatusUseCaseProvider,
      Provider<GetSeatsLoadingStatusUseCase> seatsLoadingStatusUseCaseProvider,
      Provider<GetBagsLoadingStatusUseCase> bagsLoadingStatusUseCaseProvider,
      Provider<GetStopoverLoadingStatusUseCase> stopoverLoadingStatusUseCaseProvider,
      Provider<GetSmallCabinBagLoadingStatusUseCase> smallCabinBagLoadingStatusUseCaseProvider,
      Provider<GetAirportLoadingStatusUseCase> airportLoadingStatusUseCaseProvider,
      Provider<Function0<Flow<LoadingStatus>>> cancelForAnyReasonWidgetLoadingStatusUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // Providers are forwarded in exactly the order received. With three TimelineAvailabilityApi
    // and two Function0<Flow<LoadingStatus>> parameters, matching names is the only safeguard
    // against a silent swap when this list is edited.
    return new TimelineWidgetsRepositoryImpl_Factory(timelineCMSSourceProvider, localTimelineWidgetListSourceProvider, getFlightBookingInteractorProvider, bookingUtilsProvider, isBagsWidgetEnabledUseCaseProvider, createBagsWidgetFactoryProvider, isSeatsWidgetEnabledUseCaseProvider, createSeatsWidgetFactoryProvider, isHotelWidgetEnabledUseCaseProvider, createHotelWidgetFactoryProvider, createCarsWidgetFactoryProvider, createGroundTransportationWidgetFactoryProvider, fastTrackTimelineAvailabilityApiProvider, vehicleRentalAvailabilityApiProvider, createFastTrackWidgetFactoryProvider, isSmallCabinBagWidgetEnabledUseCaseProvider, createSmallCabinBagWidgetFactoryProvider, isAirportWidgetEnabledUseCaseProvider, createAirportWidgetFactoryProvider, isStopoverWidgetEnabledUseCaseProvider, createStopoverWidgetFactoryProvider, cancelForAnyReasonAvailabilityApiProvider, createCancelForAnyReasonWidgetFactoryProvider, timelineDrawerWidgetsTrackerProvider, hotelLoadingStatusUseCaseProvider, carsLoadingStatusUseCaseProvider, groundTransportationLoadingStatusUseCaseProvider, seatsLoadingStatusUseCaseProvider, bagsLoadingStatusUseCaseProvider, stopoverLoadingStatusUseCaseProvider, smallCabinBagLoadingStatusUseCaseProvider, airportLoadingStatusUseCaseProvider, cancelForAnyReasonWidgetLoadingStatusUseCaseProvider, ioDispatcherProvider);
  }

  /**
   * Builds a repository from values that are already resolved, without any providers. get()
   * delegates here so construction lives in one place, and a caller holding concrete instances can
   * call it directly with no Dagger component.
   */
  public static TimelineWidgetsRepositoryImpl newInstance(TimelineCMSSource timelineCMSSource,
      LocalTimelineWidgetListSource localTimelineWidgetListSource,
      ExposedGetFlightBookingInteractor getFlightBookingInteractor, BookingUtils bookingUtils,
      IsBagsWidgetEnabledUseCase isBagsWidgetEnabledUseCase,
      Function1<BagsWidgetFactoryEntity, TimelineWidgetFactory> createBagsWidgetFactory,
      IsSeatsWidgetEnabledUseCase isSeatsWidgetEnabledUseCase,
      Function1<SeatsWidgetFactoryEntity, TimelineWidgetFactory> createSeatsWidgetFactory,
      IsHotelWidgetEnabledUseCase isHotelWidgetEnabledUseCase,
      Function1<HotelWidgetFactoryEntity, TimelineWidgetFactory> createHotelWidgetFactory,
      Function1<CarsWidgetFactoryEntity, TimelineWidgetFactory> createCarsWidgetFactory,
      Function1<GroundTransportationWidgetFactoryEntity, TimelineWidgetFactory> createGroundTransportationWidgetFactory,
      TimelineAvailabilityApi fastTrackTimelineAvailabilityApi,
      TimelineAvailabilityApi vehicleRentalAvailabilityApi,
      Function1<FastTrackWidgetFactoryEntity, TimelineWidgetFactory> createFastTrackWidgetFactory,
      IsSmallCabinBagWidgetEnabledUseCase isSmallCabinBagWidgetEnabledUseCase,
      Function1<SmallCabinBagWidgetFactoryEntity, TimelineWidgetFactory> createSmallCabinBagWidgetFactory,
      IsAirportWidgetEnabledUseCase isAirportWidgetEnabledUseCase,
      Function1<AirportWidgetFactoryEntity, TimelineWidgetFactory> createAirportWidgetFactory,
      IsStopoverWidgetEnabledUseCase isStopoverWidgetEnabledUseCase,
      Function1<StopoverWidgetFactoryEntity, TimelineWidgetFactory> createStopoverWidgetFactory,
      TimelineAvailabilityApi cancelForAnyReasonAvailabilityApi,
      Function1<C4arWidgetFactoryEntity, TimelineWidgetFactory> createCancelForAnyReasonWidgetFactory,
      WidgetsTracker timelineDrawerWidgetsTracker,
      GetHotelLoadingStatusUseCase hotelLoadingStatusUseCase,
      Function0<Flow<LoadingStatus>> carsLoadingStatusUseCase,
      GetGroundTransportationLoadingStatusUseCase groundTransportationLoadingStatusUseCase,
      GetSeatsLoadingStatusUseCase seatsLoadingStatusUseCase,
      GetBagsLoadingStatusUseCase bagsLoadingStatusUseCase,
      GetStopoverLoadingStatusUseCase stopoverLoadingStatusUseCase,
      GetSmallCabinBagLoadingStatusUseCase smallCabinBagLoadingStatusUseCase,
      GetAirportLoadingStatusUseCase airportLoadingStatusUseCase,
      Function0<Flow<LoadingStatus>> cancelForAnyReasonWidgetLoadingStatusUseCase,
      CoroutineDispatcher ioDispatcher) {
    // Passes the 34 values to TimelineWidgetsRepositoryImpl's constructor in its parameter order.
    // Any change to that constructor's signature must be mirrored here, in get(), in create, in
    // the constructor and in the field list, or the positions will drift.
    return new TimelineWidgetsRepositoryImpl(timelineCMSSource, localTimelineWidgetListSource, getFlightBookingInteractor, bookingUtils, isBagsWidgetEnabledUseCase, createBagsWidgetFactory, isSeatsWidgetEnabledUseCase, createSeatsWidgetFactory, isHotelWidgetEnabledUseCase, createHotelWidgetFactory, createCarsWidgetFactory, createGroundTransportationWidgetFactory, fastTrackTimelineAvailabilityApi, vehicleRentalAvailabilityApi, createFastTrackWidgetFactory, isSmallCabinBagWidgetEnabledUseCase, createSmallCabinBagWidgetFactory, isAirportWidgetEnabledUseCase, createAirportWidgetFactory, isStopoverWidgetEnabledUseCase, createStopoverWidgetFactory, cancelForAnyReasonAvailabilityApi, createCancelForAnyReasonWidgetFactory, timelineDrawerWidgetsTracker, hotelLoadingStatusUseCase, carsLoadingStatusUseCase, groundTransportationLoadingStatusUseCase, seatsLoadingStatusUseCase, bagsLoadingStatusUseCase, stopoverLoadingStatusUseCase, smallCabinBagLoadingStatusUseCase, airportLoadingStatusUseCase, cancelForAnyReasonWidgetLoadingStatusUseCase, ioDispatcher);
  }
}
