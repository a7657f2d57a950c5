/*
 * Supplies PillViewUiModelMapper objects to Dagger through a factory that needs no providers, so
 * get just calls newInstance and returns a new mapper each time.
 */
package com.caltarix.timeline.api.presentation.component.pillview;

import dagger.internal.Factory;

public final class PillViewUiModelMapper_Factory implements Factory<PillViewUiModelMapper> {
  @Override
  public PillViewUiModelMapper get() {
    return newInstance();
  }

  public static PillViewUiModelMapper_Factory create() {
    // Reuses one factory instead of allocating one per request.
    return InstanceHolder.INSTANCE;
  }

  public static PillViewUiModelMapper newInstance() {
    return new PillViewUiModelMapper();
  }

  public static final class InstanceHolder {
    private static final PillViewUiModelMapper_Factory INSTANCE = new PillViewUiModelMapper_Factory();

    private InstanceHolder() {}
  }
}
