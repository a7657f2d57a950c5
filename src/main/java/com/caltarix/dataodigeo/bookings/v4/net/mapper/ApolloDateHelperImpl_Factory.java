/*
 * Supplies new ApolloDateHelperImpl instances through one shared, stateless factory object, since
 * the helper takes no constructor arguments.
 */
package com.caltarix.dataodigeo.bookings.v4.net.mapper;

import dagger.internal.Factory;

public final class ApolloDateHelperImpl_Factory implements Factory<ApolloDateHelperImpl> {
  @Override
  public ApolloDateHelperImpl get() {
    return newInstance();
  }

  public static ApolloDateHelperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApolloDateHelperImpl newInstance() {
    return new ApolloDateHelperImpl();
  }

  /**
   * Lazily creates that shared factory on the first call to create(), relying on class
   * initialisation to create it exactly once.
   */
  public static final class InstanceHolder {
    private static final ApolloDateHelperImpl_Factory INSTANCE = new ApolloDateHelperImpl_Factory();

    private InstanceHolder() {}
  }
}
