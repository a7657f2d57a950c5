/*
 * Supplies ImportTripTypeFromBookingsMapper through Dagger's Factory interface: every get() builds
 * a fresh mapper, while create() hands out one shared factory.
 */
package com.caltarix.travelplans.implementation.data.mapper;

import dagger.internal.Factory;

public final class ImportTripTypeFromBookingsMapper_Factory implements Factory<ImportTripTypeFromBookingsMapper> {
  @Override
  public ImportTripTypeFromBookingsMapper get() {
    return newInstance();
  }

  public static ImportTripTypeFromBookingsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImportTripTypeFromBookingsMapper newInstance() {
    return new ImportTripTypeFromBookingsMapper();
  }

  /**
   * The shared factory lives in a nested class, so it is only built when create() first reads
   * INSTANCE.
   */
  public static final class InstanceHolder {
    private static final ImportTripTypeFromBookingsMapper_Factory INSTANCE = new ImportTripTypeFromBookingsMapper_Factory();

    private InstanceHolder() {
    }
  }
}
