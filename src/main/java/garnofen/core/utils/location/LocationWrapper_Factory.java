/*
 * Builds LocationWrapper instances for Dagger: create wraps a LocationManager provider, and each
 * get pulls a LocationManager from it and passes it to newInstance.
 */
package garnofen.core.utils.location;

import android.location.LocationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationWrapper_Factory implements Factory<LocationWrapper> {
  private final Provider<LocationManager> lmProvider;

  public LocationWrapper_Factory(Provider<LocationManager> lmProvider) {
    this.lmProvider = lmProvider;
  }

  @Override
  public LocationWrapper get() {
    // The provider is queried on every call, so this factory caches no LocationWrapper itself.
    return newInstance(lmProvider.get());
  }

  public static LocationWrapper_Factory create(Provider<LocationManager> lmProvider) {
    return new LocationWrapper_Factory(lmProvider);
  }

  public static LocationWrapper newInstance(LocationManager lm) {
    return new LocationWrapper(lm);
  }
}
