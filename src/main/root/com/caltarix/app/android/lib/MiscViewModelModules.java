/*
 * Registers the misc area's view models with Hilt in two halves. KeyModule adds one boolean entry
 * per view model class to the key-set map that Hilt checks to accept a class as one of its view
 * models. BindsModule adds the matching entry under the same LazyClassKey: either a ViewModel
 * built from its dependencies, or, for the assisted ones, the factory object that Hilt passes to
 * the screen's creation callback. A class must appear in both modules under the same key,
 * otherwise Hilt either rejects it or finds nothing to create.
 */
package com.caltarix.app.android.lib;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.caltarix.airportwidget.presentation.widget.AirportWidgetViewModel;
import com.caltarix.airportwidget.presentation.widget.AirportWidgetViewModelFactory;
import com.caltarix.hotelwidget.presentation.widget.HotelWidgetViewModel;
import com.caltarix.hotelwidget.presentation.widget.HotelWidgetViewModelFactory;
import com.caltarix.groundtransportationwidget.presentation.widget.GroundTransportationWidgetViewModel;
import com.caltarix.groundtransportationwidget.presentation.widget.GroundTransportationWidgetViewModelFactory;
import com.caltarix.bagswidget.presentation.widget.BagsWidgetViewModel;
import com.caltarix.bookingdetails.presentation.dialog.cancellationpolicy.CancellationPolicyBottomSheetViewModel;
import com.caltarix.bookingdetails.presentation.dialog.cancellationpolicy.CancellationPolicyBottomSheetViewModelFactory;
import com.caltarix.bagswidget.presentation.widget.BagsWidgetViewModelFactory;
import com.caltarix.domain.adapter.GetLocalizablesInterface;
import com.caltarix.domain.common.tracking.TrackerController;
import com.caltarix.drawer.domain.usecase.EmitDrawersStateUseCase;
import com.caltarix.drawer.domain.usecase.GetDidShowDrawerTutorialUseCase;
import com.caltarix.drawer.domain.usecase.GetDrawerByIdUseCase;
import com.caltarix.drawer.domain.usecase.GetDrawersStatesUseCase;
import com.caltarix.drawer.domain.usecase.GetNumberOfDrawersUseCase;
import com.caltarix.drawer.domain.usecase.SaveBookingVisitedUseCase;
import com.caltarix.drawer.domain.usecase.SaveDidShowDrawerTutorialUseCase;
import com.caltarix.drawer.domain.usecase.TrackDrawerAutoExpansionUseCase;
import com.caltarix.drawer.domain.usecase.TrackDrawerBumpBottomUseCase;
import com.caltarix.drawer.domain.usecase.TrackDrawerBumpIdleUseCase;
import com.caltarix.drawer.domain.usecase.TrackDrawerCloseActionUseCase;
import com.caltarix.drawer.domain.usecase.TrackDrawerOnLoadStateUseCase;
import com.caltarix.drawer.domain.usecase.TrackDrawerTapSwipeActionUseCase;
import com.caltarix.drawer.presentation.drawerdeckpage.DrawerDeckPageViewModel;
import com.caltarix.drawer.presentation.drawerdeckpage.DrawerDeckPageViewModel_Factory;
import com.caltarix.drawer.presentation.uisource.uncollapseddrawermetrics.UncollapsedDrawerMetricsSourceImpl;
import com.caltarix.flightsearch.results.filter.presentation.viewmodels.FilterAirlinesViewModel;
import com.caltarix.flightsearch.results.filter.presentation.viewmodels.FilterAirlinesViewModel_Factory;
import com.caltarix.flightsearch.results.filter.presentation.viewmodels.FilterAirlinesViewModel_HiltModules;
import com.caltarix.flightsearch.results.filter.presentation.viewmodels.FilterAirportsViewModel;
import com.caltarix.flightsearch.results.filter.presentation.viewmodels.FilterAirportsViewModel_Factory;
import com.caltarix.flightsearch.results.filter.presentation.viewmodels.FilterAirportsViewModel_HiltModules;
import com.caltarix.flightsearch.results.filter.presentation.viewmodels.FilterStopsViewModel;
import com.caltarix.flightsearch.results.filter.presentation.viewmodels.FilterStopsViewModel_Factory;
import com.caltarix.flightsearch.results.filter.presentation.viewmodels.FilterStopsViewModel_HiltModules;
import com.caltarix.flightsearch.results.filter.presentation.viewmodels.FilterTimesViewModel;
import com.caltarix.flightsearch.results.filter.presentation.viewmodels.FilterTimesViewModel_Factory;
import com.caltarix.flightsearch.results.filter.presentation.viewmodels.FilterTimesViewModel_HiltModules;
import com.caltarix.seatswidget.presentation.widget.SeatsWidgetViewModel;
import com.caltarix.seatswidget.presentation.widget.SeatsWidgetViewModelFactory;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * The misc area's view models, as Hilt registers them: their keys in the activity-retained component
 * and their bindings in the view-model component, each built through its committed factory; for the
 * ones built with an assisted factory (withCreationCallback), the factory in the view-model component.
 */
