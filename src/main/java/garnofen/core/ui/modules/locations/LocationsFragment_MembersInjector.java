/*
 * Sets the two injectable fields of a LocationsFragment. injectMembers reads each provider once
 * and passes the value to a static helper that assigns the field directly. The static helpers can
 * also be called on their own by code that already holds the values, as
 * DaggerSearchLocationsComponent does when it injects a fragment.
 */
package garnofen.core.ui.modules.locations;

import androidx.lifecycle.ViewModelProvider;

import garnofen.core.ui.analytics.AnalyticsScreenViewHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationsFragment_MembersInjector implements MembersInjector<LocationsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider;

  public LocationsFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsScreenViewHelperProvider = analyticsScreenViewHelperProvider;
  }

  public static MembersInjector<LocationsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider) {
    return new LocationsFragment_MembersInjector(viewModelFactoryProvider, analyticsScreenViewHelperProvider);
  }

  @Override
  public void injectMembers(LocationsFragment instance) {
    // The view model factory is set before the analytics helper; a provider that throws leaves the
    // later field unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalyticsScreenViewHelper(instance, analyticsScreenViewHelperProvider.get());
  }

  public static void injectViewModelFactory(LocationsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Stored as given with no null check; the fragment field must be visible from this package.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAnalyticsScreenViewHelper(LocationsFragment instance,
      AnalyticsScreenViewHelper analyticsScreenViewHelper) {
    instance.analyticsScreenViewHelper = analyticsScreenViewHelper;
  }
}
