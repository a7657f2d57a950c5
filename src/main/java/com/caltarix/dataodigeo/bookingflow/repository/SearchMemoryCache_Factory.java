/*
 * Creates SearchMemoryCache objects for Dagger, with get() and newInstance() building one per call
 * and create() returning a lazily built shared factory.
 */
package com.caltarix.dataodigeo.bookingflow.repository;

import dagger.internal.Factory;

public final class SearchMemoryCache_Factory implements Factory<SearchMemoryCache> {
  @Override
  public SearchMemoryCache get() {
    return newInstance();
  }

  public static SearchMemoryCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchMemoryCache newInstance() {
    return new SearchMemoryCache();
  }

  public static final class InstanceHolder {
    /**
     * Built once, when InstanceHolder is first loaded.
     */
    private static final SearchMemoryCache_Factory INSTANCE = new SearchMemoryCache_Factory();

    private InstanceHolder() {}
  }
}
