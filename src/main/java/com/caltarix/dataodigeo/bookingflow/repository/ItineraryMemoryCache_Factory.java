/*
 * Hands Dagger new ItineraryMemoryCache objects through get() and newInstance(), while create()
 * returns the one factory that InstanceHolder keeps.
 */
package com.caltarix.dataodigeo.bookingflow.repository;

import dagger.internal.Factory;

public final class ItineraryMemoryCache_Factory implements Factory<ItineraryMemoryCache> {
  @Override
  public ItineraryMemoryCache get() {
    return newInstance();
  }

  public static ItineraryMemoryCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ItineraryMemoryCache newInstance() {
    return new ItineraryMemoryCache();
  }

  /**
   * The JVM initializes this holder on first access, so INSTANCE is built lazily and only once.
   */
  public static final class InstanceHolder {
    private static final ItineraryMemoryCache_Factory INSTANCE = new ItineraryMemoryCache_Factory();

    private InstanceHolder() {}
  }
}
