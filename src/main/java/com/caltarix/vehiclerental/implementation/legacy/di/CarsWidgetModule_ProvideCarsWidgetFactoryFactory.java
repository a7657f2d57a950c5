/*
 * Hands the module's cars widget factory function, which maps a CarsWidgetFactoryEntity to a
 * TimelineWidgetFactory, to a Dagger graph, and needs no dependency besides the module itself.
 */
package com.caltarix.vehiclerental.implementation.legacy.di;

import com.caltarix.timeline.api.domain.factory.widget.CarsWidgetFactoryEntity;
import com.caltarix.timeline.api.presentation.timeline.TimelineWidgetFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function1;

public final class CarsWidgetModule_ProvideCarsWidgetFactoryFactory implements Factory<Function1<CarsWidgetFactoryEntity, TimelineWidgetFactory>> {
  private final CarsWidgetModule module;

  public CarsWidgetModule_ProvideCarsWidgetFactoryFactory(CarsWidgetModule module) {
    this.module = module;
  }

  @Override
  public Function1<CarsWidgetFactoryEntity, TimelineWidgetFactory> get() {
    // Every call asks the module again, so any caching has to come from the module or from the
    // component's scoping.
    return provideCarsWidgetFactory(module);
  }

  public static CarsWidgetModule_ProvideCarsWidgetFactoryFactory create(CarsWidgetModule module) {
    return new CarsWidgetModule_ProvideCarsWidgetFactoryFactory(module);
  }

  public static Function1<CarsWidgetFactoryEntity, TimelineWidgetFactory> provideCarsWidgetFactory(
      CarsWidgetModule module) {
    // A null from the module fails here with NullPointerException, not later when the function is
    // invoked.
    return Preconditions.checkNotNullFromProvides(module.provideCarsWidgetFactory());
  }
}
