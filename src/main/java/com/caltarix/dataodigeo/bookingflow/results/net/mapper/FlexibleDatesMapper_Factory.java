/*
 * Provides FlexibleDatesMapper objects to Dagger; the mapper takes no dependencies, so one shared
 * factory from create() serves every caller and get() calls newInstance().
 */
package com.caltarix.dataodigeo.bookingflow.results.net.mapper;

import dagger.internal.Factory;

public final class FlexibleDatesMapper_Factory implements Factory<FlexibleDatesMapper> {
  @Override
  public FlexibleDatesMapper get() {
    return newInstance();
  }

  public static FlexibleDatesMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FlexibleDatesMapper newInstance() {
    // Returns a new mapper on each call.
    return new FlexibleDatesMapper();
  }

  public static final class InstanceHolder {
    private static final FlexibleDatesMapper_Factory INSTANCE = new FlexibleDatesMapper_Factory();

    private InstanceHolder() {}
  }
}
