/*
 * Supplies AncillaryServiceMapper objects to Dagger; get() and newInstance() construct a new
 * mapper on every call.
 */
package com.caltarix.dataodigeo.bookingflow.model.request.mapper;

import dagger.internal.Factory;

public final class AncillaryServiceMapper_Factory implements Factory<AncillaryServiceMapper> {
  @Override
  public AncillaryServiceMapper get() {
    return newInstance();
  }

  public static AncillaryServiceMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AncillaryServiceMapper newInstance() {
    return new AncillaryServiceMapper();
  }

  public static final class InstanceHolder {
    /**
     * Built once, when create() first touches InstanceHolder, since the JVM initializes a class
     * only once.
     */
    private static final AncillaryServiceMapper_Factory INSTANCE = new AncillaryServiceMapper_Factory();

    private InstanceHolder() {}
  }
}
