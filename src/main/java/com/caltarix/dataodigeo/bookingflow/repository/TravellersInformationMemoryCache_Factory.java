/*
 * Supplies TravellersInformationMemoryCache objects to Dagger; create() returns the single factory
 * that InstanceHolder keeps, and get() builds a new cache through newInstance().
 */
package com.caltarix.dataodigeo.bookingflow.repository;

import dagger.internal.Factory;

public final class TravellersInformationMemoryCache_Factory implements Factory<TravellersInformationMemoryCache> {
  @Override
  public TravellersInformationMemoryCache get() {
    return newInstance();
  }

  public static TravellersInformationMemoryCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TravellersInformationMemoryCache newInstance() {
    return new TravellersInformationMemoryCache();
  }

  /**
   * The nested holder defers building the factory until create() first reads INSTANCE.
   */
  public static final class InstanceHolder {
    private static final TravellersInformationMemoryCache_Factory INSTANCE = new TravellersInformationMemoryCache_Factory();

    private InstanceHolder() {}
  }
}
