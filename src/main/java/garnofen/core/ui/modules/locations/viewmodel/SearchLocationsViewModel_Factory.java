/*
 * Supplies SearchLocationsViewModel instances to the dependency graph from six providers. The
 * constructor only stores the providers and resolves none of them. Each get() call then asks every
 * provider for its current instance and passes the six results to newInstance, so each call builds
 * a new view model. Whether the dependencies are shared between calls depends on how the providers
 * are scoped. create() is a static way to build the factory, and newInstance() builds a view model
 * from ready instances without any providers.
 */
package garnofen.core.ui.modules.locations.viewmodel;

import com.garnofen.analytics_tracker.tracker.AnalyticsTracker;
import dagger.internal.Factory;
import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.locations.usecase.SearchLocationsUseCase;
import garnofen.core.utils.CoroutinesDispatcherProvider;
import garnofen.core.utils.location.GeocoderWrapper;
import garnofen.core.utils.location.LocationWrapper;
import javax.inject.Provider;

public final class SearchLocationsViewModel_Factory implements Factory<SearchLocationsViewModel> {
  /**
   * Fields hold providers rather than instances, so a dependency is only created or fetched when
   * get() runs.
   */
  private final Provider<CoroutinesDispatcherProvider> dispatchersProvider;

  private final Provider<SearchLocationsUseCase> searchLocationsUseCaseProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<LocationWrapper> locationWrapperProvider;

  private final Provider<GeocoderWrapper> geocoderWrapperProvider;

  private final Provider<SessionData> sessionDataProvider;

  public SearchLocationsViewModel_Factory(Provider<CoroutinesDispatcherProvider> dispatchersProvider, Provider<SearchLocationsUseCase> searchLocationsUseCaseProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<LocationWrapper> locationWrapperProvider, Provider<GeocoderWrapper> geocoderWrapperProvider, Provider<SessionData> sessionDataProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.searchLocationsUseCaseProvider = searchLocationsUseCaseProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.locationWrapperProvider = locationWrapperProvider;
    this.geocoderWrapperProvider = geocoderWrapperProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public SearchLocationsViewModel get() {
    // The providers are resolved in constructor order on every call, and their results go straight
    // to newInstance, so repeated calls give distinct view models.
    return newInstance(dispatchersProvider.get(), searchLocationsUseCaseProvider.get(), analyticsTrackerProvider.get(), locationWrapperProvider.get(), geocoderWrapperProvider.get(), sessionDataProvider.get());
  }

  /**
   * Same as calling the constructor, with the arguments in the same order.
   */
  public static SearchLocationsViewModel_Factory create(Provider<CoroutinesDispatcherProvider> dispatchersProvider, Provider<SearchLocationsUseCase> searchLocationsUseCaseProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<LocationWrapper> locationWrapperProvider, Provider<GeocoderWrapper> geocoderWrapperProvider, Provider<SessionData> sessionDataProvider) {
    return new SearchLocationsViewModel_Factory(dispatchersProvider, searchLocationsUseCaseProvider, analyticsTrackerProvider, locationWrapperProvider, geocoderWrapperProvider, sessionDataProvider);
  }

  /**
   * The argument order must match the SearchLocationsViewModel constructor, because the values are
   * passed through positionally.
   */
  public static SearchLocationsViewModel newInstance(CoroutinesDispatcherProvider dispatchers, SearchLocationsUseCase searchLocationsUseCase, AnalyticsTracker analyticsTracker, LocationWrapper locationWrapper, GeocoderWrapper geocoderWrapper, SessionData sessionData) {
    return new SearchLocationsViewModel(dispatchers, searchLocationsUseCase, analyticsTracker, locationWrapper, geocoderWrapper, sessionData);
  }
}
