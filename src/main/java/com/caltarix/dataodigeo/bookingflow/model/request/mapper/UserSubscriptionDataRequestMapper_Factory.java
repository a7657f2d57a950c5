/*
 * Supplies UserSubscriptionDataRequestMapper objects to Dagger; the factory itself is a lazily
 * created singleton reached through create(), while each get() builds a separate mapper.
 */
package com.caltarix.dataodigeo.bookingflow.model.request.mapper;

import dagger.internal.Factory;

public final class UserSubscriptionDataRequestMapper_Factory implements Factory<UserSubscriptionDataRequestMapper> {
  @Override
  public UserSubscriptionDataRequestMapper get() {
    return newInstance();
  }

  public static UserSubscriptionDataRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static, so a mapper can be built without first obtaining the factory; get() routes through
   * here too.
   */
  public static UserSubscriptionDataRequestMapper newInstance() {
    return new UserSubscriptionDataRequestMapper();
  }

  public static final class InstanceHolder {
    private static final UserSubscriptionDataRequestMapper_Factory INSTANCE = new UserSubscriptionDataRequestMapper_Factory();

    private InstanceHolder() {}
  }
}
