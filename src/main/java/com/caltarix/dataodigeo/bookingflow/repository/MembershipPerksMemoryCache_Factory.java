/*
 * Builds MembershipPerksMemoryCache objects for Dagger; get() delegates to newInstance(), and
 * create() returns the single factory kept in InstanceHolder.
 */
package com.caltarix.dataodigeo.bookingflow.repository;

import dagger.internal.Factory;

public final class MembershipPerksMemoryCache_Factory implements Factory<MembershipPerksMemoryCache> {
  @Override
  public MembershipPerksMemoryCache get() {
    return newInstance();
  }

  public static MembershipPerksMemoryCache_Factory create() {
    // Returns the same factory on every call, since the factory has no state that could differ
    // between callers.
    return InstanceHolder.INSTANCE;
  }

  public static MembershipPerksMemoryCache newInstance() {
    return new MembershipPerksMemoryCache();
  }

  public static final class InstanceHolder {
    private static final MembershipPerksMemoryCache_Factory INSTANCE = new MembershipPerksMemoryCache_Factory();

    private InstanceHolder() {}
  }
}
