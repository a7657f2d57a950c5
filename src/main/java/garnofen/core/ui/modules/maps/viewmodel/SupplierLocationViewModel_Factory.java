/*
 * Creates SupplierLocationViewModel objects from a GetLocationUseCase provider. get() asks the
 * provider for a use case and builds a new view model on every call, with no caching. The static
 * newInstance lets callers construct one directly from a use case they already have.
 */
package garnofen.core.ui.modules.maps.viewmodel;

import garnofen.core.ui.modules.config.usecases.GetLocationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupplierLocationViewModel_Factory implements Factory<SupplierLocationViewModel> {
  private final Provider<GetLocationUseCase> getLocationUseCaseProvider;

  public SupplierLocationViewModel_Factory(
      Provider<GetLocationUseCase> getLocationUseCaseProvider) {
    this.getLocationUseCaseProvider = getLocationUseCaseProvider;
  }

  @Override
  public SupplierLocationViewModel get() {
    return newInstance(getLocationUseCaseProvider.get());
  }

  /**
   * DaggerSupplierComponent calls this with its GetLocationUseCase provider, and the result serves
   * as its view-model provider.
   */
  public static SupplierLocationViewModel_Factory create(
      Provider<GetLocationUseCase> getLocationUseCaseProvider) {
    return new SupplierLocationViewModel_Factory(getLocationUseCaseProvider);
  }

  public static SupplierLocationViewModel newInstance(GetLocationUseCase getLocationUseCase) {
    return new SupplierLocationViewModel(getLocationUseCase);
  }
}
