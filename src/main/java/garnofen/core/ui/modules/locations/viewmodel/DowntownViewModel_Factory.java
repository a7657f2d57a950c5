/*
 * Builds DowntownViewModel instances for the Dagger graph from a DowntownLocationsUseCase
 * provider. get() pulls a use case from the provider on each call and passes it to newInstance.
 * create() only stores the provider, so nothing is built until get() runs.
 */
package garnofen.core.ui.modules.locations.viewmodel;

import dagger.internal.Factory;
import garnofen.core.ui.modules.locations.usecase.DowntownLocationsUseCase;
import javax.inject.Provider;

public final class DowntownViewModel_Factory implements Factory<DowntownViewModel> {
  private final Provider<DowntownLocationsUseCase> downtownLocationsUseCaseProvider;

  public DowntownViewModel_Factory(Provider<DowntownLocationsUseCase> downtownLocationsUseCaseProvider) {
    this.downtownLocationsUseCaseProvider = downtownLocationsUseCaseProvider;
  }

  @Override
  public DowntownViewModel get() {
    // Each call yields a new ViewModel, built around whatever use case the provider returns.
    return newInstance(downtownLocationsUseCaseProvider.get());
  }

  public static DowntownViewModel_Factory create(Provider<DowntownLocationsUseCase> downtownLocationsUseCaseProvider) {
    return new DowntownViewModel_Factory(downtownLocationsUseCaseProvider);
  }

  public static DowntownViewModel newInstance(DowntownLocationsUseCase downtownLocationsUseCase) {
    return new DowntownViewModel(downtownLocationsUseCase);
  }
}
