/*
 * Supplies AdditionalSubtitleViewUiModelMapper objects, which need no dependencies. create returns
 * one shared factory, while get and newInstance build a new mapper on each call.
 */
package com.caltarix.timeline.api.presentation.component.additionalsubtitle;

import dagger.internal.Factory;

public final class AdditionalSubtitleViewUiModelMapper_Factory implements Factory<AdditionalSubtitleViewUiModelMapper> {
  @Override
  public AdditionalSubtitleViewUiModelMapper get() {
    return newInstance();
  }

  public static AdditionalSubtitleViewUiModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdditionalSubtitleViewUiModelMapper newInstance() {
    return new AdditionalSubtitleViewUiModelMapper();
  }

  /**
   * JVM class initialization creates INSTANCE once, on first use, and makes it visible to all
   * threads.
   */
  public static final class InstanceHolder {
    private static final AdditionalSubtitleViewUiModelMapper_Factory INSTANCE = new AdditionalSubtitleViewUiModelMapper_Factory();

    private InstanceHolder() {}
  }
}
