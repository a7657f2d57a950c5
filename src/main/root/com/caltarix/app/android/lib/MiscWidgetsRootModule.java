/*
 * Wires the trip timeline's widgets for bags, seats, hotel, ground transportation, airport, small
 * cabin bag and stopover. For each widget, the timeline looks up a named Function1 that turns the
 * widget's factory entity into a TimelineWidgetFactory, taken from a freshly created instance of
 * that widget library's module. Under that, CMS, resources and trackers sources feed a singleton
 * repository, the repository feeds use cases, and those reach the view model through an assisted
 * factory. That factory holds Providers and resolves them only when it creates a view model. Page
 * functions turn an Activity into a navigation action that view models use to open flight details,
 * web pages or add-on pages. The airport widget differs: it keeps two singleton repositories, one
 * for departure and one for arrival, told apart by private names, and every airport use case gets
 * both.
 */
package com.caltarix.app.android.lib;

import android.app.Activity;
import android.content.Intent;

import com.caltarix.airportwidget.data.datasource.cms.AirportWidgetCMSSource;
import com.caltarix.airportwidget.data.datasource.resource.AirportWidgetResourcesSourceImpl;
import com.caltarix.airportwidget.data.datasource.tracker.AirportWidgetTrackersSource;
import com.caltarix.airportwidget.data.datasource.tracker.AirportWidgetTrackersSourceImpl;
import com.caltarix.airportwidget.data.repository.AirportWidgetRepositoryImpl;
import com.caltarix.airportwidget.di.AirportWidgetModule;
import com.caltarix.airportwidget.domain.repository.AirportWidgetRepository;
import com.caltarix.airportwidget.domain.usecase.GetAirportWidgetUseCase;
import com.caltarix.airportwidget.domain.usecase.IsAirportWidgetEnabledUseCase;
import com.caltarix.airportwidget.domain.usecase.TrackAirportAppearanceUseCase;
import com.caltarix.airportwidget.domain.usecase.TrackAirportDirectionsClicksUseCase;
import com.caltarix.airportwidget.presentation.widget.AirportWidgetUiModelMapper;
import com.caltarix.airportwidget.presentation.widget.AirportWidgetViewModel;
import com.caltarix.airportwidget.presentation.widget.AirportWidgetViewModelFactory;
import com.caltarix.common.WebViewPageModel;
import com.caltarix.domain.common.tracking.CrashlyticsController;
import com.caltarix.groundtransportationwidget.data.datasource.cms.GroundTransportationWidgetCMSSource;
import com.caltarix.groundtransportationwidget.data.datasource.tracker.GroundTransportationWidgetTrackersSource;
import com.caltarix.groundtransportationwidget.data.datasource.tracker.GroundTransportationWidgetTrackersSourceImpl;
import com.caltarix.groundtransportationwidget.data.repository.GroundTransportationWidgetRepositoryImpl;
import com.caltarix.groundtransportationwidget.di.GroundTransportationWidgetModule;
import com.caltarix.groundtransportationwidget.domain.repository.GroundTransportationWidgetRepository;
import com.caltarix.groundtransportationwidget.domain.usecase.GetGroundTransportationNavigationDataUseCase;
import com.caltarix.groundtransportationwidget.domain.usecase.GetGroundTransportationWidgetUseCase;
import com.caltarix.groundtransportationwidget.domain.usecase.TrackGroundTransportationAppearanceUseCase;
import com.caltarix.groundtransportationwidget.domain.usecase.TrackGroundTransportationClickUseCase;
import com.caltarix.groundtransportationwidget.presentation.widget.GroundTransportationWidgetViewModelFactory;
import com.caltarix.groundtransportationwidget.presentation.widget.GroundTransportationWidgetViewModelFactory_Impl;
import com.caltarix.groundtransportationwidget.presentation.widget.GroundTransportationWidgetViewModel_Factory;
import com.caltarix.hotelwidget.data.datasource.cms.HotelWidgetCMSSource;
import com.caltarix.hotelwidget.data.datasource.tracker.HotelWidgetTrackersSource;
import com.caltarix.hotelwidget.data.datasource.tracker.HotelWidgetTrackersSourceImpl_Factory;
import com.caltarix.hotelwidget.data.repository.HotelWidgetRepositoryImpl;
import com.caltarix.hotelwidget.di.HotelWidgetModule;
import com.caltarix.hotelwidget.domain.repository.HotelWidgetRepository;
import com.caltarix.hotelwidget.domain.usecase.GetHotelUrlUseCase;
import com.caltarix.hotelwidget.domain.usecase.GetHotelWidgetUseCase;
import com.caltarix.hotelwidget.domain.usecase.TrackHotelAppearanceUseCase;
import com.caltarix.hotelwidget.domain.usecase.TrackHotelClickUseCase;
import com.caltarix.hotelwidget.presentation.widget.HotelWidgetViewModelFactory;
import com.caltarix.hotelwidget.presentation.widget.HotelWidgetViewModelFactory_Impl;
import com.caltarix.hotelwidget.presentation.widget.HotelWidgetViewModel_Factory;
import com.caltarix.smallcabinbagwidget.di.SmallCabinBagWidgetModule;
import com.caltarix.stopoverwidget.di.StopoverWidgetModule;
import com.caltarix.timeline.api.domain.factory.widget.AirportWidgetFactoryEntity;
import com.caltarix.timeline.api.domain.factory.widget.GroundTransportationWidgetFactoryEntity;
import com.caltarix.timeline.api.domain.factory.widget.HotelWidgetFactoryEntity;
import com.caltarix.timeline.api.domain.factory.widget.SmallCabinBagWidgetFactoryEntity;
import com.caltarix.timeline.api.domain.factory.widget.StopoverWidgetFactoryEntity;
import com.caltarix.timeline.api.domain.timeline.TimelineWidgetType;
import com.caltarix.ui.webview.ui.WebViewActivity;
import com.caltarix.bagswidget.data.datasource.cms.BagsWidgetCMSSource;
import com.caltarix.bagswidget.data.datasource.resource.BagsWidgetResourcesSource;
import com.caltarix.bagswidget.data.datasource.resource.BagsWidgetResourcesSourceImpl;
import com.caltarix.bagswidget.data.datasource.tracker.BagsWidgetTrackersSource;
import com.caltarix.bagswidget.data.datasource.tracker.BagsWidgetTrackersSourceImpl_Factory;
import com.caltarix.bagswidget.data.repository.BagsWidgetRepositoryImpl;
import com.caltarix.bagswidget.di.BagsWidgetModule;
import com.caltarix.bagswidget.domain.repository.BagsWidgetRepository;
import com.caltarix.bagswidget.domain.usecase.GetBagsWidgetUseCase;
import com.caltarix.bagswidget.domain.usecase.TrackBagsAppearanceUseCase;
import com.caltarix.bagswidget.domain.usecase.TrackBagsClickUseCase;
import com.caltarix.bagswidget.domain.usecase.TrackBagsInfoCTAClickUseCase;
import com.caltarix.bagswidget.presentation.widget.BagsWidgetViewModelFactory;
import com.caltarix.bagswidget.presentation.widget.BagsWidgetViewModelFactory_Impl;
import com.caltarix.bagswidget.presentation.widget.BagsWidgetViewModel_Factory;
import com.caltarix.domain.adapter.ExposedGetPrimeMembershipStatusInteractor;
import com.caltarix.domain.adapter.GetLocalizablesInterface;
import com.caltarix.domain.booking.interactor.GetStoredBookingInteractor;
import com.caltarix.domain.common.tracking.TrackerController;
import com.caltarix.domain.accommodation.AccommodationFunnelUrlBuilder;
import com.caltarix.domain.navigation.AutoPage;
import com.caltarix.domain.navigation.Page;
import com.caltarix.domain.navigation.PageKeysKt;
import com.caltarix.flightdetails.FlightDetailsActivity;
import com.caltarix.flightdetails.api.domain.FlightDetailsPageModel;
import com.caltarix.seatswidget.data.datasource.cms.SeatsWidgetCMSSource;
import com.caltarix.seatswidget.data.datasource.resource.SeatsWidgetResourcesSource;
import com.caltarix.seatswidget.data.datasource.resource.SeatsWidgetResourcesSourceImpl;
import com.caltarix.seatswidget.data.datasource.tracker.SeatsWidgetTrackersSource;
import com.caltarix.seatswidget.data.datasource.tracker.SeatsWidgetTrackersSourceImpl;
import com.caltarix.seatswidget.data.repository.SeatsWidgetRepositoryImpl;
import com.caltarix.seatswidget.di.SeatsWidgetModule;
import com.caltarix.seatswidget.domain.repository.SeatsWidgetRepository;
import com.caltarix.seatswidget.domain.usecase.GetSeatsWidgetUseCase;
import com.caltarix.seatswidget.domain.usecase.TrackSeatsAppearanceUseCase;
import com.caltarix.seatswidget.domain.usecase.TrackSeatsClickUseCase;
import com.caltarix.seatswidget.domain.usecase.TrackSeatsInfoCTAClickUseCase;
import com.caltarix.seatswidget.presentation.widget.SeatsWidgetViewModelFactory;
import com.caltarix.seatswidget.presentation.widget.SeatsWidgetViewModelFactory_Impl;
import com.caltarix.seatswidget.presentation.widget.SeatsWidgetViewModel_Factory;
import com.caltarix.timeline.api.domain.factory.FactoryConstants;
import com.caltarix.timeline.api.domain.factory.widget.BagsWidgetFactoryEntity;
import com.caltarix.timeline.api.domain.factory.widget.SeatsWidgetFactoryEntity;
import com.caltarix.timeline.api.domain.tracker.TrackerConstantsKtKt;
import com.caltarix.timeline.api.domain.tracker.WidgetsTracker;
import com.caltarix.timeline.api.presentation.component.allselected.AllSelectedViewUiModelMapper;
import com.caltarix.timeline.api.presentation.component.basewidget.BaseWidgetViewUiModelMapper;
import com.caltarix.timeline.api.presentation.timeline.TimelineWidgetFactory;


