/*
 * Implements the assisted factory by passing the booking id, null included, to
 * BagsInfoPageViewModel_Factory, which adds the other dependencies.
 */
package com.caltarix.flightdetails.bags;

import dagger.internal.InstanceFactory;

public final class BagsInfoPageViewModelAssistedFactory_Impl implements BagsInfoPageViewModelAssistedFactory {
  private final BagsInfoPageViewModel_Factory delegateFactory;

  public BagsInfoPageViewModelAssistedFactory_Impl(BagsInfoPageViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BagsInfoPageViewModel create(String bookingId) {
    return delegateFactory.get(bookingId);
  }

  /**
   * Wraps one shared instance of this implementation in a Dagger provider, so every get() returns
   * the same object.
   */
  public static dagger.internal.Provider<BagsInfoPageViewModelAssistedFactory> createFactoryProvider(
      BagsInfoPageViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new BagsInfoPageViewModelAssistedFactory_Impl(delegateFactory));
  }
}
