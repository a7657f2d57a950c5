/*
 * Supplies IsEligibleToShowFreeCancellationInSubscriptionInteractor objects to Dagger from four
 * providers: a price-freeze interactor, a subscription offers interactor, the configuration and a
 * coroutine dispatcher. create wraps the providers in a factory, get() pulls one value from each,
 * and newInstance hands them to the interactor's constructor in a fixed order. The only state is
 * the four provider references, which are final and never change after construction.
 */
package com.caltarix.prime.cancellation.domain;

import com.caltarix.domain.entities.Configuration;
import com.caltarix.prime.subscription.domain.interactors.GetSubscriptionOffersInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class IsEligibleToShowFreeCancellationInSubscriptionInteractor_Factory implements Factory<IsEligibleToShowFreeCancellationInSubscriptionInteractor> {
  private final Provider<HasPriceFreezeInteractor> hasPriceFreezeInteractorProvider;

  private final Provider<GetSubscriptionOffersInteractor> getSubscriptionOffersInteractorProvider;

  private final Provider<Configuration> configurationProvider;

  /**
   * Supplies the dispatcher passed as the interactor's last constructor argument; which dispatcher
   * that is depends entirely on the binding behind this provider.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public IsEligibleToShowFreeCancellationInSubscriptionInteractor_Factory(
      Provider<HasPriceFreezeInteractor> hasPriceFreezeInteractorProvider,
      Provider<GetSubscriptionOffersInteractor> getSubscriptionOffersInteractorProvider,
      Provider<Configuration> configurationProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.hasPriceFreezeInteractorProvider = hasPriceFreezeInteractorProvider;
    this.getSubscriptionOffersInteractorProvider = getSubscriptionOffersInteractorProvider;
    this.configurationProvider = configurationProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public IsEligibleToShowFreeCancellationInSubscriptionInteractor get() {
    // Java evaluates arguments left to right, so the providers are queried in field order, each
    // once per call; a provider that throws stops the build before the interactor exists.
    return newInstance(hasPriceFreezeInteractorProvider.get(), getSubscriptionOffersInteractorProvider.get(), configurationProvider.get(), ioDispatcherProvider.get());
  }

  public static IsEligibleToShowFreeCancellationInSubscriptionInteractor_Factory create(
      Provider<HasPriceFreezeInteractor> hasPriceFreezeInteractorProvider,
      Provider<GetSubscriptionOffersInteractor> getSubscriptionOffersInteractorProvider,
      Provider<Configuration> configurationProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new IsEligibleToShowFreeCancellationInSubscriptionInteractor_Factory(hasPriceFreezeInteractorProvider, getSubscriptionOffersInteractorProvider, configurationProvider, ioDispatcherProvider);
  }

  /**
   * Static, so code that already holds the four dependencies can build the interactor without
   * providers; the argument order must match the interactor's constructor.
   */
  public static IsEligibleToShowFreeCancellationInSubscriptionInteractor newInstance(
      HasPriceFreezeInteractor hasPriceFreezeInteractor,
      GetSubscriptionOffersInteractor getSubscriptionOffersInteractor, Configuration configuration,
      CoroutineDispatcher ioDispatcher) {
    return new IsEligibleToShowFreeCancellationInSubscriptionInteractor(hasPriceFreezeInteractor, getSubscriptionOffersInteractor, configuration, ioDispatcher);
  }
}
