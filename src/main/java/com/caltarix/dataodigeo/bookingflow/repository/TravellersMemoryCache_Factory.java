/*
 * Gives Dagger TravellersMemoryCache objects, one new cache per get() or newInstance() call, from
 * a single factory returned by create().
 */
package com.caltarix.dataodigeo.bookingflow.repository;

import dagger.internal.Factory;

public final class TravellersMemoryCache_Factory implements Factory<TravellersMemoryCache> {
  @Override
  public TravellersMemoryCache get() {
    return newInstance();
  }

  public static TravellersMemoryCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TravellersMemoryCache newInstance() {
    return new TravellersMemoryCache();
  }

  public static final class InstanceHolder {
    private static final TravellersMemoryCache_Factory INSTANCE = new TravellersMemoryCache_Factory();

    /**
     * The private constructor keeps the holder from being instantiated; only its static field is
     * used.
     */
    private InstanceHolder() {}
  }
}
