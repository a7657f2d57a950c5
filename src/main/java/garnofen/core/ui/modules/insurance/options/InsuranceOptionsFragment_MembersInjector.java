/*
 * Fills three fields of an InsuranceOptionsFragment: a flow-type String, a
 * ViewModelProvider.Factory and an AnalyticsScreenViewHelper. The Providers are stored at
 * construction. injectMembers draws one value from each in turn and passes it to a static setter
 * that assigns the fragment's field directly. A component that already holds the values can use
 * the static setters on their own.
 */
package garnofen.core.ui.modules.insurance.options;

import androidx.lifecycle.ViewModelProvider;

import garnofen.core.ui.analytics.AnalyticsScreenViewHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InsuranceOptionsFragment_MembersInjector implements MembersInjector<InsuranceOptionsFragment> {
  /**
   * Unlike the other two Providers, this one yields a plain String rather than a service object.
   * injectMembers reads it once per injection.
   */
  private final Provider<String> flowTypeProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider;

  public InsuranceOptionsFragment_MembersInjector(Provider<String> flowTypeProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider) {
    this.flowTypeProvider = flowTypeProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsScreenViewHelperProvider = analyticsScreenViewHelperProvider;
  }

  public static MembersInjector<InsuranceOptionsFragment> create(
      Provider<String> flowTypeProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider) {
    return new InsuranceOptionsFragment_MembersInjector(flowTypeProvider, viewModelFactoryProvider, analyticsScreenViewHelperProvider);
  }

  @Override
  public void injectMembers(InsuranceOptionsFragment instance) {
    // The flow type is set before the factory, but each setter only assigns a field, so the order
    // has no effect on the result.
    injectFlowType(instance, flowTypeProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalyticsScreenViewHelper(instance, analyticsScreenViewHelperProvider.get());
  }

  /**
   * The String is stored as given, with no check for null or empty text.
   */
  public static void injectFlowType(InsuranceOptionsFragment instance, String flowType) {
    instance.flowType = flowType;
  }

  public static void injectViewModelFactory(InsuranceOptionsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAnalyticsScreenViewHelper(InsuranceOptionsFragment instance,
      AnalyticsScreenViewHelper analyticsScreenViewHelper) {
    instance.analyticsScreenViewHelper = analyticsScreenViewHelper;
  }
}
