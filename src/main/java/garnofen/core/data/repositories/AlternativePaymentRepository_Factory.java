/*
 * Supplies AlternativePaymentRepository instances from two providers, a dispatcher provider and a
 * payment service, which get() reads on each call before building the repository through
 * newInstance.
 */
package garnofen.core.data.repositories;

import garnofen.api.ota.rental.service.AlternativePaymentService;
import garnofen.core.utils.CoroutinesDispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlternativePaymentRepository_Factory implements Factory<AlternativePaymentRepository> {
  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  private final Provider<AlternativePaymentService> serviceProvider;

  public AlternativePaymentRepository_Factory(
      Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<AlternativePaymentService> serviceProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AlternativePaymentRepository get() {
    // Each call builds a separate repository, asking both providers for values again every time.
    return newInstance(dispatcherProvider.get(), serviceProvider.get());
  }

  /**
   * Both create and the public constructor yield a factory that only holds the given providers; no
   * value is read until get() runs.
   */
  public static AlternativePaymentRepository_Factory create(
      Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<AlternativePaymentService> serviceProvider) {
    return new AlternativePaymentRepository_Factory(dispatcherProvider, serviceProvider);
  }

  public static AlternativePaymentRepository newInstance(CoroutinesDispatcherProvider dispatcher,
      AlternativePaymentService service) {
    return new AlternativePaymentRepository(dispatcher, service);
  }
}
