/*
 * Sets the view-model factory field of a PayLaterBottomSheet. injectMembers asks the stored
 * provider for a factory each time it runs and passes it to the static setter.
 * DaggerPayLaterComponent calls that setter directly with a factory it builds itself.
 */
package garnofen.core.ui.modules.payLater;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayLaterBottomSheet_MembersInjector implements MembersInjector<PayLaterBottomSheet> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryModuleProvider;

  public PayLaterBottomSheet_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryModuleProvider) {
    this.viewModelFactoryModuleProvider = viewModelFactoryModuleProvider;
  }

  public static MembersInjector<PayLaterBottomSheet> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryModuleProvider) {
    return new PayLaterBottomSheet_MembersInjector(viewModelFactoryModuleProvider);
  }

  @Override
  public void injectMembers(PayLaterBottomSheet instance) {
    // The provider is only asked at injection time, so building this injector resolves nothing.
    injectViewModelFactoryModule(instance, viewModelFactoryModuleProvider.get());
  }

  public static void injectViewModelFactoryModule(PayLaterBottomSheet instance,
      ViewModelProvider.Factory viewModelFactoryModule) {
    // No null check, so a null factory is stored as given.
    instance.viewModelFactoryModule = viewModelFactoryModule;
  }
}
