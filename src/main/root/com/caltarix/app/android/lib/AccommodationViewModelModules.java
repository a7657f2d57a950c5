/*
 * Registers six accommodation view models with Hilt's view-model factory in two halves that must
 * stay in step. KeyModule adds each view model class to the key set that HiltViewModelFactory
 * checks in the activity-retained component. When a requested class is in that set, the factory
 * builds a ViewModelComponent and takes the instance from the map that BindsModule fills, keyed by
 * the same class. Four bindings call the view model's factory newInstance with every dependency
 * passed in. The hotel-deals carousel and user-moment entries delegate to their own injected
 * factories instead.
 */
package com.caltarix.app.android.lib;

import android.app.Activity;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.caltarix.accommodation.widget.domain.drawer.interactors.GetAccommodationDrawerDealsInteractor;
import com.caltarix.accommodation.widget.domain.drawer.mapper.AccommodationDrawerDealsPayloadMapper;
import com.caltarix.accommodation.widget.presentation.drawer.fragment.AccommodationDrawerViewModel;
import com.caltarix.accommodation.widget.presentation.drawer.fragment.AccommodationDrawerViewModel_Factory;
import com.caltarix.accommodation.widget.presentation.drawer.fragment.AccommodationDrawerViewModel_HiltModules;
import com.caltarix.accommodation.widget.presentation.drawer.mapper.AccommodationDrawerScreenUiMapper;
import com.caltarix.accommodation.widget.presentation.drawer.mapper.AccommodationDrawerStaticBannerUiMapper;
import com.caltarix.accommodation.widget.presentation.eml.dynamic.presentation.DynamicEmlBottomSheetViewModel;
import com.caltarix.accommodation.widget.presentation.eml.dynamic.presentation.DynamicEmlBottomSheetViewModel_Factory;
import com.caltarix.accommodation.widget.presentation.eml.dynamic.presentation.DynamicEmlBottomSheetViewModel_HiltModules;
import com.caltarix.accommodation.widget.presentation.hoteldeals.carousel.viewmodel.HotelDealsCarouselViewModel;
import com.caltarix.accommodation.widget.presentation.hoteldeals.carousel.viewmodel.HotelDealsCarouselViewModelFactory;
import com.caltarix.accommodation.widget.presentation.hoteldeals.carousel.viewmodel.HotelDealsCarouselViewModel_HiltModules;
import com.caltarix.accommodation.widget.presentation.recentsearch.composables.viewmodel.AccommodationRecentSearchViewModel;
import com.caltarix.accommodation.widget.presentation.recentsearch.composables.viewmodel.AccommodationRecentSearchViewModel_Factory;
import com.caltarix.accommodation.widget.presentation.recentsearch.composables.viewmodel.AccommodationRecentSearchViewModel_HiltModules;
import com.caltarix.accommodation.widget.presentation.recentsearch.mapper.AccommodationRecentSearchUiMapper;
import com.caltarix.accommodation.widget.presentation.tracker.api.AccommodationDrawerTracking;
import com.caltarix.accommodation.widget.presentation.tracker.api.HomeHotelEmlTracking;
import com.caltarix.accommodation.widget.presentation.usermoment.viewmodel.UserMomentPromoteHotelViewModel;
import com.caltarix.accommodation.widget.presentation.usermoment.viewmodel.UserMomentPromoteHotelViewModelFactory;
import com.caltarix.accommodation.widget.presentation.usermoment.viewmodel.UserMomentPromoteHotelViewModel_HiltModules;
import com.caltarix.accommodation.widget.presentation.webview.AccommodationWebViewViewModel;
import com.caltarix.accommodation.widget.presentation.webview.AccommodationWebViewViewModel_Factory;
import com.caltarix.accommodation.widget.presentation.webview.AccommodationWebViewViewModel_HiltModules;
import com.caltarix.domain.accommodation.AccommodationFunnelUrlBuilder;
import com.caltarix.domain.accommodation.AccommodationUrlOrigin;
import com.caltarix.domain.adapter.GetLocalizablesInterface;
import com.caltarix.domain.booking.interactor.GetStoredBookingInteractor;
import com.caltarix.domain.common.tracking.CrashlyticsController;
import com.caltarix.domain.data.ab.ABTestController;
import com.caltarix.domain.navigation.AutoPage;
import com.caltarix.domain.navigation.Page;
import com.caltarix.ui.image.advertisingdynamicimages.AdvertisingDynamicImageProviding;
import com.caltarix.ui.webview.closeBehaviours.CloseBehaviour;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import javax.inject.Named;

import kotlin.jvm.functions.Function1;

import static com.caltarix.domain.navigation.PageKeysKt.CLOSE_WEB_VIEW_BEHAVIOUR;
import static com.caltarix.domain.navigation.PageKeysKt.HOTELS_PAGE;

/**
 * The accommodation area's view models, as Hilt registers them: their keys in the activity-retained
 * component and their bindings in the view-model component, each built through its committed
 * factory. The two that the home views build with their own factories are registered too.
 */
public final class AccommodationViewModelModules {
  /**
   * Only a holder for the two nested modules; nothing instantiates it.
   */
  private AccommodationViewModelModules() {
  }

  /**
   * Each entry's class key must equal the class key of the matching BindsModule entry. A class
   * present only here passes the factory's key-set check and then fails when its map entry is
   * looked up. A class present only in BindsModule is never built from the graph, because the
   * factory hands unknown classes to its default delegate.
   */
  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * LazyClassKey stores the key by class name, so the drawer class need not be loaded just to
     * fill the set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AccommodationDrawerViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean drawer() {
      // Takes the value from the view model's own key module, so this entry contributes exactly
      // what that module defines.
      return AccommodationDrawerViewModel_HiltModules.KeyModule.provide();
    }

