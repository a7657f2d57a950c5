/*
 * Builds FastTrackPageInteractor objects for Dagger from three dependencies: the fast-track
 * booking flow repository, the shopping cart repository and the A/B test controller. Each
 * dependency sits behind its own Provider until get() runs. get() then resolves all three and
 * passes them to newInstance(), which calls the interactor constructor with the arguments in that
 * same order.
 */
package com.caltarix.fasttrack.bookingflow.domain.interactor;

import com.caltarix.domain.bookingflow.data.ShoppingCartRepository;
import com.caltarix.domain.data.ab.ABTestController;
import com.caltarix.fasttrack.bookingflow.domain.repository.FastTrackBookingFlowRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FastTrackPageInteractor_Factory implements Factory<FastTrackPageInteractor> {
  private final Provider<FastTrackBookingFlowRepository> fastTrackBookingFlowRepositoryProvider;

  private final Provider<ShoppingCartRepository> shoppingCartRepositoryProvider;

  private final Provider<ABTestController> abTestControllerProvider;

  public FastTrackPageInteractor_Factory(
      Provider<FastTrackBookingFlowRepository> fastTrackBookingFlowRepositoryProvider,
      Provider<ShoppingCartRepository> shoppingCartRepositoryProvider,
      Provider<ABTestController> abTestControllerProvider) {
    this.fastTrackBookingFlowRepositoryProvider = fastTrackBookingFlowRepositoryProvider;
    this.shoppingCartRepositoryProvider = shoppingCartRepositoryProvider;
    this.abTestControllerProvider = abTestControllerProvider;
  }

  @Override
  public FastTrackPageInteractor get() {
    // Java evaluates the arguments left to right, so the fast-track repository is resolved before
    // the cart repository and then the A/B controller; a provider that fails stops the later ones
    // from being called.
    return newInstance(fastTrackBookingFlowRepositoryProvider.get(), shoppingCartRepositoryProvider.get(), abTestControllerProvider.get());
  }

  public static FastTrackPageInteractor_Factory create(
      Provider<FastTrackBookingFlowRepository> fastTrackBookingFlowRepositoryProvider,
      Provider<ShoppingCartRepository> shoppingCartRepositoryProvider,
      Provider<ABTestController> abTestControllerProvider) {
    return new FastTrackPageInteractor_Factory(fastTrackBookingFlowRepositoryProvider, shoppingCartRepositoryProvider, abTestControllerProvider);
  }

  /**
   * Parameter order must match the FastTrackPageInteractor constructor; swapping the two
   * repository arguments would not compile because their types differ.
   */
  public static FastTrackPageInteractor newInstance(
      FastTrackBookingFlowRepository fastTrackBookingFlowRepository,
      ShoppingCartRepository shoppingCartRepository, ABTestController abTestController) {
    return new FastTrackPageInteractor(fastTrackBookingFlowRepository, shoppingCartRepository, abTestController);
  }
}
