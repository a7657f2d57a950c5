/*
 * Supplies BaggageInformationMemoryCache objects to Dagger through the Factory interface: create()
 * hands out one shared factory, and get() or newInstance() build the cache.
 */
package com.caltarix.dataodigeo.bookingflow.repository;

import dagger.internal.Factory;

public final class BaggageInformationMemoryCache_Factory implements Factory<BaggageInformationMemoryCache> {
  @Override
  public BaggageInformationMemoryCache get() {
    // Every call builds a separate cache; the factory itself holds none.
    return newInstance();
  }

  public static BaggageInformationMemoryCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BaggageInformationMemoryCache newInstance() {
    return new BaggageInformationMemoryCache();
  }

  public static final class InstanceHolder {
    private static final BaggageInformationMemoryCache_Factory INSTANCE = new BaggageInformationMemoryCache_Factory();

    private InstanceHolder() {}
  }
}
