/*
 * Supplies AccommodationDrawerRemoteMapper instances through the Dagger Factory interface. The
 * mapper takes no dependencies, so one shared factory object serves every request while get()
 * still builds a new mapper each time.
 */
package com.caltarix.accommodation.widget.data.drawer;

import dagger.internal.Factory;

public final class AccommodationDrawerRemoteMapper_Factory implements Factory<AccommodationDrawerRemoteMapper> {
  @Override
  public AccommodationDrawerRemoteMapper get() {
    return newInstance();
  }

  public static AccommodationDrawerRemoteMapper_Factory create() {
    // Every call returns the same factory held by InstanceHolder, never a new one.
    return InstanceHolder.INSTANCE;
  }

  public static AccommodationDrawerRemoteMapper newInstance() {
    return new AccommodationDrawerRemoteMapper();
  }

  /**
   * The JVM initializes INSTANCE only when this holder class is first accessed, which happens
   * through create().
   */
  public static final class InstanceHolder {
    private static final AccommodationDrawerRemoteMapper_Factory INSTANCE = new AccommodationDrawerRemoteMapper_Factory();

    private InstanceHolder() {}
  }
}
