/*
 * Produces the TimelineAvailabilityApi by delegating to
 * C4arWidgetModule.provideC4arTimelineAvailabilityApi with an ABTestController and an
 * IsItineraryCancellationAvailableUseCase. The factory keeps the module instance and the two
 * providers. get() resolves both providers at call time and routes through the static helper,
 * which rejects a null result.
 */
package com.caltarix.implementation.widgets.timeline.c4arwidget.di;

import com.caltarix.domain.data.ab.ABTestController;
import com.caltarix.implementation.widgets.timeline.c4arwidget.domain.usecase.IsItineraryCancellationAvailableUseCase;
import com.caltarix.timeline.api.domain.timeline.TimelineAvailabilityApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class C4arWidgetModule_ProvideC4arTimelineAvailabilityApiFactory implements Factory<TimelineAvailabilityApi> {
  /**
   * The module instance whose provide method does the construction; this factory adds no logic of
   * its own.
   */
  private final C4arWidgetModule module;

  private final Provider<ABTestController> abTestControllerProvider;

  private final Provider<IsItineraryCancellationAvailableUseCase> isItineraryCancellationAvailableUseCaseProvider;

  public C4arWidgetModule_ProvideC4arTimelineAvailabilityApiFactory(C4arWidgetModule module,
      Provider<ABTestController> abTestControllerProvider,
      Provider<IsItineraryCancellationAvailableUseCase> isItineraryCancellationAvailableUseCaseProvider) {
    this.module = module;
    this.abTestControllerProvider = abTestControllerProvider;
    this.isItineraryCancellationAvailableUseCaseProvider = isItineraryCancellationAvailableUseCaseProvider;
  }

  @Override
  public TimelineAvailabilityApi get() {
    // Each call resolves the dependencies from both providers before invoking the module.
    return provideC4arTimelineAvailabilityApi(module, abTestControllerProvider.get(), isItineraryCancellationAvailableUseCaseProvider.get());
  }

  public static C4arWidgetModule_ProvideC4arTimelineAvailabilityApiFactory create(
      C4arWidgetModule module, Provider<ABTestController> abTestControllerProvider,
      Provider<IsItineraryCancellationAvailableUseCase> isItineraryCancellationAvailableUseCaseProvider) {
    return new C4arWidgetModule_ProvideC4arTimelineAvailabilityApiFactory(module, abTestControllerProvider, isItineraryCancellationAvailableUseCaseProvider);
  }

  public static TimelineAvailabilityApi provideC4arTimelineAvailabilityApi(C4arWidgetModule instance,
      ABTestController abTestController,
      IsItineraryCancellationAvailableUseCase isItineraryCancellationAvailableUseCase) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // consumers never receive a null TimelineAvailabilityApi from here.
    return Preconditions.checkNotNullFromProvides(instance.provideC4arTimelineAvailabilityApi(abTestController, isItineraryCancellationAvailableUseCase));
  }
}
