/*
 * Provides AccommodationDrawerResourcesSourceImpl, which takes no dependencies. create() always
 * returns one shared factory held in InstanceHolder. get() still constructs a new resources source
 * on every call.
 */
package com.caltarix.accommodation.widget.presentation.drawer.resources;

import dagger.internal.Factory;

public final class AccommodationDrawerResourcesSourceImpl_Factory implements Factory<AccommodationDrawerResourcesSourceImpl> {
  @Override
  public AccommodationDrawerResourcesSourceImpl get() {
    return newInstance();
  }

  public static AccommodationDrawerResourcesSourceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccommodationDrawerResourcesSourceImpl newInstance() {
    return new AccommodationDrawerResourcesSourceImpl();
  }

  public static final class InstanceHolder {
    /**
     * The JVM builds this once, when InstanceHolder is first accessed through create().
     */
    private static final AccommodationDrawerResourcesSourceImpl_Factory INSTANCE = new AccommodationDrawerResourcesSourceImpl_Factory();

    private InstanceHolder() {
    }
  }
}
