/*
 * Supplies AllSelectedViewUiModelMapper objects, which take no arguments. create always returns
 * the single factory kept in InstanceHolder.
 */
package com.caltarix.timeline.api.presentation.component.allselected;

import dagger.internal.Factory;

public final class AllSelectedViewUiModelMapper_Factory implements Factory<AllSelectedViewUiModelMapper> {
  @Override
  public AllSelectedViewUiModelMapper get() {
    return newInstance();
  }

  public static AllSelectedViewUiModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AllSelectedViewUiModelMapper newInstance() {
    // A new mapper is made on every call, and the shared factory keeps no mapper.
    return new AllSelectedViewUiModelMapper();
  }

  public static final class InstanceHolder {
    private static final AllSelectedViewUiModelMapper_Factory INSTANCE = new AllSelectedViewUiModelMapper_Factory();

    private InstanceHolder() {}
  }
}
