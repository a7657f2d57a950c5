/*
 * Supplies HotelDealsCarouselViewModel objects for dependency injection. It keeps eight providers
 * and resolves none of them until get(). They cover the deals interactor, the Crashlytics
 * controller, the two tracking interfaces, the membership status interactor, the carousel and
 * fallback mappers, and ABTestController. get() forwards the resolved values to newInstance, which
 * calls the view model's constructor. The dependency list matches
 * HotelDealsCarouselViewModelFactory_Factory one for one.
 */
package com.caltarix.accommodation.widget.presentation.hoteldeals.carousel.viewmodel;

import com.caltarix.accommodation.widget.domain.hoteldeals.interactors.GetHomeHotelDealsInteractor;
import com.caltarix.accommodation.widget.presentation.domainevents.api.homedeals.HomeHotelDealsDomainEventsTracking;
import com.caltarix.accommodation.widget.presentation.hoteldeals.carousel.HotelDealsCarouselMapper;
import com.caltarix.accommodation.widget.presentation.hoteldeals.fallback.HotelDealsFallbackMapper;
import com.caltarix.accommodation.widget.presentation.tracker.api.HomeHotelDealsTracking;
import com.caltarix.domain.adapter.ExposedGetPrimeMembershipStatusInteractor;
import com.caltarix.domain.common.tracking.CrashlyticsController;
import com.caltarix.domain.data.ab.ABTestController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotelDealsCarouselViewModel_Factory implements Factory<HotelDealsCarouselViewModel> {
  private final Provider<GetHomeHotelDealsInteractor> getHomeHotelDealsInteractorProvider;

  private final Provider<CrashlyticsController> crashlyticsControllerProvider;

  private final Provider<HomeHotelDealsTracking> trackingProvider;

  private final Provider<HomeHotelDealsDomainEventsTracking> domainEventsTrackingProvider;

  private final Provider<ExposedGetPrimeMembershipStatusInteractor> primeMembershipStatusInteractorProvider;

  /**
   * The carousel mapper and the fallback mapper in the next field are separate dependencies of
   * different types, and the view model receives one of each.
   */
  private final Provider<HotelDealsCarouselMapper> mapperProvider;

  private final Provider<HotelDealsFallbackMapper> fallbackMapperProvider;

  private final Provider<ABTestController> abTestControllerProvider;

  /**
   * Keeps the providers as given. Because none is called here, a dependency that cannot be built
   * only fails once get() is called.
   */
  public HotelDealsCarouselViewModel_Factory(
      Provider<GetHomeHotelDealsInteractor> getHomeHotelDealsInteractorProvider,
      Provider<CrashlyticsController> crashlyticsControllerProvider,
      Provider<HomeHotelDealsTracking> trackingProvider,
      Provider<HomeHotelDealsDomainEventsTracking> domainEventsTrackingProvider,
      Provider<ExposedGetPrimeMembershipStatusInteractor> primeMembershipStatusInteractorProvider,
      Provider<HotelDealsCarouselMapper> mapperProvider,
      Provider<HotelDealsFallbackMapper> fallbackMapperProvider,
      Provider<ABTestController> abTestControllerProvider) {
    this.getHomeHotelDealsInteractorProvider = getHomeHotelDealsInteractorProvider;
    this.crashlyticsControllerProvider = crashlyticsControllerProvider;
    this.trackingProvider = trackingProvider;
    this.domainEventsTrackingProvider = domainEventsTrackingProvider;
    this.primeMembershipStatusInteractorProvider = primeMembershipStatusInteractorProvider;
    this.mapperProvider = mapperProvider;
    this.fallbackMapperProvider = fallbackMapperProvider;
    this.abTestControllerProvider = abTestControllerProvider;
  }

  @Override
  public HotelDealsCarouselViewModel get() {
    // Each call resolves all eight providers, left to right, and builds a new view model. Nothing
    // is cached here, so any reuse has to come from whoever holds the result.
    return newInstance(getHomeHotelDealsInteractorProvider.get(), crashlyticsControllerProvider.get(), trackingProvider.get(), domainEventsTrackingProvider.get(), primeMembershipStatusInteractorProvider.get(), mapperProvider.get(), fallbackMapperProvider.get(), abTestControllerProvider.get());
  }

  /**
   * Returns a new factory around the given providers. Like the constructor it does not call them,
   * so it is cheap to invoke.
   */
  public static HotelDealsCarouselViewModel_Factory create(
      Provider<GetHomeHotelDealsInteractor> getHomeHotelDealsInteractorProvider,
      Provider<CrashlyticsController> crashlyticsControllerProvider,
      Provider<HomeHotelDealsTracking> trackingProvider,
      Provider<HomeHotelDealsDomainEventsTracking> domainEventsTrackingProvider,
      Provider<ExposedGetPrimeMembershipStatusInteractor> primeMembershipStatusInteractorProvider,
      Provider<HotelDealsCarouselMapper> mapperProvider,
      Provider<HotelDealsFallbackMapper> fallbackMapperProvider,
      Provider<ABTestController> abTestControllerProvider) {
    return new HotelDealsCarouselViewModel_Factory(getHomeHotelDealsInteractorProvider, crashlyticsControllerProvider, trackingProvider, domainEventsTrackingProvider, primeMembershipStatusInteractorProvider, mapperProvider, fallbackMapperProvider, abTestControllerProvider);
  }

  /**
   * Builds the view model directly from resolved dependencies, without providers. The parameter
   * order mirrors the view model constructor, from the deals interactor first to ABTestController
   * eighth.
   */
  public static HotelDealsCarouselViewModel newInstance(
      GetHomeHotelDealsInteractor getHomeHotelDealsInteractor,
      CrashlyticsController crashlyticsController, HomeHotelDealsTracking tracking,
      HomeHotelDealsDomainEventsTracking domainEventsTracking,
      ExposedGetPrimeMembershipStatusInteractor primeMembershipStatusInteractor,
      HotelDealsCarouselMapper mapper, HotelDealsFallbackMapper fallbackMapper,
      ABTestController abTestController) {
    return new HotelDealsCarouselViewModel(getHomeHotelDealsInteractor, crashlyticsController, tracking, domainEventsTracking, primeMembershipStatusInteractor, mapper, fallbackMapper, abTestController);
  }
}