import dagger.Module;
import dagger.Provides;
import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Named;
import javax.inject.Provider;
import javax.inject.Singleton;

import kotlin.jvm.functions.Function1;

/**
 * The misc area's timeline widgets: each widget's factory function under the name that
 * the trip's timeline asks for, its sources, repository and use cases, and its assisted view-model
 * factory (built through the committed _Factory and _Impl), which MiscViewModelModules registers.
 */
@Module
public final class MiscWidgetsRootModule {
  /**
   * Every provider is static, so no instance is needed or allowed.
   */
  private MiscWidgetsRootModule() {
  }

  /** The widgets' factories as the trip's timeline takes them. */
  @EntryPoint
  @InstallIn(SingletonComponent.class)
  public interface MiscWidgetsEntryPoint {
    @Named(FactoryConstants.BAGS_WIDGET_FACTORY)
    Function1<BagsWidgetFactoryEntity, TimelineWidgetFactory> bagsWidgetFactory();

    @Named(FactoryConstants.SEATS_WIDGET_FACTORY)
    Function1<SeatsWidgetFactoryEntity, TimelineWidgetFactory> seatsWidgetFactory();

    @Named(FactoryConstants.HOTEL_WIDGET_FACTORY)
    Function1<HotelWidgetFactoryEntity, TimelineWidgetFactory> hotelWidgetFactory();

