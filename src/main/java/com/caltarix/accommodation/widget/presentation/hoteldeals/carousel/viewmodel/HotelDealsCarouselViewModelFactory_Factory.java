/*
 * Supplies HotelDealsCarouselViewModelFactory objects for dependency injection from eight
 * providers. They cover the deals interactor, the Crashlytics controller, two tracking interfaces,
 * the membership status interactor, the carousel and fallback mappers, and ABTestController. The
 * constructor and create() only store the providers. get() resolves all eight and forwards them to
 * newInstance, which calls the factory's constructor. Its fields and methods mirror
 * HotelDealsCarouselViewModel_Factory one for one, so both build from the same dependency set.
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

public final class HotelDealsCarouselViewModelFactory_Factory implements Factory<HotelDealsCarouselViewModelFactory> {
  private final Provider<GetHomeHotelDealsInteractor> getHomeHotelDealsInteractorProvider;

  private final Provider<CrashlyticsController> crashlyticsControllerProvider;

  /**
   * Two tracking providers are kept apart by type: HomeHotelDealsTracking here and
   * HomeHotelDealsDomainEventsTracking in the next field.
   */
  private final Provider<HomeHotelDealsTracking> trackingProvider;

  private final Provider<HomeHotelDealsDomainEventsTracking> domainEventsTrackingProvider;

  private final Provider<ExposedGetPrimeMembershipStatusInteractor> primeMembershipStatusInteractorProvider;

  /**
   * This provider and fallbackMapperProvider supply two distinct mapper types, and both values go
   * to the same constructor.
   */
  private final Provider<HotelDealsCarouselMapper> mapperProvider;

  private final Provider<HotelDealsFallbackMapper> fallbackMapperProvider;

  private final Provider<ABTestController> abTestControllerProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get() runs. A
   * null provider is not checked here and would only throw a NullPointerException inside get().
   */
  public HotelDealsCarouselViewModelFactory_Factory(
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
  public HotelDealsCarouselViewModelFactory get() {
    // Calls all eight providers left to right in constructor order and builds a new factory object
    // on each call; nothing is cached here.
    return newInstance(getHomeHotelDealsInteractorProvider.get(), crashlyticsControllerProvider.get(), trackingProvider.get(), domainEventsTrackingProvider.get(), primeMembershipStatusInteractorProvider.get(), mapperProvider.get(), fallbackMapperProvider.get(), abTestControllerProvider.get());
  }

  /**
   * Static shortcut that does the same as the public constructor and takes the same argument
   * order.
   */
  public static HotelDealsCarouselViewModelFactory_Factory create(
      Provider<GetHomeHotelDealsInteractor> getHomeHotelDealsInteractorProvider,
      Provider<CrashlyticsController> crashlyticsControllerProvider,
      Provider<HomeHotelDealsTracking> trackingProvider,
      Provider<HomeHotelDealsDomainEventsTracking> domainEventsTrackingProvider,
      Provider<ExposedGetPrimeMembershipStatusInteractor> primeMembershipStatusInteractorProvider,
      Provider<HotelDealsCarouselMapper> mapperProvider,
      Provider<HotelDealsFallbackMapper> fallbackMapperProvider,
      Provider<ABTestController> abTestControllerProvider) {
    return new HotelDealsCarouselViewModelFactory_Factory(getHomeHotelDealsInteractorProvider, crashlyticsControllerProvider, trackingProvider, domainEventsTrackingProvider, primeMembershipStatusInteractorProvider, mapperProvider, fallbackMapperProvider, abTestControllerProvider);
  }

  /**
   * Forwards its arguments by position to the HotelDealsCarouselViewModelFactory constructor, so
   * their order must stay in step with it, from the deals interactor first to ABTestController
   * last. Callers that already hold the dependencies can use it and skip the providers.
   */
  public static HotelDealsCarouselViewModelFactory newInstance(
      GetHomeHotelDealsInteractor getHomeHotelDealsInteractor,
      CrashlyticsController crashlyticsController, HomeHotelDealsTracking tracking,
      HomeHotelDealsDomainEventsTracking domainEventsTracking,
      ExposedGetPrimeMembershipStatusInteractor primeMembershipStatusInteractor,
      HotelDealsCarouselMapper mapper, HotelDealsFallbackMapper fallbackMapper,
      ABTestController abTestController) {
    return new HotelDealsCarouselViewModelFactory(getHomeHotelDealsInteractor, crashlyticsController, tracking, domainEventsTracking, primeMembershipStatusInteractor, mapper, fallbackMapper, abTestController);
  }
}
