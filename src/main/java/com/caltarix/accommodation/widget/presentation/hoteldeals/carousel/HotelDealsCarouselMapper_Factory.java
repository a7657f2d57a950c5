/*
 * Supplies HotelDealsCarouselMapper objects for dependency injection. It holds six providers:
 * localizables, Configuration, the carousel title interactor, ABTestController,
 * DateHelperInterface and HotelDealsCardMapper, which is the type HotelDealsCardMapper_Factory
 * builds. Nothing is resolved when the factory is made. get() resolves all six and passes them to
 * newInstance in constructor order.
 */
package com.caltarix.accommodation.widget.presentation.hoteldeals.carousel;

import com.caltarix.accommodation.widget.domain.hoteldeals.interactors.GetHomeHotelDealCarouselTitleInteractor;
import com.caltarix.accommodation.widget.presentation.hoteldeals.card.HotelDealsCardMapper;
import com.caltarix.domain.adapter.GetLocalizablesInterface;
import com.caltarix.domain.data.ab.ABTestController;
import com.caltarix.domain.entities.Configuration;
import com.caltarix.domain.helpers.DateHelperInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotelDealsCarouselMapper_Factory implements Factory<HotelDealsCarouselMapper> {
  private final Provider<GetLocalizablesInterface> localizablesProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<GetHomeHotelDealCarouselTitleInteractor> getHomeHotelDealCarouselTitleInteractorProvider;

  private final Provider<ABTestController> abTestControllerProvider;

  private final Provider<DateHelperInterface> dateHelperInterfaceProvider;

  /**
   * Yields the card mapper handed to the carousel mapper, with one value requested from this
   * provider on each get() call.
   */
  private final Provider<HotelDealsCardMapper> hotelDealsCardMapperProvider;

  /**
   * Only stores the providers. Calling them here would resolve dependencies before any mapper is
   * requested.
   */
  public HotelDealsCarouselMapper_Factory(
      Provider<GetLocalizablesInterface> localizablesProvider,
      Provider<Configuration> configurationProvider,
      Provider<GetHomeHotelDealCarouselTitleInteractor> getHomeHotelDealCarouselTitleInteractorProvider,
      Provider<ABTestController> abTestControllerProvider,
      Provider<DateHelperInterface> dateHelperInterfaceProvider,
      Provider<HotelDealsCardMapper> hotelDealsCardMapperProvider) {
    this.localizablesProvider = localizablesProvider;
    this.configurationProvider = configurationProvider;
    this.getHomeHotelDealCarouselTitleInteractorProvider = getHomeHotelDealCarouselTitleInteractorProvider;
    this.abTestControllerProvider = abTestControllerProvider;
    this.dateHelperInterfaceProvider = dateHelperInterfaceProvider;
    this.hotelDealsCardMapperProvider = hotelDealsCardMapperProvider;
  }

  @Override
  public HotelDealsCarouselMapper get() {
    // Java evaluates arguments left to right, so the providers are called in this order:
    // localizables, configuration, title interactor, A/B controller, date helper, card mapper.
    // Each call returns a newly constructed mapper.
    return newInstance(localizablesProvider.get(), configurationProvider.get(), getHomeHotelDealCarouselTitleInteractorProvider.get(), abTestControllerProvider.get(), dateHelperInterfaceProvider.get(), hotelDealsCardMapperProvider.get());
  }

  /**
   * Static entry point that wraps the given providers in a new factory without calling them.
   */
  public static HotelDealsCarouselMapper_Factory create(
      Provider<GetLocalizablesInterface> localizablesProvider,
      Provider<Configuration> configurationProvider,
      Provider<GetHomeHotelDealCarouselTitleInteractor> getHomeHotelDealCarouselTitleInteractorProvider,
      Provider<ABTestController> abTestControllerProvider,
      Provider<DateHelperInterface> dateHelperInterfaceProvider,
      Provider<HotelDealsCardMapper> hotelDealsCardMapperProvider) {
    return new HotelDealsCarouselMapper_Factory(localizablesProvider, configurationProvider, getHomeHotelDealCarouselTitleInteractorProvider, abTestControllerProvider, dateHelperInterfaceProvider, hotelDealsCardMapperProvider);
  }

  /**
   * Arguments are forwarded by position to the HotelDealsCarouselMapper constructor, so this order
   * must match it exactly, with the title interactor third and the card mapper last.
   */
  public static HotelDealsCarouselMapper newInstance(GetLocalizablesInterface localizables,
      Configuration configuration,
      GetHomeHotelDealCarouselTitleInteractor getHomeHotelDealCarouselTitleInteractor,
      ABTestController abTestController, DateHelperInterface dateHelperInterface,
      HotelDealsCardMapper hotelDealsCardMapper) {
    return new HotelDealsCarouselMapper(localizables, configuration, getHomeHotelDealCarouselTitleInteractor, abTestController, dateHelperInterface, hotelDealsCardMapper);
  }
}
