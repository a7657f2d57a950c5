/*
 * Lets Dagger obtain InformativeViewUiModelMapper objects without dependencies: get delegates to
 * newInstance, so every call builds a new mapper.
 */
package com.caltarix.timeline.api.presentation.component.informative;

import dagger.internal.Factory;

public final class InformativeViewUiModelMapper_Factory implements Factory<InformativeViewUiModelMapper> {
  @Override
  public InformativeViewUiModelMapper get() {
    return newInstance();
  }

  public static InformativeViewUiModelMapper_Factory create() {
    // The factory keeps no state, so one shared instance from InstanceHolder serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static InformativeViewUiModelMapper newInstance() {
    return new InformativeViewUiModelMapper();
  }

  public static final class InstanceHolder {
    private static final InformativeViewUiModelMapper_Factory INSTANCE = new InformativeViewUiModelMapper_Factory();

    private InstanceHolder() {}
  }
}
