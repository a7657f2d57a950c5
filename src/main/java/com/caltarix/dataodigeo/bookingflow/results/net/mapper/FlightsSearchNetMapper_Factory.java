/*
 * Supplies FlightsSearchNetMapper objects to Dagger through a dependency-free factory: create()
 * returns the instance held in InstanceHolder, and get() builds a mapper via newInstance().
 */
package com.caltarix.dataodigeo.bookingflow.results.net.mapper;

import dagger.internal.Factory;

public final class FlightsSearchNetMapper_Factory implements Factory<FlightsSearchNetMapper> {
  @Override
  public FlightsSearchNetMapper get() {
    return newInstance();
  }

  public static FlightsSearchNetMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FlightsSearchNetMapper newInstance() {
    return new FlightsSearchNetMapper();
  }

  public static final class InstanceHolder {
    /**
     * Created once, when InstanceHolder is first loaded.
     */
    private static final FlightsSearchNetMapper_Factory INSTANCE = new FlightsSearchNetMapper_Factory();

    private InstanceHolder() {}
  }
}
