/*
 * Builds a LocationWrapper for the Dagger graph by calling the module's providesLocationWrapper
 * with a Context taken from the injected provider. get() fetches the Context on each call and
 * delegates to the static method, which callers already holding a Context can use directly.
 */
package garnofen.core.ui.modules.locations.di;

import android.content.Context;

import garnofen.core.utils.location.LocationWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchLocationsModule_ProvidesLocationWrapperFactory implements Factory<LocationWrapper> {
  private final SearchLocationsModule module;

  private final Provider<Context> contextProvider;

  public SearchLocationsModule_ProvidesLocationWrapperFactory(SearchLocationsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationWrapper get() {
    // The Context is requested anew on every get(), and the module is called again each time.
    return providesLocationWrapper(module, contextProvider.get());
  }

  public static SearchLocationsModule_ProvidesLocationWrapperFactory create(SearchLocationsModule module,
      Provider<Context> contextProvider) {
    return new SearchLocationsModule_ProvidesLocationWrapperFactory(module, contextProvider);
  }

  public static LocationWrapper providesLocationWrapper(SearchLocationsModule instance, Context context) {
    // A null from the module fails here with an exception instead of reaching the location screen.
    return Preconditions.checkNotNullFromProvides(instance.providesLocationWrapper(context));
  }
}
