/*
 * Fills the two injectable fields of SupplierMarkerBottomSheetFragment: the
 * ViewModelProvider.Factory and Languages. injectMembers takes one object from each Provider and
 * assigns them in that order. The static setters let a caller with ready-made objects skip the
 * providers. DaggerSupplierComponent does this, passing a DaggerViewModelFactory and the Languages
 * from AppComponent.
 */
package garnofen.core.ui.modules.maps.view;

import androidx.lifecycle.ViewModelProvider;

import garnofen.core.utils.Languages;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SupplierMarkerBottomSheetFragment_MembersInjector implements MembersInjector<SupplierMarkerBottomSheetFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryModuleProvider;

  private final Provider<Languages> languagesProvider;

  public SupplierMarkerBottomSheetFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryModuleProvider,
      Provider<Languages> languagesProvider) {
    this.viewModelFactoryModuleProvider = viewModelFactoryModuleProvider;
    this.languagesProvider = languagesProvider;
  }

  /**
   * Static factory mirroring the constructor, which returns the injector as the MembersInjector
   * interface.
   */
  public static MembersInjector<SupplierMarkerBottomSheetFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryModuleProvider,
      Provider<Languages> languagesProvider) {
    return new SupplierMarkerBottomSheetFragment_MembersInjector(
        viewModelFactoryModuleProvider,
        languagesProvider);
  }

  @Override
  public void injectMembers(SupplierMarkerBottomSheetFragment instance) {
    // Both providers are queried on every injection. Whether fragments share a factory or a
    // Languages object depends on the providers given.
    injectViewModelFactoryModule(instance, viewModelFactoryModuleProvider.get());
    injectLanguages(instance, languagesProvider.get());
  }

  /**
   * Direct field assignment with no null check; the field must be visible from this package.
   */
  public static void injectViewModelFactoryModule(
      SupplierMarkerBottomSheetFragment instance,
      ViewModelProvider.Factory viewModelFactoryModule) {
    instance.viewModelFactoryModule = viewModelFactoryModule;
  }

  public static void injectLanguages(SupplierMarkerBottomSheetFragment instance,
      Languages languages) {
    instance.languages = languages;
  }
}