    @Named(FactoryConstants.GROUND_TRANSPORTATION_WIDGET_FACTORY)
    Function1<GroundTransportationWidgetFactoryEntity, TimelineWidgetFactory> groundTransportationWidgetFactory();

    @Named(FactoryConstants.AIRPORT_WIDGET_FACTORY)
    Function1<AirportWidgetFactoryEntity, TimelineWidgetFactory> airportWidgetFactory();

    /**
     * Unqualified like its provider, and it answers from both airport repositories.
     */
    IsAirportWidgetEnabledUseCase isAirportWidgetEnabledUseCase();

    @Named(FactoryConstants.SMALL_CABIN_BAG_WIDGET_FACTORY)
    Function1<SmallCabinBagWidgetFactoryEntity, TimelineWidgetFactory> smallCabinBagWidgetFactory();

    @Named(FactoryConstants.STOPOVER_WIDGET_FACTORY)
    Function1<StopoverWidgetFactoryEntity, TimelineWidgetFactory> stopoverWidgetFactory();

    /**
     * This module does not provide the timeline drawer tracker; the accessor only exposes the
     * binding the graph holds under that name.
     */
    @Named(TrackerConstantsKtKt.TIMELINE_DRAWER_WIDGETS_TRACKER)
    WidgetsTracker timelineDrawerWidgetsTracker();
  }

