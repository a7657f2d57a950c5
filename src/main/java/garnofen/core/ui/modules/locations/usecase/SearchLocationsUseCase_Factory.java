/*
 * Supplies SearchLocationsUseCase instances to the Dagger graph, each built around the
 * LocationsAPI2 that the provider returns when get() is called. create() only stores the provider,
 * while newInstance builds a use case directly from an API instance.
 */
package garnofen.core.ui.modules.locations.usecase;

import dagger.internal.Factory;
import garnofen.api.ota.common.locations.api.LocationsAPI2;
import javax.inject.Provider;

public final class SearchLocationsUseCase_Factory implements Factory<SearchLocationsUseCase> {
  private final Provider<LocationsAPI2> locationsAPI2Provider;

  public SearchLocationsUseCase_Factory(Provider<LocationsAPI2> locationsAPI2Provider) {
    this.locationsAPI2Provider = locationsAPI2Provider;
  }

  @Override
  public SearchLocationsUseCase get() {
    // Returns a new use case on every call.
    return newInstance(locationsAPI2Provider.get());
  }

  public static SearchLocationsUseCase_Factory create(Provider<LocationsAPI2> locationsAPI2Provider) {
    return new SearchLocationsUseCase_Factory(locationsAPI2Provider);
  }

  public static SearchLocationsUseCase newInstance(LocationsAPI2 locationsAPI2) {
    return new SearchLocationsUseCase(locationsAPI2);
  }
}
