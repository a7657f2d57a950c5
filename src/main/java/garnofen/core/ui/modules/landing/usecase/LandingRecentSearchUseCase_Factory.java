/*
 * Builds LandingRecentSearchUseCase from a recent-searches repository and a coroutine dispatcher
 * provider. DaggerLandingComponent wires this factory with AppComponent's repository and a
 * dispatcher provider created inline. Its get() feeds LandingViewModel's factory, and newInstance
 * skips the providers entirely.
 */
package garnofen.core.ui.modules.landing.usecase;

import garnofen.core.db.RecentSearchesRepository;
import garnofen.core.utils.CoroutinesDispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LandingRecentSearchUseCase_Factory implements Factory<LandingRecentSearchUseCase> {
  private final Provider<RecentSearchesRepository> repositoryProvider;

  private final Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProviderProvider;

  public LandingRecentSearchUseCase_Factory(Provider<RecentSearchesRepository> repositoryProvider, Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProviderProvider) {
    this.repositoryProvider = repositoryProvider;
    this.coroutinesDispatcherProviderProvider = coroutinesDispatcherProviderProvider;
  }

  @Override
  public LandingRecentSearchUseCase get() {
    // Each get() resolves both providers again and returns a new use case, so two calls never
    // share an instance unless the repository provider itself returns the same object.
    return newInstance(repositoryProvider.get(), coroutinesDispatcherProviderProvider.get());
  }

  public static LandingRecentSearchUseCase_Factory create(Provider<RecentSearchesRepository> repositoryProvider, Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProviderProvider) {
    return new LandingRecentSearchUseCase_Factory(repositoryProvider, coroutinesDispatcherProviderProvider);
  }

  public static LandingRecentSearchUseCase newInstance(RecentSearchesRepository repository, CoroutinesDispatcherProvider coroutinesDispatcherProvider) {
    return new LandingRecentSearchUseCase(repository, coroutinesDispatcherProvider);
  }
}
