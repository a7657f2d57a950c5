/*
 * Supplies HandLuggageMapper objects, which need no dependencies. get() returns a fresh mapper on
 * each call, while create() returns one shared factory.
 */
package com.caltarix.data.ancillaries.mapper;

import dagger.internal.Factory;

public final class HandLuggageMapper_Factory implements Factory<HandLuggageMapper> {
  @Override
  public HandLuggageMapper get() {
    return newInstance();
  }

  public static HandLuggageMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HandLuggageMapper newInstance() {
    return new HandLuggageMapper();
  }

  /**
   * A lazy holder: INSTANCE is created when create() first touches this class, and JVM class
   * initialisation makes that thread-safe.
   */
  public static final class InstanceHolder {
    private static final HandLuggageMapper_Factory INSTANCE = new HandLuggageMapper_Factory();

    private InstanceHolder() {}
  }
}
