/*
 * Fills the injectable fields of an existing AvailabilityFragment rather than constructing one.
 * injectMembers reads one value from each of the seven providers and writes it through the
 * matching static inject method. Because those methods assign the fragment's fields directly from
 * this package, those fields cannot be private. The static methods can also be called one at a
 * time to set a single field.
 */
package garnofen.core.ui.modules.vehicle.list;

import androidx.lifecycle.ViewModelProvider;

import garnofen.core.ui.analytics.AnalyticsScreenViewHelper;
import garnofen.core.ui.modules.vehicle.CarBlockUseCase;
import garnofen.core.utils.Languages;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AvailabilityFragment_MembersInjector implements MembersInjector<AvailabilityFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Languages> languagesProvider;

  private final Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider;

  /**
   * flowTypeProvider and environmentProvider share the type Provider<String>, so they are told
   * apart only by position; swapping them in the constructor or create call would compile and
   * silently put each string in the other field.
   */
  private final Provider<String> flowTypeProvider;

  private final Provider<String> environmentProvider;

  /**
   * Yields a boxed Boolean that injectMembers unboxes for injectIsCustomCashTreatment, so a null
   * value would throw NullPointerException before carBlockUseCase is set.
   */
  private final Provider<Boolean> isCustomCashTreatmentProvider;

  private final Provider<CarBlockUseCase> carBlockUseCaseProvider;

  public AvailabilityFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Languages> languagesProvider,
      Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider,
      Provider<String> flowTypeProvider, Provider<String> environmentProvider,
      Provider<Boolean> isCustomCashTreatmentProvider,
      Provider<CarBlockUseCase> carBlockUseCaseProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.languagesProvider = languagesProvider;
    this.analyticsScreenViewHelperProvider = analyticsScreenViewHelperProvider;
    this.flowTypeProvider = flowTypeProvider;
    this.environmentProvider = environmentProvider;
    this.isCustomCashTreatmentProvider = isCustomCashTreatmentProvider;
    this.carBlockUseCaseProvider = carBlockUseCaseProvider;
  }

  /**
   * Static counterpart of the constructor with the same parameter order, including the two
   * positional String providers.
   */
  public static MembersInjector<AvailabilityFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Languages> languagesProvider,
      Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider,
      Provider<String> flowTypeProvider, Provider<String> environmentProvider,
      Provider<Boolean> isCustomCashTreatmentProvider,
      Provider<CarBlockUseCase> carBlockUseCaseProvider) {
    return new AvailabilityFragment_MembersInjector(viewModelFactoryProvider, languagesProvider, analyticsScreenViewHelperProvider, flowTypeProvider, environmentProvider, isCustomCashTreatmentProvider, carBlockUseCaseProvider);
  }

  /**
   * Fields are written in a fixed order, and each call asks every provider again, so injecting the
   * same fragment twice replaces every field with freshly provided values.
   */
  @Override
  public void injectMembers(AvailabilityFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLanguages(instance, languagesProvider.get());
    injectAnalyticsScreenViewHelper(instance, analyticsScreenViewHelperProvider.get());
    injectFlowType(instance, flowTypeProvider.get());
    injectEnvironment(instance, environmentProvider.get());
    injectIsCustomCashTreatment(instance, isCustomCashTreatmentProvider.get());
    injectCarBlockUseCase(instance, carBlockUseCaseProvider.get());
  }

  public static void injectViewModelFactory(AvailabilityFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectLanguages(AvailabilityFragment instance, Languages languages) {
    instance.languages = languages;
  }

  public static void injectAnalyticsScreenViewHelper(AvailabilityFragment instance,
      AnalyticsScreenViewHelper analyticsScreenViewHelper) {
    instance.analyticsScreenViewHelper = analyticsScreenViewHelper;
  }

  public static void injectFlowType(AvailabilityFragment instance, String flowType) {
    instance.flowType = flowType;
  }

  public static void injectEnvironment(AvailabilityFragment instance, String environment) {
    instance.environment = environment;
  }

  public static void injectIsCustomCashTreatment(AvailabilityFragment instance,
      boolean isCustomCashTreatment) {
    instance.isCustomCashTreatment = isCustomCashTreatment;
  }

  public static void injectCarBlockUseCase(AvailabilityFragment instance,
      CarBlockUseCase carBlockUseCase) {
    instance.carBlockUseCase = carBlockUseCase;
  }
}
