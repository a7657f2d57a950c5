/*
 * Exposes the module's provideBagsWidgetFactory binding as a Dagger Factory over the given module
 * instance. That binding is a function that turns a BagsWidgetFactoryEntity into a
 * TimelineWidgetFactory.
 */
package com.caltarix.bagswidget.di;

import com.caltarix.timeline.api.domain.factory.widget.BagsWidgetFactoryEntity;
import com.caltarix.timeline.api.presentation.timeline.TimelineWidgetFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function1;

public final class BagsWidgetModule_ProvideBagsWidgetFactoryFactory implements Factory<Function1<BagsWidgetFactoryEntity, TimelineWidgetFactory>> {
  private final BagsWidgetModule module;

  public BagsWidgetModule_ProvideBagsWidgetFactoryFactory(BagsWidgetModule module) {
    this.module = module;
  }

  @Override
  public Function1<BagsWidgetFactoryEntity, TimelineWidgetFactory> get() {
    return provideBagsWidgetFactory(module);
  }

  public static BagsWidgetModule_ProvideBagsWidgetFactoryFactory create(BagsWidgetModule module) {
    return new BagsWidgetModule_ProvideBagsWidgetFactoryFactory(module);
  }

  public static Function1<BagsWidgetFactoryEntity, TimelineWidgetFactory> provideBagsWidgetFactory(
      BagsWidgetModule bagsWidgetModule) {
    // The module method runs on every call; checkNotNullFromProvides throws a NullPointerException
    // if it returns null, so null is never passed into the graph.
    return Preconditions.checkNotNullFromProvides(bagsWidgetModule.provideBagsWidgetFactory());
  }
}
