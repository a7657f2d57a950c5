/*
 * Supplies FeedbackWidgetFactoryImpl, which takes no dependencies. get builds a new instance on
 * every call, while create returns one shared factory.
 */
package com.caltarix.mytripdetails.view.feedback;

import dagger.internal.Factory;

public final class FeedbackWidgetFactoryImpl_Factory implements Factory<FeedbackWidgetFactoryImpl> {
  @Override
  public FeedbackWidgetFactoryImpl get() {
    return newInstance();
  }

  public static FeedbackWidgetFactoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeedbackWidgetFactoryImpl newInstance() {
    return new FeedbackWidgetFactoryImpl();
  }

  /**
   * The JVM builds INSTANCE when it first initializes this holder, which happens on the first
   * create() call.
   */
  public static final class InstanceHolder {
    private static final FeedbackWidgetFactoryImpl_Factory INSTANCE = new FeedbackWidgetFactoryImpl_Factory();

    private InstanceHolder() {
    }
  }
}
