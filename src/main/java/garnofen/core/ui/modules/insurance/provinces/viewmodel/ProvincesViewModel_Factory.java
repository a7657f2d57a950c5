/*
 * Each get asks its provider for a ProvincesUseCase and builds a new ProvincesViewModel from it.
 * DaggerProvincesComponent casts this provider to Provider<ViewModel> and makes it the only entry
 * of the map given to its DaggerViewModelFactory.
 */
package garnofen.core.ui.modules.insurance.provinces.viewmodel;

import garnofen.core.ui.modules.insurance.provinces.usecase.ProvincesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvincesViewModel_Factory implements Factory<ProvincesViewModel> {
  private final Provider<ProvincesUseCase> provinceUseCaseProvider;

  public ProvincesViewModel_Factory(Provider<ProvincesUseCase> provinceUseCaseProvider) {
    this.provinceUseCaseProvider = provinceUseCaseProvider;
  }

  @Override
  public ProvincesViewModel get() {
    return newInstance(provinceUseCaseProvider.get());
  }

  public static ProvincesViewModel_Factory create(Provider<ProvincesUseCase> provinceUseCaseProvider) {
    return new ProvincesViewModel_Factory(provinceUseCaseProvider);
  }

  public static ProvincesViewModel newInstance(ProvincesUseCase provinceUseCase) {
    return new ProvincesViewModel(provinceUseCase);
  }
}
