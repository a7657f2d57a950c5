/*
 * Supplies FastTrackBookingFlowLocalDataSourceImpl objects to Dagger through a factory that needs
 * no dependencies, so one shared factory object serves every caller while each get() call builds a
 * new instance.
 */
package com.caltarix.fasttrack.bookingflow.data.local.impl;

import dagger.internal.Factory;

public final class FastTrackBookingFlowLocalDataSourceImpl_Factory implements Factory<FastTrackBookingFlowLocalDataSourceImpl> {
  @Override
  public FastTrackBookingFlowLocalDataSourceImpl get() {
    // Delegates to newInstance(), so a direct construction and a Dagger lookup produce the same
    // kind of object.
    return newInstance();
  }

  public static FastTrackBookingFlowLocalDataSourceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FastTrackBookingFlowLocalDataSourceImpl newInstance() {
    return new FastTrackBookingFlowLocalDataSourceImpl();
  }

  /**
   * Lazy holder: INSTANCE is created only when create() first reads it, and JVM class
   * initialisation makes that creation happen once.
   */
  public static final class InstanceHolder {
    private static final FastTrackBookingFlowLocalDataSourceImpl_Factory INSTANCE = new FastTrackBookingFlowLocalDataSourceImpl_Factory();

    private InstanceHolder() {
    }
  }
}