  /** The flight details of a booking's timeline, in the flight details screen. */
  @Provides
  static Function1<Activity, Page<FlightDetailsPageModel>> flightDetailsPage() {
    // Curried: the outer function captures the Activity, and the inner one takes the page model
    // and starts FlightDetailsActivity with the intent built from both. Nothing starts until the
    // inner function is called.
    return activity -> model -> activity.startActivity(FlightDetailsActivity.Companion.startIntent(activity, model));
  }

  /** The add-seats page is another area's; until it is in, the request is logged. */
  @Provides
  @Named(PageKeysKt.ADD_SEATS_PAGE)
  static Function1<Activity, AutoPage<String>> addSeatsPage() {
    // The activity is ignored. Each call of the outer function returns a new LoggedAutoPage built
    // with the label "add seats" and null.
    return activity -> new LoggedAutoPage("add seats", null);
  }

  // Bags

  @Provides
  @Named(FactoryConstants.BAGS_WIDGET_FACTORY)
  static Function1<BagsWidgetFactoryEntity, TimelineWidgetFactory> bagsWidgetFactory() {
    // A new BagsWidgetModule is made on each call and asked for its factory function. This
    // provider is unscoped, so every injection gets whatever that call returns.
    return new BagsWidgetModule().provideBagsWidgetFactory();
  }

  @Provides
  static BagsWidgetCMSSource bagsWidgetCMSSource(GetLocalizablesInterface localizables,
      ExposedGetPrimeMembershipStatusInteractor primeStatus) {
    // Creates another BagsWidgetModule to reuse its CMS source construction, so no module object
    // is carried between calls.
    return new BagsWidgetModule().provideBagsWidgetCMSSource(localizables, primeStatus);
  }

  @Provides
  static BagsWidgetResourcesSource bagsWidgetResourcesSource() {
    // Built with no arguments, and a new one is made for each repository that asks.
    return new BagsWidgetResourcesSourceImpl();
  }

  @Provides
  static BagsWidgetTrackersSource bagsWidgetTrackersSource(TrackerController trackerController,
      @Named(TrackerConstantsKtKt.TRIP_DETAILS_WIDGETS_TRACKER) WidgetsTracker tripDetailsTracker,
      @Named(TrackerConstantsKtKt.TIMELINE_DRAWER_WIDGETS_TRACKER) WidgetsTracker timelineDrawerTracker) {
    // The two WidgetsTracker parameters share a type and differ only by @Named, so the compiler
    // would not catch them being swapped in this positional call. Trip details comes first and
    // timeline drawer second.
    return BagsWidgetTrackersSourceImpl_Factory.newInstance(trackerController, tripDetailsTracker,
        timelineDrawerTracker);
  }

  /** One repository, so that the timeline reads the loading status that the widget sets. */
  @Provides
  @Singleton
  static BagsWidgetRepository bagsWidgetRepository(GetStoredBookingInteractor storedBookings,
      BagsWidgetCMSSource cms, BagsWidgetResourcesSource resources, BagsWidgetTrackersSource trackers) {
    // Because of @Singleton, the first request builds it and every later request, including each
    // use case built over it, gets the same instance.
    return new BagsWidgetRepositoryImpl(storedBookings, cms, resources, trackers);
  }

