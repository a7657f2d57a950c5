/*
 * Binds a Function0 that returns a Flow of LoadingStatus, which C4arWidgetModule builds from a
 * C4arWidgetRepository. get() takes the repository from its provider and passes it, with the
 * module, to the static helper. The helper calls the module's provide method and checks the result
 * for null.
 */
package com.caltarix.implementation.widgets.timeline.c4arwidget.di;

import com.caltarix.implementation.widgets.timeline.c4arwidget.domain.repository.C4arWidgetRepository;
import com.caltarix.timeline.api.domain.model.LoadingStatus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.Flow;

public final class C4arWidgetModule_ProvideC4arWidgetLoadingStatusUseCaseFactory implements Factory<Function0<Flow<LoadingStatus>>> {
  private final C4arWidgetModule module;

  private final Provider<C4arWidgetRepository> repositoryProvider;

  public C4arWidgetModule_ProvideC4arWidgetLoadingStatusUseCaseFactory(C4arWidgetModule module,
      Provider<C4arWidgetRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Function0<Flow<LoadingStatus>> get() {
    // The repository is fetched each time get() runs, before the module builds the function around
    // it.
    return provideC4arWidgetLoadingStatusUseCase(module, repositoryProvider.get());
  }

  public static C4arWidgetModule_ProvideC4arWidgetLoadingStatusUseCaseFactory create(
      C4arWidgetModule module, Provider<C4arWidgetRepository> repositoryProvider) {
    return new C4arWidgetModule_ProvideC4arWidgetLoadingStatusUseCaseFactory(module, repositoryProvider);
  }

  public static Function0<Flow<LoadingStatus>> provideC4arWidgetLoadingStatusUseCase(
      C4arWidgetModule instance, C4arWidgetRepository repository) {
    // A null function from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideC4arWidgetLoadingStatusUseCase(repository));
  }
}
