/*
 * Exposes the Function1 from SeatsWidgetModule that maps a SeatsWidgetFactoryEntity to a
 * TimelineWidgetFactory. It calls the module's provideSeatsWidgetFactory each time get runs, so
 * any caching is up to the module.
 */
package com.caltarix.seatswidget.di;

import com.caltarix.timeline.api.domain.factory.widget.SeatsWidgetFactoryEntity;
import com.caltarix.timeline.api.presentation.timeline.TimelineWidgetFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function1;

public final class SeatsWidgetModule_ProvideSeatsWidgetFactoryFactory implements Factory<Function1<SeatsWidgetFactoryEntity, TimelineWidgetFactory>> {
  private final SeatsWidgetModule module;

  public SeatsWidgetModule_ProvideSeatsWidgetFactoryFactory(SeatsWidgetModule module) {
    this.module = module;
  }

  @Override
  public Function1<SeatsWidgetFactoryEntity, TimelineWidgetFactory> get() {
    return provideSeatsWidgetFactory(module);
  }

  public static SeatsWidgetModule_ProvideSeatsWidgetFactoryFactory create(SeatsWidgetModule module) {
    return new SeatsWidgetModule_ProvideSeatsWidgetFactoryFactory(module);
  }

  public static Function1<SeatsWidgetFactoryEntity, TimelineWidgetFactory> provideSeatsWidgetFactory(
      SeatsWidgetModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // consumers never receive a null function.
    return Preconditions.checkNotNullFromProvides(instance.provideSeatsWidgetFactory());
  }
}
