/*
 * Supplies the loading-status use case, a no-argument function returning a Flow of LoadingStatus,
 * to a Dagger graph by delegating to CarsWidgetModule. Each get() takes a repository and an AB
 * test controller from their providers and passes them to the static provide method, which calls
 * the module and rejects a null result.
 */
package com.caltarix.vehiclerental.implementation.legacy.di;

import com.caltarix.domain.data.ab.ABTestController;
import com.caltarix.timeline.api.domain.model.LoadingStatus;
import com.caltarix.vehiclerental.implementation.legacy.domain.repository.CarsWidgetRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.Flow;

public final class CarsWidgetModule_ProvideCarsLoadingStateUseCaseFactory implements Factory<Function0<Flow<LoadingStatus>>> {
  private final CarsWidgetModule module;

  private final Provider<CarsWidgetRepository> repositoryProvider;

  private final Provider<ABTestController> abTestControllerProvider;

  /**
   * The constructor only stores references, so no repository or controller is created until get()
   * runs.
   */
  public CarsWidgetModule_ProvideCarsLoadingStateUseCaseFactory(CarsWidgetModule module,
      Provider<CarsWidgetRepository> repositoryProvider,
      Provider<ABTestController> abTestControllerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.abTestControllerProvider = abTestControllerProvider;
  }

  @Override
  public Function0<Flow<LoadingStatus>> get() {
    // Both providers are read on every call, so whether callers share a repository or controller
    // depends on how those providers are scoped, not on this class.
    return provideCarsLoadingStateUseCase(module, repositoryProvider.get(), abTestControllerProvider.get());
  }

  public static CarsWidgetModule_ProvideCarsLoadingStateUseCaseFactory create(
      CarsWidgetModule module, Provider<CarsWidgetRepository> repositoryProvider,
      Provider<ABTestController> abTestControllerProvider) {
    return new CarsWidgetModule_ProvideCarsLoadingStateUseCaseFactory(module, repositoryProvider, abTestControllerProvider);
  }

  public static Function0<Flow<LoadingStatus>> provideCarsLoadingStateUseCase(
      CarsWidgetModule module, CarsWidgetRepository repository, ABTestController abTestController) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null never enters the graph.
    return Preconditions.checkNotNullFromProvides(module.provideCarsLoadingStateUseCase(repository, abTestController));
  }
}