  @Provides
  static BagsWidgetViewModelFactory bagsWidgetViewModelFactory(Provider<GetBagsWidgetUseCase> getBagsWidget,
      Provider<TrackBagsAppearanceUseCase> trackAppearance, Provider<TrackBagsClickUseCase> trackClick,
      Provider<TrackBagsInfoCTAClickUseCase> trackInfoClick, Provider<BaseWidgetViewUiModelMapper> baseMapper,
      Provider<AllSelectedViewUiModelMapper> allSelectedMapper,
      Provider<Function1<Activity, Page<FlightDetailsPageModel>>> flightDetailsPage,
      @Named(PageKeysKt.ADD_BAGS_PAGE) Provider<Function1<Activity, AutoPage<String>>> addBagsPage) {
    // The order follows BagsWidgetViewModel_Factory.create: the track use cases come before the
    // mappers, unlike the seats factory. The add-bags page is resolved from the graph under
    // ADD_BAGS_PAGE when a view model is created.
    return new BagsWidgetViewModelFactory_Impl(BagsWidgetViewModel_Factory.create(getBagsWidget, trackAppearance,
        trackClick, trackInfoClick, baseMapper, allSelectedMapper, flightDetailsPage, addBagsPage));
  }

  // Seats

  @Provides
  @Named(FactoryConstants.SEATS_WIDGET_FACTORY)
  static Function1<SeatsWidgetFactoryEntity, TimelineWidgetFactory> seatsWidgetFactory() {
    // Same pattern as bags: a new SeatsWidgetModule per call, asked for its factory function.
    return new SeatsWidgetModule().provideSeatsWidgetFactory();
  }

  @Provides
  static SeatsWidgetCMSSource seatsWidgetCMSSource(GetLocalizablesInterface localizables,
      ExposedGetPrimeMembershipStatusInteractor primeStatus) {
    // A new SeatsWidgetModule builds the CMS source from localizables and membership status.
    return new SeatsWidgetModule().provideSeatsWidgetCMSSource(localizables, primeStatus);
  }

  @Provides
  static SeatsWidgetResourcesSource seatsWidgetResourcesSource() {
    // A new resources source for each injection.
    return new SeatsWidgetResourcesSourceImpl();
  }

  @Provides
  static SeatsWidgetTrackersSource seatsWidgetTrackersSource(TrackerController trackerController,
      @Named(TrackerConstantsKtKt.TRIP_DETAILS_WIDGETS_TRACKER) WidgetsTracker tripDetailsTracker,
      @Named(TrackerConstantsKtKt.TIMELINE_DRAWER_WIDGETS_TRACKER) WidgetsTracker timelineDrawerTracker) {
    // Same tracker order as bags, trip details then timeline drawer, but passed through the
    // constructor directly.
    return new SeatsWidgetTrackersSourceImpl(trackerController, tripDetailsTracker, timelineDrawerTracker);
  }

  @Provides
  @Singleton
  static SeatsWidgetRepository seatsWidgetRepository(GetStoredBookingInteractor storedBookings,
      SeatsWidgetCMSSource cms, SeatsWidgetResourcesSource resources, SeatsWidgetTrackersSource trackers) {
    // A singleton like the bags repository, so every seats consumer shares one instance.
    return new SeatsWidgetRepositoryImpl(storedBookings, cms, resources, trackers);
  }

  @Provides
  static SeatsWidgetViewModelFactory seatsWidgetViewModelFactory(Provider<GetSeatsWidgetUseCase> getSeatsWidget,
      Provider<BaseWidgetViewUiModelMapper> baseMapper, Provider<AllSelectedViewUiModelMapper> allSelectedMapper,
      Provider<TrackSeatsAppearanceUseCase> trackAppearance, Provider<TrackSeatsClickUseCase> trackClick,
      Provider<TrackSeatsInfoCTAClickUseCase> trackInfoClick,
      Provider<Function1<Activity, Page<FlightDetailsPageModel>>> flightDetailsPage,
      @Named(PageKeysKt.ADD_SEATS_PAGE) Provider<Function1<Activity, AutoPage<String>>> addSeatsPage) {
    // Unlike bags, the mappers come before the track use cases here. addSeatsPage resolves to the
    // ADD_SEATS_PAGE function above, so the add-seats action returns that LoggedAutoPage.
    return new SeatsWidgetViewModelFactory_Impl(SeatsWidgetViewModel_Factory.create(getSeatsWidget, baseMapper,
        allSelectedMapper, trackAppearance, trackClick, trackInfoClick, flightDetailsPage, addSeatsPage));
  }
  /** A web page of the app's web view, with its title. */
  @Provides
  static Function1<Activity, Page<WebViewPageModel>> webViewPage() {
    // Builds an explicit intent to WebViewActivity carrying URL and title extras, both read from
    // the model when the inner function runs.
    return activity -> model -> activity.startActivity(new Intent(activity, WebViewActivity.class)
        .putExtra(WebViewActivity.EXTRA_URL, model.getUrl())
        .putExtra(WebViewActivity.EXTRA_TITLE, model.getTitle()));
  }

