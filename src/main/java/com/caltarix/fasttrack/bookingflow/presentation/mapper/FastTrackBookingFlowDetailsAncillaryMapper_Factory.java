/*
 * Supplies FastTrackBookingFlowDetailsAncillaryMapper objects through Dagger's Factory interface.
 * The mapper needs no dependencies, so every caller shares one factory object, and each get builds
 * a new mapper through newInstance.
 */
package com.caltarix.fasttrack.bookingflow.presentation.mapper;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FastTrackBookingFlowDetailsAncillaryMapper_Factory implements Factory<FastTrackBookingFlowDetailsAncillaryMapper> {
  @Override
  public FastTrackBookingFlowDetailsAncillaryMapper get() {
    return newInstance();
  }

  public static FastTrackBookingFlowDetailsAncillaryMapper_Factory create() {
    // Returns the one shared factory, because the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static FastTrackBookingFlowDetailsAncillaryMapper newInstance() {
    return new FastTrackBookingFlowDetailsAncillaryMapper();
  }

  public static final class InstanceHolder {
    /**
     * The JVM creates this field only when InstanceHolder is first used, so the shared factory is
     * built on the first create call.
     */
    private static final FastTrackBookingFlowDetailsAncillaryMapper_Factory INSTANCE = new FastTrackBookingFlowDetailsAncillaryMapper_Factory();

    private InstanceHolder() {
    }
  }
}
