/*
 * Exposes the module's function from C4arWidgetFactoryEntity to TimelineWidgetFactory as a Dagger
 * binding. It needs no other dependencies: get() asks the stored C4arWidgetModule for the function
 * through the static helper.
 */
package com.caltarix.implementation.widgets.timeline.c4arwidget.di;

import com.caltarix.timeline.api.domain.factory.widget.C4arWidgetFactoryEntity;
import com.caltarix.timeline.api.presentation.timeline.TimelineWidgetFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function1;

public final class C4arWidgetModule_ProvideC4arWidgetFactoryFactory implements Factory<Function1<C4arWidgetFactoryEntity, TimelineWidgetFactory>> {
  private final C4arWidgetModule module;

  public C4arWidgetModule_ProvideC4arWidgetFactoryFactory(C4arWidgetModule module) {
    this.module = module;
  }

  @Override
  public Function1<C4arWidgetFactoryEntity, TimelineWidgetFactory> get() {
    return provideC4arWidgetFactory(module);
  }

  public static C4arWidgetModule_ProvideC4arWidgetFactoryFactory create(C4arWidgetModule module) {
    return new C4arWidgetModule_ProvideC4arWidgetFactoryFactory(module);
  }

  public static Function1<C4arWidgetFactoryEntity, TimelineWidgetFactory> provideC4arWidgetFactory(
      C4arWidgetModule instance) {
    // A null function from the module becomes a NullPointerException here rather than reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.provideC4arWidgetFactory());
  }
}
