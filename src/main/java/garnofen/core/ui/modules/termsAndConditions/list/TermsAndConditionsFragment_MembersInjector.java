/*
 * Sets the list fragment's two injected fields, the view-model factory and the analytics
 * screen-view helper. injectMembers fills them from the held providers, while the static helpers
 * let the component assign values it has resolved itself.
 */
package garnofen.core.ui.modules.termsAndConditions.list;

import androidx.lifecycle.ViewModelProvider;

import garnofen.core.ui.analytics.AnalyticsScreenViewHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TermsAndConditionsFragment_MembersInjector implements MembersInjector<TermsAndConditionsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider;

  public TermsAndConditionsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsScreenViewHelperProvider = analyticsScreenViewHelperProvider;
  }

  public static MembersInjector<TermsAndConditionsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider) {
    return new TermsAndConditionsFragment_MembersInjector(viewModelFactoryProvider, analyticsScreenViewHelperProvider);
  }

  @Override
  public void injectMembers(TermsAndConditionsFragment instance) {
    // The factory is fetched and assigned before the helper; each provider's get() runs once per
    // injectMembers call.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalyticsScreenViewHelper(instance, analyticsScreenViewHelperProvider.get());
  }

  public static void injectViewModelFactory(TermsAndConditionsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Writes the fragment's field directly, which requires that field to be accessible from this
    // package.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAnalyticsScreenViewHelper(TermsAndConditionsFragment instance,
      AnalyticsScreenViewHelper analyticsScreenViewHelper) {
    // Same direct field write as above, done as a separate static method so a component can set
    // the helper without creating an injector.
    instance.analyticsScreenViewHelper = analyticsScreenViewHelper;
  }
}
