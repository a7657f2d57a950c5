/*
 * Builds ApplyC4arPerkUseCase objects for Dagger from three providers: a save-applied use case,
 * the session controller and the C4ar network controller. The constructor and create only store
 * the providers, so nothing is resolved until get runs. get then pulls one value from each
 * provider in argument order and passes them to newInstance, the single place that calls the use
 * case constructor.
 */
package com.caltarix.implementation.widgets.timeline.c4arwidget.domain.usecase;

import com.caltarix.domain.core.session.SessionController;
import com.caltarix.implementation.widgets.timeline.c4arwidget.data.datasource.net.C4arWidgetNetController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyC4arPerkUseCase_Factory implements Factory<ApplyC4arPerkUseCase> {
  private final Provider<SaveC4arPerkAppliedUseCase> saveC4arPerkAppliedUseCaseProvider;

  private final Provider<SessionController> sessionControllerProvider;

  private final Provider<C4arWidgetNetController> netControllerProvider;

  public ApplyC4arPerkUseCase_Factory(
      Provider<SaveC4arPerkAppliedUseCase> saveC4arPerkAppliedUseCaseProvider,
      Provider<SessionController> sessionControllerProvider,
      Provider<C4arWidgetNetController> netControllerProvider) {
    this.saveC4arPerkAppliedUseCaseProvider = saveC4arPerkAppliedUseCaseProvider;
    this.sessionControllerProvider = sessionControllerProvider;
    this.netControllerProvider = netControllerProvider;
  }

  @Override
  public ApplyC4arPerkUseCase get() {
    // Each call resolves the providers again, so every get returns a fresh use case; whether the
    // three dependencies are shared between use cases depends on how their providers are scoped.
    return newInstance(saveC4arPerkAppliedUseCaseProvider.get(), sessionControllerProvider.get(), netControllerProvider.get());
  }

  public static ApplyC4arPerkUseCase_Factory create(
      Provider<SaveC4arPerkAppliedUseCase> saveC4arPerkAppliedUseCaseProvider,
      Provider<SessionController> sessionControllerProvider,
      Provider<C4arWidgetNetController> netControllerProvider) {
    return new ApplyC4arPerkUseCase_Factory(saveC4arPerkAppliedUseCaseProvider, sessionControllerProvider, netControllerProvider);
  }

  public static ApplyC4arPerkUseCase newInstance(SaveC4arPerkAppliedUseCase saveC4arPerkAppliedUseCase,
      SessionController sessionController, C4arWidgetNetController netController) {
    return new ApplyC4arPerkUseCase(saveC4arPerkAppliedUseCase, sessionController, netController);
  }
}
