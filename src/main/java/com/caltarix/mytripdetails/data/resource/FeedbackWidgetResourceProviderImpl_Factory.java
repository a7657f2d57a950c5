/*
 * Supplies FeedbackWidgetResourceProviderImpl, which takes no dependencies. create hands out one
 * shared factory from a holder class, while get() still builds a new object on each call.
 */
package com.caltarix.mytripdetails.data.resource;

import dagger.internal.Factory;

public final class FeedbackWidgetResourceProviderImpl_Factory implements Factory<FeedbackWidgetResourceProviderImpl> {
  @Override
  public FeedbackWidgetResourceProviderImpl get() {
    return newInstance();
  }

  public static FeedbackWidgetResourceProviderImpl_Factory create() {
    // The holder class, and so INSTANCE, is initialised on the first access here, and later calls
    // return that same factory.
    return InstanceHolder.INSTANCE;
  }

  public static FeedbackWidgetResourceProviderImpl newInstance() {
    return new FeedbackWidgetResourceProviderImpl();
  }

  public static final class InstanceHolder {
    private static final FeedbackWidgetResourceProviderImpl_Factory INSTANCE = new FeedbackWidgetResourceProviderImpl_Factory();

    private InstanceHolder() {}
  }
}
