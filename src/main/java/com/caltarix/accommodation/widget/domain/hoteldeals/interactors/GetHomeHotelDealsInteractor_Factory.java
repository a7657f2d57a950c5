/*
 * Builds GetHomeHotelDealsInteractor objects, the widest wiring point in this package. It takes
 * eight dependencies: three sources of hotel deals (top destination, given cities and
 * personalized), the minimum-deals interactor, the recent-searches interactor, a date helper, the
 * A/B test controller and a coroutine dispatcher. create keeps the eight providers, and get
 * resolves them all and passes them to newInstance. newInstance calls the constructor in the same
 * order. GetDestinationHotelDealsForGivenCitiesInteractor and
 * GetMinimumAmountOfDealsToShowInteractor have their own factories in this document.
 */
package com.caltarix.accommodation.widget.domain.hoteldeals.interactors;

import com.caltarix.domain.data.ab.ABTestController;
import com.caltarix.domain.helpers.DateHelperInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetHomeHotelDealsInteractor_Factory implements Factory<GetHomeHotelDealsInteractor> {
  private final Provider<GetTopDestinationHotelDealsInteractor> getTopDestinationHotelDealsInteractorProvider;

  /**
   * The given-cities interactor takes a GetMinimumAmountOfDealsToShowInteractor of its own. That
   * is in addition to the one passed directly to this interactor through the minimum-deals
   * provider below.
   */
  private final Provider<GetDestinationHotelDealsForGivenCitiesInteractor> getDestinationDealsForGivenCitiesInteractorProvider;

  private final Provider<GetPersonalizedHotelDealsInteractor> getPersonalizedHotelDealsInteractorProvider;

  private final Provider<GetMinimumAmountOfDealsToShowInteractor> getMinimumAmountOfDealsToShowInteractorProvider;

  private final Provider<GetRecentSearchesInteractor> getRecentSearchesProvider;

  /**
   * DateHelperInterface also feeds AccommodationBookingMapper, so date handling here and in the
   * drawer booking mapper comes through the same interface.
   */
  private final Provider<DateHelperInterface> dateHelperProvider;

  private final Provider<ABTestController> abTestControllerProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public GetHomeHotelDealsInteractor_Factory(
      Provider<GetTopDestinationHotelDealsInteractor> getTopDestinationHotelDealsInteractorProvider,
      Provider<GetDestinationHotelDealsForGivenCitiesInteractor> getDestinationDealsForGivenCitiesInteractorProvider,
      Provider<GetPersonalizedHotelDealsInteractor> getPersonalizedHotelDealsInteractorProvider,
      Provider<GetMinimumAmountOfDealsToShowInteractor> getMinimumAmountOfDealsToShowInteractorProvider,
      Provider<GetRecentSearchesInteractor> getRecentSearchesProvider,
      Provider<DateHelperInterface> dateHelperProvider,
      Provider<ABTestController> abTestControllerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.getTopDestinationHotelDealsInteractorProvider = getTopDestinationHotelDealsInteractorProvider;
    this.getDestinationDealsForGivenCitiesInteractorProvider = getDestinationDealsForGivenCitiesInteractorProvider;
    this.getPersonalizedHotelDealsInteractorProvider = getPersonalizedHotelDealsInteractorProvider;
    this.getMinimumAmountOfDealsToShowInteractorProvider = getMinimumAmountOfDealsToShowInteractorProvider;
    this.getRecentSearchesProvider = getRecentSearchesProvider;
    this.dateHelperProvider = dateHelperProvider;
    this.abTestControllerProvider = abTestControllerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public GetHomeHotelDealsInteractor get() {
    // Resolving all eight providers here also builds whatever the nested interactors need. Each
    // call yields a new GetHomeHotelDealsInteractor, even when every dependency is shared.
    return newInstance(getTopDestinationHotelDealsInteractorProvider.get(), getDestinationDealsForGivenCitiesInteractorProvider.get(), getPersonalizedHotelDealsInteractorProvider.get(), getMinimumAmountOfDealsToShowInteractorProvider.get(), getRecentSearchesProvider.get(), dateHelperProvider.get(), abTestControllerProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Accepts providers, so no dependency is resolved until get is called.
   */
  public static GetHomeHotelDealsInteractor_Factory create(
      Provider<GetTopDestinationHotelDealsInteractor> getTopDestinationHotelDealsInteractorProvider,
      Provider<GetDestinationHotelDealsForGivenCitiesInteractor> getDestinationDealsForGivenCitiesInteractorProvider,
      Provider<GetPersonalizedHotelDealsInteractor> getPersonalizedHotelDealsInteractorProvider,
      Provider<GetMinimumAmountOfDealsToShowInteractor> getMinimumAmountOfDealsToShowInteractorProvider,
      Provider<GetRecentSearchesInteractor> getRecentSearchesProvider,
      Provider<DateHelperInterface> dateHelperProvider,
      Provider<ABTestController> abTestControllerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new GetHomeHotelDealsInteractor_Factory(getTopDestinationHotelDealsInteractorProvider, getDestinationDealsForGivenCitiesInteractorProvider, getPersonalizedHotelDealsInteractorProvider, getMinimumAmountOfDealsToShowInteractorProvider, getRecentSearchesProvider, dateHelperProvider, abTestControllerProvider, ioDispatcherProvider);
  }

  /**
   * The eight parameters are in constructor order; since every type differs, reordering them
   * without matching the constructor fails at compile time rather than passing the wrong object.
   */
  public static GetHomeHotelDealsInteractor newInstance(
      GetTopDestinationHotelDealsInteractor getTopDestinationHotelDealsInteractor,
      GetDestinationHotelDealsForGivenCitiesInteractor getDestinationDealsForGivenCitiesInteractor,
      GetPersonalizedHotelDealsInteractor getPersonalizedHotelDealsInteractor,
      GetMinimumAmountOfDealsToShowInteractor getMinimumAmountOfDealsToShowInteractor,
      GetRecentSearchesInteractor getRecentSearches, DateHelperInterface dateHelper,
      ABTestController abTestController, CoroutineDispatcher ioDispatcher) {
    return new GetHomeHotelDealsInteractor(getTopDestinationHotelDealsInteractor, getDestinationDealsForGivenCitiesInteractor, getPersonalizedHotelDealsInteractor, getMinimumAmountOfDealsToShowInteractor, getRecentSearches, dateHelper, abTestController, ioDispatcher);
  }
}
