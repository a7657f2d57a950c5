/*
 * Supplies the function that turns a SmallCabinBagWidgetFactoryEntity into a
 * TimelineWidgetFactory. It does this by delegating to the SmallCabinBagWidgetModule it was given
 * at construction. Both get and the static provider method end in the module's own method behind a
 * non-null check.
 */
package com.caltarix.smallcabinbagwidget.di;

import com.caltarix.timeline.api.domain.factory.widget.SmallCabinBagWidgetFactoryEntity;
import com.caltarix.timeline.api.presentation.timeline.TimelineWidgetFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function1;

public final class SmallCabinBagWidgetModule_ProvideSmallCabinBagWidgetFactoryFactory implements Factory<Function1<SmallCabinBagWidgetFactoryEntity, TimelineWidgetFactory>> {
  private final SmallCabinBagWidgetModule module;

  public SmallCabinBagWidgetModule_ProvideSmallCabinBagWidgetFactoryFactory(
      SmallCabinBagWidgetModule module) {
    this.module = module;
  }

  @Override
  public Function1<SmallCabinBagWidgetFactoryEntity, TimelineWidgetFactory> get() {
    return provideSmallCabinBagWidgetFactory(module);
  }

  public static SmallCabinBagWidgetModule_ProvideSmallCabinBagWidgetFactoryFactory create(
      SmallCabinBagWidgetModule module) {
    return new SmallCabinBagWidgetModule_ProvideSmallCabinBagWidgetFactoryFactory(module);
  }

  public static Function1<SmallCabinBagWidgetFactoryEntity, TimelineWidgetFactory> provideSmallCabinBagWidgetFactory(
      SmallCabinBagWidgetModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // consumers never receive a null function. Nothing is cached, so the module method runs on
    // every call.
    return Preconditions.checkNotNullFromProvides(instance.provideSmallCabinBagWidgetFactory());
  }
}
