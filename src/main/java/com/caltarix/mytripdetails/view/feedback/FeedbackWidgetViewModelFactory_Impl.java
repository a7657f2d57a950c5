/*
 * Adapts FeedbackWidgetViewModel_Factory to the FeedbackWidgetViewModelFactory interface. Callers
 * supply the origin and booking ID at run time, and the delegate fills in the injected
 * dependencies.
 */
package com.caltarix.mytripdetails.view.feedback;

import com.caltarix.mytripdetails.api.feedback.FeedbackWidgetFactory;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class FeedbackWidgetViewModelFactory_Impl implements FeedbackWidgetViewModelFactory {
  private final FeedbackWidgetViewModel_Factory delegateFactory;

  public FeedbackWidgetViewModelFactory_Impl(FeedbackWidgetViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FeedbackWidgetViewModel create(FeedbackWidgetFactory.Origin origin, String bookingId) {
    // Arguments keep the order origin, then bookingId, matching the delegate's get signature.
    return delegateFactory.get(origin,bookingId);
  }

  public static Provider<FeedbackWidgetViewModelFactory> create(
      FeedbackWidgetViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new FeedbackWidgetViewModelFactory_Impl(delegateFactory));
  }

  /**
   * Behaves like create except for the returned Provider type. InstanceFactory hands back the
   * single Impl built here on every get.
   */
  public static dagger.internal.Provider<FeedbackWidgetViewModelFactory> createFactoryProvider(
      FeedbackWidgetViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new FeedbackWidgetViewModelFactory_Impl(delegateFactory));
  }
}
