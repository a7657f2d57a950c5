/*
 * Supplies MinimumAmountOfDealsDataSource instances to Dagger. The class needs no dependencies, so
 * a single shared factory object, held in a nested holder, serves all requests.
 */
package com.caltarix.accommodation.widget.data.hoteldeals.datasources;

import dagger.internal.Factory;

public final class MinimumAmountOfDealsDataSource_Factory implements Factory<MinimumAmountOfDealsDataSource> {
  @Override
  public MinimumAmountOfDealsDataSource get() {
    // A new data source is made on every call, so the shared factory does not make the data source
    // a singleton.
    return newInstance();
  }

  public static MinimumAmountOfDealsDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MinimumAmountOfDealsDataSource newInstance() {
    return new MinimumAmountOfDealsDataSource();
  }

  /**
   * The JVM initializes INSTANCE lazily, when create() first touches this holder.
   */
  public static final class InstanceHolder {
    private static final MinimumAmountOfDealsDataSource_Factory INSTANCE = new MinimumAmountOfDealsDataSource_Factory();

    private InstanceHolder() {}
  }
}