public final class MiscViewModelModules {
  /**
   * Only a holder for the two nested modules, so it is never instantiated.
   */
  private MiscViewModelModules() {
  }

  /**
   * LazyClassKey stores the class by name, so a view model class is loaded only when its entry is
   * looked up. Hilt reads the keys of this map, and each value is just a boolean.
   */
  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The matching instance is built in BindsModule.drawerDeck, which needs the SavedStateHandle
     * available in the view-model component.
     */
    @Provides
    @IntoMap
    @LazyClassKey(DrawerDeckPageViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean drawerDeck() {
      return true;
    }

    @Provides
    @IntoMap
    @LazyClassKey(FilterStopsViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean filterStops() {
      // Returns whatever the view model's own _HiltModules key method yields instead of a literal
      // true.
      return FilterStopsViewModel_HiltModules.KeyModule.provide();
    }

    @Provides
    @IntoMap
    @LazyClassKey(FilterTimesViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean filterTimes() {
      // Uses the same delegation to the _HiltModules key method as filterStops.
      return FilterTimesViewModel_HiltModules.KeyModule.provide();
    }

    @Provides
    @IntoMap
    @LazyClassKey(FilterAirlinesViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean filterAirlines() {
      // Uses the same delegation as filterStops, for the airlines filter.
      return FilterAirlinesViewModel_HiltModules.KeyModule.provide();
    }

    @Provides
    @IntoMap
    @LazyClassKey(FilterAirportsViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean filterAirports() {
      // Uses the same delegation as filterStops, for the airports filter.
      return FilterAirportsViewModel_HiltModules.KeyModule.provide();
    }

    @Provides
    @IntoMap
    @LazyClassKey(BagsWidgetViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean bagsWidget() {
      // Assisted view models still need a key entry here. Their value in BindsModule is a factory
      // rather than a ViewModel.
      return true;
    }

    @Provides
    @IntoMap
    @LazyClassKey(SeatsWidgetViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean seatsWidget() {
      // Key for the seats widget, whose factory comes from MiscWidgetsRootModule.
      return true;
    }

    @Provides
    @IntoMap
    @LazyClassKey(CancellationPolicyBottomSheetViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean cancellationPolicy() {
      // Key for the cancellation policy sheet, whose assisted factory is provided in
      // MiscRootModule.
      return true;
    }

    @Provides
    @IntoMap
    @LazyClassKey(AirportWidgetViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean airportWidget() {
      // Key for the airport widget, whose factory in MiscWidgetsRootModule is a lambda instead of
      // an _Impl.
      return true;
    }

    @Provides
    @IntoMap
    @LazyClassKey(HotelWidgetViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean hotelWidget() {
      // Key for the hotel widget, which pairs with hotelWidget in BindsModule.
      return true;
    }

    @Provides
    @IntoMap
    @LazyClassKey(GroundTransportationWidgetViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean groundTransportationWidget() {
      // Key for the ground transportation widget, which pairs with groundTransportationWidget in
      // BindsModule.
      return true;
    }
  }

  @Module
  public static final class BindsModule {
    private BindsModule() {
    }

    /**
     * This provider runs each time Hilt creates the view model, so every unscoped dependency is
     * resolved anew for each DrawerDeckPageViewModel. SavedStateHandle exists only in the
     * view-model component, which is why this binding cannot sit in a singleton module.
     */
    @Provides
    @IntoMap
    @LazyClassKey(DrawerDeckPageViewModel.class)
    @HiltViewModelMap
    static ViewModel drawerDeck(SavedStateHandle savedStateHandle, EmitDrawersStateUseCase emitDrawersState,
        GetDrawerByIdUseCase getDrawerById, SaveDidShowDrawerTutorialUseCase saveDidShowDrawerTutorial,
        GetDidShowDrawerTutorialUseCase getDidShowDrawerTutorial, SaveBookingVisitedUseCase saveBookingVisited,
        UncollapsedDrawerMetricsSourceImpl metrics, GetNumberOfDrawersUseCase getNumberOfDrawers,
        GetDrawersStatesUseCase getDrawersStates, TrackDrawerOnLoadStateUseCase trackOnLoad,
        TrackDrawerTapSwipeActionUseCase trackTapSwipe, TrackDrawerCloseActionUseCase trackClose,
        TrackDrawerAutoExpansionUseCase trackAutoExpansion, TrackDrawerBumpBottomUseCase trackBumpBottom,
        TrackDrawerBumpIdleUseCase trackBumpIdle) {
      // newInstance forwards the fifteen arguments by position, so their order must follow the
      // view model's constructor.
      return DrawerDeckPageViewModel_Factory.newInstance(savedStateHandle, emitDrawersState, getDrawerById,
          saveDidShowDrawerTutorial, getDidShowDrawerTutorial, saveBookingVisited, metrics, getNumberOfDrawers,
          getDrawersStates, trackOnLoad, trackTapSwipe, trackClose, trackAutoExpansion, trackBumpBottom,
          trackBumpIdle);
    }

    @Provides
    @IntoMap
    @LazyClassKey(FilterStopsViewModel.class)
    @HiltViewModelMap
    static ViewModel filterStops(TrackerController trackerController, GetLocalizablesInterface localizables) {
      // The stops and times filters take a tracker and localizables, and each request builds a new
      // view model.
      return FilterStopsViewModel_Factory.newInstance(trackerController, localizables);
    }

    @Provides
    @IntoMap
    @LazyClassKey(FilterTimesViewModel.class)
    @HiltViewModelMap
    static ViewModel filterTimes(TrackerController trackerController, GetLocalizablesInterface localizables) {
      // Same shape as filterStops: a tracker plus localizables.
      return FilterTimesViewModel_Factory.newInstance(trackerController, localizables);
    }

    @Provides
    @IntoMap
    @LazyClassKey(FilterAirlinesViewModel.class)
    @HiltViewModelMap
    static ViewModel filterAirlines(TrackerController trackerController) {
      // The airlines filter needs only the tracker.
      return FilterAirlinesViewModel_Factory.newInstance(trackerController);
    }

    @Provides
    @IntoMap
    @LazyClassKey(FilterAirportsViewModel.class)
    @HiltViewModelMap
    static ViewModel filterAirports(TrackerController trackerController) {
      // The airports filter also needs only the tracker.
      return FilterAirportsViewModel_Factory.newInstance(trackerController);
    }

    @Provides
    @IntoMap
    @LazyClassKey(BagsWidgetViewModel.class)
    @HiltViewModelAssistedMap
    static Object bagsWidget(BagsWidgetViewModelFactory factory) {
      // Returns the injected factory unchanged. The Object return type is what the assisted map
      // holds, and the screen's withCreationCallback lambda receives it typed as the factory.
      return factory;
    }

    @Provides
    @IntoMap
    @LazyClassKey(SeatsWidgetViewModel.class)
    @HiltViewModelAssistedMap
    static Object seatsWidget(SeatsWidgetViewModelFactory factory) {
      // Passes the seats factory through unchanged, as with bags.
      return factory;
    }

    @Provides
    @IntoMap
    @LazyClassKey(CancellationPolicyBottomSheetViewModel.class)
    @HiltViewModelAssistedMap
    static Object cancellationPolicy(CancellationPolicyBottomSheetViewModelFactory factory) {
      // The factory comes from MiscRootModule's cancellationPolicyBottomSheetViewModelFactory.
      return factory;
    }

    @Provides
    @IntoMap
    @LazyClassKey(AirportWidgetViewModel.class)
    @HiltViewModelAssistedMap
    static Object airportWidget(AirportWidgetViewModelFactory factory) {
      // The factory here is the lambda from MiscWidgetsRootModule that constructs
      // AirportWidgetViewModel directly.
      return factory;
    }

    @Provides
    @IntoMap
    @LazyClassKey(HotelWidgetViewModel.class)
    @HiltViewModelAssistedMap
    static Object hotelWidget(HotelWidgetViewModelFactory factory) {
      // Passes the hotel factory through unchanged, as with the other widgets.
      return factory;
    }

    @Provides
    @IntoMap
    @LazyClassKey(GroundTransportationWidgetViewModel.class)
    @HiltViewModelAssistedMap
    static Object groundTransportationWidget(GroundTransportationWidgetViewModelFactory factory) {
      // Passes the ground transportation factory through unchanged.
      return factory;
    }
  }
}
