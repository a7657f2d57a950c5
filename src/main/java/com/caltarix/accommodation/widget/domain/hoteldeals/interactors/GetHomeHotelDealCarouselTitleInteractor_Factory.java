/*
 * Builds GetHomeHotelDealCarouselTitleInteractor objects from six dependencies: a prime membership
 * status interactor, the session controller, the recent-searches interactor, an accommodation
 * save-amount interactor, the A/B test controller and a localizables source. The factory only
 * wires these together. It stores six providers and resolves all of them together in get. It then
 * forwards the values in a fixed order to the constructor through newInstance.
 */
package com.caltarix.accommodation.widget.domain.hoteldeals.interactors;

import com.caltarix.accommodation.api.common.GetAccommodationSaveAmountInteractor;
import com.caltarix.domain.adapter.ExposedGetPrimeMembershipStatusInteractor;
import com.caltarix.domain.adapter.GetLocalizablesInterface;
import com.caltarix.domain.core.session.SessionController;
import com.caltarix.domain.data.ab.ABTestController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetHomeHotelDealCarouselTitleInteractor_Factory implements Factory<GetHomeHotelDealCarouselTitleInteractor> {
  private final Provider<ExposedGetPrimeMembershipStatusInteractor> primeMembershipStatusInteractorProvider;

  private final Provider<SessionController> sessionControllerProvider;

  /**
   * GetRecentSearchesInteractor is also a dependency of GetHomeHotelDealsInteractor, so the
   * carousel title and the deals list draw on the same kind of recent-search source.
   */
  private final Provider<GetRecentSearchesInteractor> recentSearchesInteractorProvider;

  private final Provider<GetAccommodationSaveAmountInteractor> getAccommodationSaveAmountInteractorProvider;

  private final Provider<ABTestController> abTestControllerProvider;

  private final Provider<GetLocalizablesInterface> localizablesProvider;

  public GetHomeHotelDealCarouselTitleInteractor_Factory(
      Provider<ExposedGetPrimeMembershipStatusInteractor> primeMembershipStatusInteractorProvider,
      Provider<SessionController> sessionControllerProvider,
      Provider<GetRecentSearchesInteractor> recentSearchesInteractorProvider,
      Provider<GetAccommodationSaveAmountInteractor> getAccommodationSaveAmountInteractorProvider,
      Provider<ABTestController> abTestControllerProvider,
      Provider<GetLocalizablesInterface> localizablesProvider) {
    this.primeMembershipStatusInteractorProvider = primeMembershipStatusInteractorProvider;
    this.sessionControllerProvider = sessionControllerProvider;
    this.recentSearchesInteractorProvider = recentSearchesInteractorProvider;
    this.getAccommodationSaveAmountInteractorProvider = getAccommodationSaveAmountInteractorProvider;
    this.abTestControllerProvider = abTestControllerProvider;
    this.localizablesProvider = localizablesProvider;
  }

  @Override
  public GetHomeHotelDealCarouselTitleInteractor get() {
    // All six providers are resolved on every call, in the order listed, before the constructor
    // runs; an exception from any provider means no interactor is built.
    return newInstance(primeMembershipStatusInteractorProvider.get(), sessionControllerProvider.get(), recentSearchesInteractorProvider.get(), getAccommodationSaveAmountInteractorProvider.get(), abTestControllerProvider.get(), localizablesProvider.get());
  }

  /**
   * Takes providers rather than values, so the factory can exist before any of the six
   * dependencies has been created.
   */
  public static GetHomeHotelDealCarouselTitleInteractor_Factory create(
      Provider<ExposedGetPrimeMembershipStatusInteractor> primeMembershipStatusInteractorProvider,
      Provider<SessionController> sessionControllerProvider,
      Provider<GetRecentSearchesInteractor> recentSearchesInteractorProvider,
      Provider<GetAccommodationSaveAmountInteractor> getAccommodationSaveAmountInteractorProvider,
      Provider<ABTestController> abTestControllerProvider,
      Provider<GetLocalizablesInterface> localizablesProvider) {
    return new GetHomeHotelDealCarouselTitleInteractor_Factory(primeMembershipStatusInteractorProvider, sessionControllerProvider, recentSearchesInteractorProvider, getAccommodationSaveAmountInteractorProvider, abTestControllerProvider, localizablesProvider);
  }

  /**
   * This is the direct constructor path for values that are already resolved. Argument order must
   * match the interactor's constructor; because all six types differ, a misordering is a compile
   * error.
   */
  public static GetHomeHotelDealCarouselTitleInteractor newInstance(
      ExposedGetPrimeMembershipStatusInteractor primeMembershipStatusInteractor,
      SessionController sessionController,
      GetRecentSearchesInteractor recentSearchesInteractor,
      GetAccommodationSaveAmountInteractor getAccommodationSaveAmountInteractor,
      ABTestController abTestController, GetLocalizablesInterface localizables) {
    return new GetHomeHotelDealCarouselTitleInteractor(primeMembershipStatusInteractor, sessionController, recentSearchesInteractor, getAccommodationSaveAmountInteractor, abTestController, localizables);
  }
}
