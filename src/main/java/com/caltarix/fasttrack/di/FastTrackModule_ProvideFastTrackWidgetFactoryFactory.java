/*
 * Exposes the Function1 that FastTrackModule.provideFastTrackWidgetFactory returns as a Dagger
 * Factory bound to one module instance. The function turns a FastTrackWidgetFactoryEntity into a
 * TimelineWidgetFactory. Both get and the static helper delegate to the module.
 */
package com.caltarix.fasttrack.di;

import com.caltarix.timeline.api.domain.factory.widget.FastTrackWidgetFactoryEntity;
import com.caltarix.timeline.api.presentation.timeline.TimelineWidgetFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function1;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FastTrackModule_ProvideFastTrackWidgetFactoryFactory implements Factory<Function1<FastTrackWidgetFactoryEntity, TimelineWidgetFactory>> {
  // The module whose provide method runs again on every get. No result is cached between calls.
  private final FastTrackModule module;

  public FastTrackModule_ProvideFastTrackWidgetFactoryFactory(FastTrackModule module) {
    this.module = module;
  }

  @Override
  public Function1<FastTrackWidgetFactoryEntity, TimelineWidgetFactory> get() {
    return provideFastTrackWidgetFactory(module);
  }

  public static FastTrackModule_ProvideFastTrackWidgetFactoryFactory create(FastTrackModule module) {
    return new FastTrackModule_ProvideFastTrackWidgetFactoryFactory(module);
  }

  public static Function1<FastTrackWidgetFactoryEntity, TimelineWidgetFactory> provideFastTrackWidgetFactory(
      FastTrackModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // consumers never receive a null function.
    return Preconditions.checkNotNullFromProvides(instance.provideFastTrackWidgetFactory());
  }
}
