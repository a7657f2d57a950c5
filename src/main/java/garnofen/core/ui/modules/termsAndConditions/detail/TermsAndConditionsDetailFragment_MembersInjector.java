/*
 * Assigns the detail fragment's view-model factory field in one of two ways: injectMembers pulls a
 * value from the held provider, while the static helper lets a component pass in a value it has
 * already resolved.
 */
package garnofen.core.ui.modules.termsAndConditions.detail;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TermsAndConditionsDetailFragment_MembersInjector implements MembersInjector<TermsAndConditionsDetailFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryModuleProvider;

  public TermsAndConditionsDetailFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryModuleProvider) {
    this.viewModelFactoryModuleProvider = viewModelFactoryModuleProvider;
  }

  public static MembersInjector<TermsAndConditionsDetailFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryModuleProvider) {
    return new TermsAndConditionsDetailFragment_MembersInjector(viewModelFactoryModuleProvider);
  }

  @Override
  public void injectMembers(TermsAndConditionsDetailFragment instance) {
    // The provider is queried on every call, so each injected fragment gets whatever the provider
    // returns at that moment.
    injectViewModelFactoryModule(instance, viewModelFactoryModuleProvider.get());
  }

  public static void injectViewModelFactoryModule(TermsAndConditionsDetailFragment instance,
      ViewModelProvider.Factory viewModelFactoryModule) {
    instance.viewModelFactoryModule = viewModelFactoryModule;
  }
}