  // Hotel

  @Provides
  @Named(FactoryConstants.HOTEL_WIDGET_FACTORY)
  static Function1<HotelWidgetFactoryEntity, TimelineWidgetFactory> hotelWidgetFactory() {
    // A new HotelWidgetModule supplies the hotel factory function on each call.
    return new HotelWidgetModule().provideHotelWidgetFactory();
  }

  @Provides
  static HotelWidgetCMSSource hotelWidgetCMSSource(GetLocalizablesInterface localizables,
      ExposedGetPrimeMembershipStatusInteractor primeStatus) {
    // The CMS source is built by a new HotelWidgetModule from localizables and membership status.
    return new HotelWidgetModule().provideHotelWidgetCMSSource(localizables, primeStatus);
  }

  @Provides
  static HotelWidgetTrackersSource hotelWidgetTrackersSource(TrackerController trackerController,
      @Named(TrackerConstantsKtKt.TRIP_DETAILS_WIDGETS_TRACKER) WidgetsTracker tripDetailsTracker,
      @Named(TrackerConstantsKtKt.TIMELINE_DRAWER_WIDGETS_TRACKER) WidgetsTracker timelineDrawerTracker) {
    // Uses the same two-tracker order as bags, trip details then timeline drawer, and the same
    // risk of an unnoticed swap.
    return HotelWidgetTrackersSourceImpl_Factory.newInstance(trackerController, tripDetailsTracker,
        timelineDrawerTracker);
  }

  @Provides
  @Singleton
  static HotelWidgetRepository hotelWidgetRepository(HotelWidgetCMSSource cms, HotelWidgetTrackersSource trackers,
      ExposedGetPrimeMembershipStatusInteractor primeStatus, GetStoredBookingInteractor storedBookings,
      AccommodationFunnelUrlBuilder hotelsUrlBuilder) {
    // Besides the sources, the hotel repository takes membership status, stored bookings and the
    // accommodation URL builder directly. It is a singleton, so all hotel use cases share it.
    return new HotelWidgetRepositoryImpl(cms, trackers, primeStatus, storedBookings, hotelsUrlBuilder);
  }

  @Provides
  static GetHotelWidgetUseCase getHotelWidgetUseCase(HotelWidgetRepository repository) {
    // Unscoped, but it wraps the singleton repository, so every instance reads the same repository
    // state.
    return new GetHotelWidgetUseCase(repository);
  }

  @Provides
  static HotelWidgetViewModelFactory hotelWidgetViewModelFactory(Provider<GetHotelWidgetUseCase> getHotelWidget,
      Provider<GetHotelUrlUseCase> getHotelUrl, Provider<TrackHotelAppearanceUseCase> trackAppearance,
      Provider<TrackHotelClickUseCase> trackClick, Provider<BaseWidgetViewUiModelMapper> baseMapper,
      @Named(PageKeysKt.HOTELS_PAGE) Provider<Function1<Activity, AutoPage<String>>> hotelsPage) {
    // The hotels page is resolved under HOTELS_PAGE, and unlike bags and seats this factory
    // receives no flight details page.
    return new HotelWidgetViewModelFactory_Impl(HotelWidgetViewModel_Factory.create(getHotelWidget, getHotelUrl,
        trackAppearance, trackClick, baseMapper, hotelsPage));
  }

  // Ground transportation

  @Provides
  @Named(FactoryConstants.GROUND_TRANSPORTATION_WIDGET_FACTORY)
  static Function1<GroundTransportationWidgetFactoryEntity, TimelineWidgetFactory> groundTransportationWidgetFactory() {
    // A new GroundTransportationWidgetModule supplies the factory function on each call.
    return new GroundTransportationWidgetModule().provideGroundTransportationWidgetFactory();
  }

