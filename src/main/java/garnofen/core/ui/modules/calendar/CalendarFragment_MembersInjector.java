/*
 * Fills the two injectable fields of a CalendarFragment: a view-model factory and an analytics
 * screen-view helper. A component can build an instance holding two providers and call
 * injectMembers, which resolves both providers at call time. It can also call the static inject
 * methods directly with values it already has, as the calendar component does.
 */
package garnofen.core.ui.modules.calendar;

import androidx.lifecycle.ViewModelProvider;

import garnofen.core.ui.analytics.AnalyticsScreenViewHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CalendarFragment_MembersInjector implements MembersInjector<CalendarFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryModuleProvider;

  private final Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider;

  public CalendarFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryModuleProvider,
      Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider) {
    this.viewModelFactoryModuleProvider = viewModelFactoryModuleProvider;
    this.analyticsScreenViewHelperProvider = analyticsScreenViewHelperProvider;
  }

  public static MembersInjector<CalendarFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryModuleProvider,
      Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider) {
    return new CalendarFragment_MembersInjector(viewModelFactoryModuleProvider, analyticsScreenViewHelperProvider);
  }

  /**
   * Each call fetches one value from each provider, view-model factory first, and stores nothing
   * between calls.
   */
  @Override
  public void injectMembers(CalendarFragment instance) {
    injectViewModelFactoryModule(instance, viewModelFactoryModuleProvider.get());
    injectAnalyticsScreenViewHelper(instance, analyticsScreenViewHelperProvider.get());
  }

  public static void injectViewModelFactoryModule(CalendarFragment instance,
      ViewModelProvider.Factory viewModelFactoryModule) {
    // Writes the field directly, so the field must stay reachable from this package; a null
    // argument is not checked here.
    instance.viewModelFactoryModule = viewModelFactoryModule;
  }

  public static void injectAnalyticsScreenViewHelper(CalendarFragment instance,
      AnalyticsScreenViewHelper analyticsScreenViewHelper) {
    instance.analyticsScreenViewHelper = analyticsScreenViewHelper;
  }
}
