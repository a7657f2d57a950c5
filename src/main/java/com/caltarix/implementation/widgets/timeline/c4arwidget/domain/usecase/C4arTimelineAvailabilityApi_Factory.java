/*
 * Supplies C4arTimelineAvailabilityApi instances to Dagger from an A/B test controller provider
 * and an itinerary cancellation availability provider. The fields keep the providers unresolved,
 * and only get reads them, handing both results to newInstance. create and the constructor are
 * equivalent ways to build the factory.
 */
package com.caltarix.implementation.widgets.timeline.c4arwidget.domain.usecase;

import com.caltarix.domain.data.ab.ABTestController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class C4arTimelineAvailabilityApi_Factory implements Factory<C4arTimelineAvailabilityApi> {
  private final Provider<ABTestController> abTestControllerProvider;

  private final Provider<IsItineraryCancellationAvailableUseCase> isItineraryCancellationAvailableUseCaseProvider;

  public C4arTimelineAvailabilityApi_Factory(Provider<ABTestController> abTestControllerProvider,
      Provider<IsItineraryCancellationAvailableUseCase> isItineraryCancellationAvailableUseCaseProvider) {
    this.abTestControllerProvider = abTestControllerProvider;
    this.isItineraryCancellationAvailableUseCaseProvider = isItineraryCancellationAvailableUseCaseProvider;
  }

  @Override
  public C4arTimelineAvailabilityApi get() {
    // The A/B test controller is fetched before the cancellation use case because Java evaluates
    // arguments left to right, and a new API object is built on each call.
    return newInstance(abTestControllerProvider.get(), isItineraryCancellationAvailableUseCaseProvider.get());
  }

  public static C4arTimelineAvailabilityApi_Factory create(
      Provider<ABTestController> abTestControllerProvider,
      Provider<IsItineraryCancellationAvailableUseCase> isItineraryCancellationAvailableUseCaseProvider) {
    return new C4arTimelineAvailabilityApi_Factory(abTestControllerProvider, isItineraryCancellationAvailableUseCaseProvider);
  }

  public static C4arTimelineAvailabilityApi newInstance(ABTestController abTestController,
      IsItineraryCancellationAvailableUseCase isItineraryCancellationAvailableUseCase) {
    return new C4arTimelineAvailabilityApi(abTestController, isItineraryCancellationAvailableUseCase);
  }
}