    @Provides
    @IntoMap
    @LazyClassKey(DynamicEmlBottomSheetViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean eml() {
      // Same pattern for the dynamic EML bottom sheet; its BindsModule counterpart is eml below.
      return DynamicEmlBottomSheetViewModel_HiltModules.KeyModule.provide();
    }

    @Provides
    @IntoMap
    @LazyClassKey(HotelDealsCarouselViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean hotelDealsCarousel() {
      // The carousel gets a key here like the others, even though BindsModule builds it through
      // its own factory rather than newInstance.
      return HotelDealsCarouselViewModel_HiltModules.KeyModule.provide();
    }

    @Provides
    @IntoMap
    @LazyClassKey(UserMomentPromoteHotelViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean userMoment() {
      return UserMomentPromoteHotelViewModel_HiltModules.KeyModule.provide();
    }

    @Provides
    @IntoMap
    @LazyClassKey(AccommodationWebViewViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean webView() {
      return AccommodationWebViewViewModel_HiltModules.KeyModule.provide();
    }

    @Provides
    @IntoMap
    @LazyClassKey(AccommodationRecentSearchViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean recentSearch() {
      // Last of the six keys; adding a view model means a new entry here and one in BindsModule
      // with the same class.
      return AccommodationRecentSearchViewModel_HiltModules.KeyModule.provide();
    }
  }

  /**
   * No entry carries a scope, so each call of a map provider builds a new view model.
   * HiltViewModelFactory calls it once per creation, and the ViewModelStore then keeps that
   * instance.
   */
  @Module
  public static final class BindsModule {
    private BindsModule() {
    }

    /**
     * The SavedStateHandle comes from the ViewModelComponent builder, which Hilt fills for each
     * view model it creates.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AccommodationDrawerViewModel.class)
    @HiltViewModelMap
    static ViewModel drawer(SavedStateHandle savedStateHandle, GetStoredBookingInteractor storedBooking,
        AccommodationFunnelUrlBuilder hotelsUrlBuilder,
        @Named(HOTELS_PAGE) Function1<Activity, AutoPage<String>> accommodationFunnelPage,
        AccommodationDrawerTracking tracking, ABTestController abTestController,
        AccommodationDrawerDealsPayloadMapper payloadMapper, GetAccommodationDrawerDealsInteractor getDeals,
        AccommodationDrawerStaticBannerUiMapper staticBannerMapper, AccommodationDrawerScreenUiMapper uiMapper,
        CrashlyticsController crashlyticsController) {
      // Arguments go to newInstance by position in its parameter order, so a constructor change
      // needs the same change here. The HOTELS_PAGE function takes an Activity only when it is
      // called. The view-model component has no Activity bound, so the view model holds the
      // function, not an activity.
      return AccommodationDrawerViewModel_Factory.newInstance(savedStateHandle, storedBooking, hotelsUrlBuilder,
          accommodationFunnelPage, tracking, abTestController, payloadMapper, getDeals, staticBannerMapper, uiMapper,
          crashlyticsController);
    }

    @Provides
    @IntoMap
    @LazyClassKey(DynamicEmlBottomSheetViewModel.class)
    @HiltViewModelMap
    static ViewModel eml(AdvertisingDynamicImageProviding imageProviding, GetLocalizablesInterface localizables,
        HomeHotelEmlTracking tracking) {
      // The image provider and localizables come from bindings installed in SingletonC by
      // AccommodationSharedRootModule, which every ViewModelComponent sees as a descendant.
      return DynamicEmlBottomSheetViewModel_Factory.newInstance(imageProviding, localizables, tracking);
    }

    @Provides
    @IntoMap
    @LazyClassKey(HotelDealsCarouselViewModel.class)
    @HiltViewModelMap
    static ViewModel hotelDealsCarousel(HotelDealsCarouselViewModelFactory factory) {
      // Creation stays inside HotelDealsCarouselViewModelFactory, so this route and direct use of
      // that factory build the view model the same way. The factory itself must be obtainable from
      // the graph, or the component fails to compile with a missing binding.
      return factory.create(HotelDealsCarouselViewModel.class);
    }

    @Provides
    @IntoMap
    @LazyClassKey(UserMomentPromoteHotelViewModel.class)
    @HiltViewModelMap
    static ViewModel userMoment(UserMomentPromoteHotelViewModelFactory factory) {
      // Same delegation as the carousel, through UserMomentPromoteHotelViewModelFactory.
      return factory.create(UserMomentPromoteHotelViewModel.class);
    }

    @Provides
    @IntoMap
    @LazyClassKey(AccommodationWebViewViewModel.class)
    @HiltViewModelMap
    static ViewModel webView(GetLocalizablesInterface localizables,
        @Named(CLOSE_WEB_VIEW_BEHAVIOUR) Function1<Activity, CloseBehaviour> closeWebViewBehaviour) {
      // CLOSE_WEB_VIEW_BEHAVIOUR names a function from Activity to CloseBehaviour, which lets the
      // view model resolve the close action for whichever activity asks later.
      return AccommodationWebViewViewModel_Factory.newInstance(localizables, closeWebViewBehaviour);
    }

    @Provides
    @IntoMap
    @LazyClassKey(AccommodationRecentSearchViewModel.class)
    @HiltViewModelMap
    static ViewModel recentSearch(AccommodationRecentSearchUiMapper uiMapper, Page<AccommodationUrlOrigin> page) {
      // Page<AccommodationUrlOrigin> is requested without a qualifier, so exactly one unqualified
      // binding of that type must exist in an ancestor of ViewModelC.
      return AccommodationRecentSearchViewModel_Factory.newInstance(uiMapper, page);
    }
  }
}
