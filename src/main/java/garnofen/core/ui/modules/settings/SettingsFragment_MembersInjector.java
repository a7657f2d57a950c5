/*
 * Fills three fields of a SettingsFragment: its view model factory, its analytics screen view
 * helper and its languages object. injectMembers draws one value from each stored provider and
 * passes it to the matching static setter. The static setters can also be called directly with
 * values already in hand, and DaggerSettingsComponent does this without building an instance of
 * this class.
 */
package garnofen.core.ui.modules.settings;

import androidx.lifecycle.ViewModelProvider;

import garnofen.core.ui.analytics.AnalyticsScreenViewHelper;
import garnofen.core.utils.Languages;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider;

  private final Provider<Languages> languagesProvider;

  public SettingsFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider,
      Provider<Languages> languagesProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsScreenViewHelperProvider = analyticsScreenViewHelperProvider;
    this.languagesProvider = languagesProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider,
      Provider<Languages> languagesProvider) {
    return new SettingsFragment_MembersInjector(viewModelFactoryProvider, analyticsScreenViewHelperProvider, languagesProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // Each provider is asked once per call, so a provider that builds new objects gives each
    // fragment its own instance; the three assignments do not depend on one another's order.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalyticsScreenViewHelper(instance, analyticsScreenViewHelperProvider.get());
    injectLanguages(instance, languagesProvider.get());
  }

  public static void injectViewModelFactory(SettingsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The field is written directly, so it must be non-private and visible from this package.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAnalyticsScreenViewHelper(SettingsFragment instance,
      AnalyticsScreenViewHelper analyticsScreenViewHelper) {
    instance.analyticsScreenViewHelper = analyticsScreenViewHelper;
  }

  public static void injectLanguages(SettingsFragment instance, Languages languages) {
    instance.languages = languages;
  }
}
