/*
 * Supplies ShoppingCartBasicValidatorImpl objects, which need no dependencies. create() hands out
 * one shared factory, while get() still makes a new validator on every call.
 */
package com.caltarix.domain.bookingflow.validators;

import dagger.internal.Factory;

public final class ShoppingCartBasicValidatorImpl_Factory implements Factory<ShoppingCartBasicValidatorImpl> {
  @Override
  public ShoppingCartBasicValidatorImpl get() {
    return newInstance();
  }

  public static ShoppingCartBasicValidatorImpl_Factory create() {
    // The JVM initializes InstanceHolder only when INSTANCE is first read here, so the shared
    // factory is built once, and only if create() is called.
    return InstanceHolder.INSTANCE;
  }

  public static ShoppingCartBasicValidatorImpl newInstance() {
    return new ShoppingCartBasicValidatorImpl();
  }

  public static final class InstanceHolder {
    private static final ShoppingCartBasicValidatorImpl_Factory INSTANCE = new ShoppingCartBasicValidatorImpl_Factory();

    private InstanceHolder() {}
  }
}
