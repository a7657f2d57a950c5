/*
 * Supplies BaseWidgetFooterViewUiModelMapper objects, which take no dependencies. create returns
 * one lazily made factory from InstanceHolder, and get builds a new mapper on every call.
 */
package com.caltarix.timeline.api.presentation.component.basewidgetfooter;

import dagger.internal.Factory;

public final class BaseWidgetFooterViewUiModelMapper_Factory implements Factory<BaseWidgetFooterViewUiModelMapper> {
  @Override
  public BaseWidgetFooterViewUiModelMapper get() {
    return newInstance();
  }

  public static BaseWidgetFooterViewUiModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BaseWidgetFooterViewUiModelMapper newInstance() {
    return new BaseWidgetFooterViewUiModelMapper();
  }

  /**
   * INSTANCE is built when this holder class first initializes, which happens only on the first
   * create call.
   */
  public static final class InstanceHolder {
    private static final BaseWidgetFooterViewUiModelMapper_Factory INSTANCE = new BaseWidgetFooterViewUiModelMapper_Factory();

    private InstanceHolder() {}
  }
}
