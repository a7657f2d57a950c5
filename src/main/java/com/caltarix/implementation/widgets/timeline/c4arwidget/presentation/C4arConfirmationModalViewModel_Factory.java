/*
 * Creates C4arConfirmationModalViewModel instances for Dagger, with the widget tracker controller
 * as their only dependency.
 */
package com.caltarix.implementation.widgets.timeline.c4arwidget.presentation;

import com.caltarix.implementation.widgets.timeline.c4arwidget.domain.tracking.C4arWidgetTrackerController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class C4arConfirmationModalViewModel_Factory implements Factory<C4arConfirmationModalViewModel> {
  private final Provider<C4arWidgetTrackerController> trackerControllerProvider;

  public C4arConfirmationModalViewModel_Factory(
      Provider<C4arWidgetTrackerController> trackerControllerProvider) {
    this.trackerControllerProvider = trackerControllerProvider;
  }

  @Override
  public C4arConfirmationModalViewModel get() {
    // The tracker is fetched on every call, so each get yields a separate view model, while the
    // tracker it receives is whatever instance the provider hands out.
    return newInstance(trackerControllerProvider.get());
  }

  public static C4arConfirmationModalViewModel_Factory create(
      Provider<C4arWidgetTrackerController> trackerControllerProvider) {
    return new C4arConfirmationModalViewModel_Factory(trackerControllerProvider);
  }

  public static C4arConfirmationModalViewModel newInstance(
      C4arWidgetTrackerController trackerController) {
    // Callers that already hold a tracker can build the view model here directly, without a
    // provider.
    return new C4arConfirmationModalViewModel(trackerController);
  }
}
