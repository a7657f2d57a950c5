/*
 * Supplies CurrentDateProvider objects, which need no dependencies, so the factory has no fields;
 * get and newInstance build a new CurrentDateProvider on every call.
 */
package com.caltarix.accommodation.widget.domain.common.mapper;

import dagger.internal.Factory;

public final class CurrentDateProvider_Factory implements Factory<CurrentDateProvider> {
  @Override
  public CurrentDateProvider get() {
    return newInstance();
  }

  public static CurrentDateProvider_Factory create() {
    // Every caller of create shares the one factory held in InstanceHolder, which Java initialises
    // on first access.
    return InstanceHolder.INSTANCE;
  }

  public static CurrentDateProvider newInstance() {
    return new CurrentDateProvider();
  }

  public static final class InstanceHolder {
    private static final CurrentDateProvider_Factory INSTANCE = new CurrentDateProvider_Factory();

    private InstanceHolder() {}
  }
}
