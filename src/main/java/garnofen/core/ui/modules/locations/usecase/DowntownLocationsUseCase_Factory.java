/*
 * Supplies DowntownLocationsUseCase instances to the Dagger graph, each built around the
 * LocationsAPI2 that the provider returns when get() is called. create() only stores the provider,
 * while newInstance builds a use case directly from an API instance.
 */
package garnofen.core.ui.modules.locations.usecase;

import dagger.internal.Factory;
import garnofen.api.ota.common.locations.api.LocationsAPI2;
import javax.inject.Provider;

public final class DowntownLocationsUseCase_Factory implements Factory<DowntownLocationsUseCase> {
  private final Provider<LocationsAPI2> locationsAPI2Provider;

  public DowntownLocationsUseCase_Factory(Provider<LocationsAPI2> locationsAPI2Provider) {
    this.locationsAPI2Provider = locationsAPI2Provider;
  }

  @Override
  public DowntownLocationsUseCase get() {
    // Returns a new use case on every call.
    return newInstance(locationsAPI2Provider.get());
  }

  public static DowntownLocationsUseCase_Factory create(Provider<LocationsAPI2> locationsAPI2Provider) {
    return new DowntownLocationsUseCase_Factory(locationsAPI2Provider);
  }

  public static DowntownLocationsUseCase newInstance(LocationsAPI2 locationsAPI2) {
    return new DowntownLocationsUseCase(locationsAPI2);
  }
}