  @Provides
  static GroundTransportationWidgetCMSSource groundTransportationWidgetCMSSource(GetLocalizablesInterface localizables,
      ExposedGetPrimeMembershipStatusInteractor primeStatus) {
    // The CMS source comes from a new GroundTransportationWidgetModule instance.
    return new GroundTransportationWidgetModule().provideGroundTransportationWidgetCMSSource(localizables, primeStatus);
  }

  @Provides
  static GroundTransportationWidgetTrackersSource groundTransportationWidgetTrackersSource(
      TrackerController trackerController,
      @Named(TrackerConstantsKtKt.TRIP_DETAILS_WIDGETS_TRACKER) WidgetsTracker tripDetailsTracker,
      @Named(TrackerConstantsKtKt.TIMELINE_DRAWER_WIDGETS_TRACKER) WidgetsTracker timelineDrawerTracker) {
    // Same tracker order as the other widgets: trip details, then timeline drawer.
    return new GroundTransportationWidgetTrackersSourceImpl(trackerController, tripDetailsTracker,
        timelineDrawerTracker);
  }

  @Provides
  @Singleton
  static GroundTransportationWidgetRepository groundTransportationWidgetRepository(
      GroundTransportationWidgetCMSSource cms, GroundTransportationWidgetTrackersSource trackers,
      ExposedGetPrimeMembershipStatusInteractor primeStatus, GetStoredBookingInteractor storedBookings) {
    // Unlike hotel, there is no URL builder. It is a singleton shared by the widget's use cases.
    return new GroundTransportationWidgetRepositoryImpl(cms, trackers, primeStatus, storedBookings);
  }

  @Provides
  static GetGroundTransportationWidgetUseCase getGroundTransportationWidgetUseCase(
      GroundTransportationWidgetRepository repository) {
    // Unscoped, like the hotel use case, and it reads the singleton repository.
    return new GetGroundTransportationWidgetUseCase(repository);
  }

  @Provides
  static GroundTransportationWidgetViewModelFactory groundTransportationWidgetViewModelFactory(
      Provider<GetGroundTransportationNavigationDataUseCase> navigationData,
      Provider<GetGroundTransportationWidgetUseCase> getWidget,
      Provider<TrackGroundTransportationAppearanceUseCase> trackAppearance,
      Provider<TrackGroundTransportationClickUseCase> trackClick, Provider<BaseWidgetViewUiModelMapper> baseMapper,
      Provider<Function1<Activity, Page<WebViewPageModel>>> webViewPage) {
    // The only widget factory here that receives webViewPage, so this widget's navigation goes to
    // the app's WebViewActivity.
    return new GroundTransportationWidgetViewModelFactory_Impl(GroundTransportationWidgetViewModel_Factory.create(
        navigationData, getWidget, trackAppearance, trackClick, baseMapper, webViewPage));
  }

  // Airport departure and arrival: one repository for each

  @Provides
  @Named(FactoryConstants.AIRPORT_WIDGET_FACTORY)
  static Function1<AirportWidgetFactoryEntity, TimelineWidgetFactory> airportWidgetFactory() {
    // A new AirportWidgetModule supplies the factory function on each call.
    return new AirportWidgetModule().provideAirportWidgetFactory();
  }

  @Provides
  static AirportWidgetCMSSource airportWidgetCMSSource(GetLocalizablesInterface localizables,
      ExposedGetPrimeMembershipStatusInteractor primeStatus) {
    // One CMS source type serves both airport repositories.
    return new AirportWidgetModule().provideAirportWidgetCMSSource(localizables, primeStatus);
  }

  @Provides
  static AirportWidgetTrackersSource airportWidgetTrackersSource(TrackerController trackerController,
      @Named(TrackerConstantsKtKt.TIMELINE_DRAWER_WIDGETS_TRACKER) WidgetsTracker timelineDrawerTracker) {
    // Takes only the timeline drawer tracker, while bags, seats, hotel and ground transportation
    // also take the trip details tracker.
    return new AirportWidgetTrackersSourceImpl(trackerController, timelineDrawerTracker);
  }

