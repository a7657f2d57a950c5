/*
 * Gives Dagger RetailingViewUiModelMapper objects; the mapper takes no constructor arguments, so
 * get forwards to newInstance and each call yields a separate mapper.
 */
package com.caltarix.timeline.api.presentation.component.retailing;

import dagger.internal.Factory;

public final class RetailingViewUiModelMapper_Factory implements Factory<RetailingViewUiModelMapper> {
  @Override
  public RetailingViewUiModelMapper get() {
    return newInstance();
  }

  public static RetailingViewUiModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RetailingViewUiModelMapper newInstance() {
    return new RetailingViewUiModelMapper();
  }

  public static final class InstanceHolder {
    /**
     * Initialized once on first use, so every create call returns this same factory.
     */
    private static final RetailingViewUiModelMapper_Factory INSTANCE = new RetailingViewUiModelMapper_Factory();

    private InstanceHolder() {}
  }
}
