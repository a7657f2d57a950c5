/*
 * Supplies the function that maps a StopoverWidgetFactoryEntity to a TimelineWidgetFactory. It
 * obtains this from the StopoverWidgetModule passed in at construction. The instance get and the
 * static provideStopoverWidgetFactory share one path into the module's method.
 */
package com.caltarix.stopoverwidget.di;

import com.caltarix.timeline.api.domain.factory.widget.StopoverWidgetFactoryEntity;
import com.caltarix.timeline.api.presentation.timeline.TimelineWidgetFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function1;

public final class StopoverWidgetModule_ProvideStopoverWidgetFactoryFactory implements Factory<Function1<StopoverWidgetFactoryEntity, TimelineWidgetFactory>> {
  private final StopoverWidgetModule module;

  public StopoverWidgetModule_ProvideStopoverWidgetFactoryFactory(StopoverWidgetModule module) {
    this.module = module;
  }

  @Override
  public Function1<StopoverWidgetFactoryEntity, TimelineWidgetFactory> get() {
    return provideStopoverWidgetFactory(module);
  }

  public static StopoverWidgetModule_ProvideStopoverWidgetFactoryFactory create(
      StopoverWidgetModule module) {
    return new StopoverWidgetModule_ProvideStopoverWidgetFactoryFactory(module);
  }

  public static Function1<StopoverWidgetFactoryEntity, TimelineWidgetFactory> provideStopoverWidgetFactory(
      StopoverWidgetModule instance) {
    // A null return from the module method raises a NullPointerException here rather than reaching
    // injection sites.
    return Preconditions.checkNotNullFromProvides(instance.provideStopoverWidgetFactory());
  }
}