  @Provides
  @Singleton
  @Named(AIRPORT_DEPARTURE_REPOSITORY)
  static AirportWidgetRepository airportDepartureWidgetRepository(GetStoredBookingInteractor storedBookings,
      AirportWidgetCMSSource cms, AirportWidgetTrackersSource trackers) {
    // Each airport repository fixes its widget type at construction and creates its own resources
    // source. The CMS and trackers providers are unscoped, so the two repositories also get
    // separate instances of those.
    return new AirportWidgetRepositoryImpl(TimelineWidgetType.AIRPORT_DEPARTURE, storedBookings, cms,
        new AirportWidgetResourcesSourceImpl(), trackers);
  }

  @Provides
  @Singleton
  @Named(AIRPORT_ARRIVAL_REPOSITORY)
  static AirportWidgetRepository airportArrivalWidgetRepository(GetStoredBookingInteractor storedBookings,
      AirportWidgetCMSSource cms, AirportWidgetTrackersSource trackers) {
    // Built the same way as departure but with AIRPORT_ARRIVAL. One @Singleton per name gives
    // exactly two repositories.
    return new AirportWidgetRepositoryImpl(TimelineWidgetType.AIRPORT_ARRIVAL, storedBookings, cms,
        new AirportWidgetResourcesSourceImpl(), trackers);
  }

  @Provides
  static IsAirportWidgetEnabledUseCase isAirportWidgetEnabledUseCase(
      @Named(AIRPORT_DEPARTURE_REPOSITORY) AirportWidgetRepository departure,
      @Named(AIRPORT_ARRIVAL_REPOSITORY) AirportWidgetRepository arrival) {
    // Both parameters share a type, so only their @Named qualifiers keep departure first and
    // arrival second.
    return new IsAirportWidgetEnabledUseCase(departure, arrival);
  }

  @Provides
  static AirportWidgetViewModelFactory airportWidgetViewModelFactory(AirportWidgetUiModelMapper mapper,
      @Named(AIRPORT_DEPARTURE_REPOSITORY) AirportWidgetRepository departure,
      @Named(AIRPORT_ARRIVAL_REPOSITORY) AirportWidgetRepository arrival, CrashlyticsController crashlytics) {
    // A lambda for the factory's single method, taking bookingId and type as the assisted
    // arguments. The mapper, both repositories and the crashlytics controller are captured once
    // when this factory is provided, while each call builds new use cases around the two singleton
    // repositories.
    return (bookingId, type) -> new AirportWidgetViewModel(bookingId, type, mapper,
        new GetAirportWidgetUseCase(departure, arrival), crashlytics,
        new TrackAirportAppearanceUseCase(departure, arrival), new TrackAirportDirectionsClicksUseCase(departure, arrival));
  }

  private static final String AIRPORT_DEPARTURE_REPOSITORY = "airportDepartureWidgetRepository";
  /**
   * The arrival name, kept distinct from the departure one.
   */
  private static final String AIRPORT_ARRIVAL_REPOSITORY = "airportArrivalWidgetRepository";

  // Small cabin bag and stopover (their screens reach their sources through their own entry points)

  @Provides
  @Named(FactoryConstants.SMALL_CABIN_BAG_WIDGET_FACTORY)
  static Function1<SmallCabinBagWidgetFactoryEntity, TimelineWidgetFactory> smallCabinBagWidgetFactory() {
    // Only the factory function is provided here, and the trackers source for this widget is
    // provided in MiscRootModule.
    return new SmallCabinBagWidgetModule().provideSmallCabinBagWidgetFactory();
  }

  @Provides
  @Named(FactoryConstants.STOPOVER_WIDGET_FACTORY)
  static Function1<StopoverWidgetFactoryEntity, TimelineWidgetFactory> stopoverWidgetFactory() {
    // As with the small cabin bag, MiscRootModule provides the stopover trackers source, and this
    // method gives only the factory function.
    return new StopoverWidgetModule().provideStopoverWidgetFactory();
  }
}
