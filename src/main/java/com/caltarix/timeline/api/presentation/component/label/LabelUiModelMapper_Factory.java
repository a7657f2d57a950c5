/*
 * Builds LabelUiModelMapper objects for Dagger; each get call returns a new mapper, while create
 * always returns the same factory.
 */
package com.caltarix.timeline.api.presentation.component.label;

import dagger.internal.Factory;

public final class LabelUiModelMapper_Factory implements Factory<LabelUiModelMapper> {
  @Override
  public LabelUiModelMapper get() {
    return newInstance();
  }

  public static LabelUiModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LabelUiModelMapper newInstance() {
    return new LabelUiModelMapper();
  }

  public static final class InstanceHolder {
    /**
     * Created when the holder class is first touched, which happens on the first create call.
     */
    private static final LabelUiModelMapper_Factory INSTANCE = new LabelUiModelMapper_Factory();

    private InstanceHolder() {}
  }
}
