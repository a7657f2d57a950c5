/*
 * Supplies AbandonmentRepository instances to the dependency graph: the four providers are stored
 * at construction, and each get() call pulls a value from each one and passes them to newInstance,
 * which calls the repository constructor.
 */
package garnofen.core.data.repositories;

import garnofen.api.ota.rental.service.RentalService;
import garnofen.core.data.scope.Engine;
import garnofen.core.utils.CoroutinesDispatcherProvider;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AbandonmentRepository_Factory implements Factory<AbandonmentRepository> {
  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  private final Provider<RentalService> rentalServiceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Engine> engineProvider;

  public AbandonmentRepository_Factory(
      Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<RentalService> rentalServiceProvider, Provider<Gson> gsonProvider,
      Provider<Engine> engineProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.rentalServiceProvider = rentalServiceProvider;
    this.gsonProvider = gsonProvider;
    this.engineProvider = engineProvider;
  }

  @Override
  public AbandonmentRepository get() {
    // A new repository is built on every call; whether the dispatcher, service, Gson or Engine are
    // shared depends on what each provider returns.
    return newInstance(dispatcherProvider.get(), rentalServiceProvider.get(), gsonProvider.get(), engineProvider.get());
  }

  public static AbandonmentRepository_Factory create(
      Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<RentalService> rentalServiceProvider, Provider<Gson> gsonProvider,
      Provider<Engine> engineProvider) {
    return new AbandonmentRepository_Factory(dispatcherProvider, rentalServiceProvider, gsonProvider, engineProvider);
  }

  /**
   * Arguments reach the constructor in the order received, so the parameter order here must follow
   * AbandonmentRepository's constructor.
   */
  public static AbandonmentRepository newInstance(CoroutinesDispatcherProvider dispatcher,
      RentalService rentalService, Gson gson, Engine engine) {
    return new AbandonmentRepository(dispatcher, rentalService, gson, engine);
  }
}
