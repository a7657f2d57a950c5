/*
 * Sets the one injectable field of a SupplierBenefitsAddDiscountFragment, its view model factory.
 * injectMembers draws a value from the stored provider on each call. The static setter takes a
 * value directly, and the add-discount component calls it that way.
 */
package garnofen.core.ui.modules.supplierbenefits;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SupplierBenefitsAddDiscountFragment_MembersInjector implements MembersInjector<SupplierBenefitsAddDiscountFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SupplierBenefitsAddDiscountFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SupplierBenefitsAddDiscountFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SupplierBenefitsAddDiscountFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SupplierBenefitsAddDiscountFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SupplierBenefitsAddDiscountFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The field is written directly, so it must be non-private and visible from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
