/*
 * Builds AbandonmentUseCase instances for Dagger from four providers: an Engine and three Strings
 * for client id, environment and language, each read from its provider only when get() is called.
 */
package garnofen.core.ui.modules.user.usecase;

import garnofen.core.data.scope.Engine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AbandonmentUseCase_Factory implements Factory<AbandonmentUseCase> {
  private final Provider<Engine> engineProvider;

  private final Provider<String> clientIdProvider;

  private final Provider<String> environmentProvider;

  private final Provider<String> languageProvider;

  public AbandonmentUseCase_Factory(Provider<Engine> engineProvider,
      Provider<String> clientIdProvider, Provider<String> environmentProvider,
      Provider<String> languageProvider) {
    this.engineProvider = engineProvider;
    this.clientIdProvider = clientIdProvider;
    this.environmentProvider = environmentProvider;
    this.languageProvider = languageProvider;
  }

  @Override
  public AbandonmentUseCase get() {
    // Every call asks each provider again and constructs a new use case, so nothing is cached
    // here; any scoping depends on the providers handed to create.
    return newInstance(engineProvider.get(), clientIdProvider.get(), environmentProvider.get(), languageProvider.get());
  }

  public static AbandonmentUseCase_Factory create(Provider<Engine> engineProvider,
      Provider<String> clientIdProvider, Provider<String> environmentProvider,
      Provider<String> languageProvider) {
    return new AbandonmentUseCase_Factory(engineProvider, clientIdProvider, environmentProvider, languageProvider);
  }

  /**
   * The three String arguments share one type, so only their position separates client id,
   * environment and language.
   */
  public static AbandonmentUseCase newInstance(Engine engine, String clientId, String environment,
      String language) {
    return new AbandonmentUseCase(engine, clientId, environment, language);
  }
}
