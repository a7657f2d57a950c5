/*
 * Provides MembershipReceiverMemoryCache objects to Dagger: the shared factory from create()
 * answers get() by calling newInstance(), which takes no dependencies.
 */
package com.caltarix.dataodigeo.bookingflow.repository;

import dagger.internal.Factory;

public final class MembershipReceiverMemoryCache_Factory implements Factory<MembershipReceiverMemoryCache> {
  @Override
  public MembershipReceiverMemoryCache get() {
    return newInstance();
  }

  public static MembershipReceiverMemoryCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MembershipReceiverMemoryCache newInstance() {
    // Two calls give two distinct cache objects, so any sharing of one cache must be arranged by
    // the caller.
    return new MembershipReceiverMemoryCache();
  }

  public static final class InstanceHolder {
    private static final MembershipReceiverMemoryCache_Factory INSTANCE = new MembershipReceiverMemoryCache_Factory();

    private InstanceHolder() {}
  }
}
