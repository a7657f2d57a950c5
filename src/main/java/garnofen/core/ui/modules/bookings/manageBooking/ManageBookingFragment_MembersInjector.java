/*
 * Fills the two injected fields of a ManageBookingFragment by direct assignment, which needs those
 * fields to be reachable from this package rather than private. injectMembers pulls one value from
 * each provider and hands it to the matching static setter. The static setters can also be called
 * on their own, as DaggerManageBookingComponent does, with values it builds itself instead of
 * going through these providers.
 */
package garnofen.core.ui.modules.bookings.manageBooking;

import androidx.lifecycle.ViewModelProvider;

import garnofen.core.utils.Languages;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManageBookingFragment_MembersInjector implements MembersInjector<ManageBookingFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryModuleProvider;

  private final Provider<Languages> languagesProvider;

  public ManageBookingFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryModuleProvider,
      Provider<Languages> languagesProvider) {
    this.viewModelFactoryModuleProvider = viewModelFactoryModuleProvider;
    this.languagesProvider = languagesProvider;
  }

  public static MembersInjector<ManageBookingFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryModuleProvider,
      Provider<Languages> languagesProvider) {
    return new ManageBookingFragment_MembersInjector(viewModelFactoryModuleProvider, languagesProvider);
  }

  @Override
  public void injectMembers(ManageBookingFragment instance) {
    injectViewModelFactoryModule(instance, viewModelFactoryModuleProvider.get());
    injectLanguages(instance, languagesProvider.get());
  }

  public static void injectViewModelFactoryModule(ManageBookingFragment instance,
      ViewModelProvider.Factory viewModelFactoryModule) {
    instance.viewModelFactoryModule = viewModelFactoryModule;
  }

  public static void injectLanguages(ManageBookingFragment instance, Languages languages) {
    instance.languages = languages;
  }
}
