/*
 * Adapts AirportWidgetModule's provideAirportWidgetFactory method into a Dagger Factory for a
 * function from AirportWidgetFactoryEntity to TimelineWidgetFactory. The factory holds one module
 * instance and asks it again on every get call, without caching the result.
 */
package com.caltarix.airportwidget.di;

import com.caltarix.timeline.api.domain.factory.widget.AirportWidgetFactoryEntity;
import com.caltarix.timeline.api.presentation.timeline.TimelineWidgetFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function1;

public final class AirportWidgetModule_ProvideAirportWidgetFactoryFactory implements Factory<Function1<AirportWidgetFactoryEntity, TimelineWidgetFactory>> {
  private final AirportWidgetModule module;

  public AirportWidgetModule_ProvideAirportWidgetFactoryFactory(AirportWidgetModule module) {
    this.module = module;
  }

  @Override
  public Function1<AirportWidgetFactoryEntity, TimelineWidgetFactory> get() {
    return provideAirportWidgetFactory(module);
  }

  public static AirportWidgetModule_ProvideAirportWidgetFactoryFactory create(
      AirportWidgetModule module) {
    return new AirportWidgetModule_ProvideAirportWidgetFactoryFactory(module);
  }

  public static Function1<AirportWidgetFactoryEntity, TimelineWidgetFactory> provideAirportWidgetFactory(
      AirportWidgetModule instance) {
    // A null from the module method makes checkNotNullFromProvides throw instead of passing null
    // into the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideAirportWidgetFactory());
  }
}
