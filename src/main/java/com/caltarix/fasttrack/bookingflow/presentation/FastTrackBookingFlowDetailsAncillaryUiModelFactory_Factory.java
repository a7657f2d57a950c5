/*
 * Builds FastTrackBookingFlowDetailsAncillaryUiModelFactory objects for Dagger from a status
 * interactor, a mapper and an A/B test controller. get() resolves the three providers in that
 * order and passes the results to newInstance(), which runs the constructor. Together with
 * FastTrackBookingFlowModule_ProvideFastTrackProductFactory, which takes a
 * BookingFlowDetailsAncillaryUiModelFactory, this forms a chain from the status interactor to the
 * fast-track product, though how that type gets bound is not visible here.
 */
package com.caltarix.fasttrack.bookingflow.presentation;

import com.caltarix.domain.data.ab.ABTestController;
import com.caltarix.fasttrack.bookingflow.domain.interactor.FastTrackGetStatusInteractor;
import com.caltarix.fasttrack.bookingflow.presentation.mapper.FastTrackBookingFlowDetailsAncillaryMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FastTrackBookingFlowDetailsAncillaryUiModelFactory_Factory implements Factory<FastTrackBookingFlowDetailsAncillaryUiModelFactory> {
  /**
   * Gives the FastTrackGetStatusInteractor that the ui model factory uses; that interactor's own
   * factory builds it from the booking flow repository.
   */
  private final Provider<FastTrackGetStatusInteractor> fastTrackStatusInteractorProvider;

  private final Provider<FastTrackBookingFlowDetailsAncillaryMapper> mapperProvider;

  private final Provider<ABTestController> abTestControllerProvider;

  public FastTrackBookingFlowDetailsAncillaryUiModelFactory_Factory(
      Provider<FastTrackGetStatusInteractor> fastTrackStatusInteractorProvider,
      Provider<FastTrackBookingFlowDetailsAncillaryMapper> mapperProvider,
      Provider<ABTestController> abTestControllerProvider) {
    this.fastTrackStatusInteractorProvider = fastTrackStatusInteractorProvider;
    this.mapperProvider = mapperProvider;
    this.abTestControllerProvider = abTestControllerProvider;
  }

  @Override
  public FastTrackBookingFlowDetailsAncillaryUiModelFactory get() {
    // All three providers are resolved on every call, in argument order, so each call yields a new
    // ui model factory with freshly obtained dependencies.
    return newInstance(fastTrackStatusInteractorProvider.get(), mapperProvider.get(), abTestControllerProvider.get());
  }

  public static FastTrackBookingFlowDetailsAncillaryUiModelFactory_Factory create(
      Provider<FastTrackGetStatusInteractor> fastTrackStatusInteractorProvider,
      Provider<FastTrackBookingFlowDetailsAncillaryMapper> mapperProvider,
      Provider<ABTestController> abTestControllerProvider) {
    return new FastTrackBookingFlowDetailsAncillaryUiModelFactory_Factory(fastTrackStatusInteractorProvider, mapperProvider, abTestControllerProvider);
  }

  /**
   * Static constructor wrapper for callers that already hold all three resolved dependencies;
   * arguments go to the constructor unchanged and in the same order.
   */
  public static FastTrackBookingFlowDetailsAncillaryUiModelFactory newInstance(
      FastTrackGetStatusInteractor fastTrackStatusInteractor,
      FastTrackBookingFlowDetailsAncillaryMapper mapper, ABTestController abTestController) {
    return new FastTrackBookingFlowDetailsAncillaryUiModelFactory(fastTrackStatusInteractor, mapper, abTestController);
  }
}
