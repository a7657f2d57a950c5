/*
 * Turns a VehicleRentalPersonalRecommendationWidgetFactory.Factory into the function type the cars
 * widget modules provide, a mapping from CarsWidgetFactoryEntity to TimelineWidgetFactory. get()
 * resolves the factory provider and passes it, with the module, to the static provide method. The
 * module does the actual wrapping, and a null result is rejected.
 */
package com.caltarix.vehiclerental.implementation.smartblock.di;

import com.caltarix.timeline.api.domain.factory.widget.CarsWidgetFactoryEntity;
import com.caltarix.timeline.api.presentation.timeline.TimelineWidgetFactory;
import com.caltarix.vehiclerental.implementation.personalrecommendation.view.VehicleRentalPersonalRecommendationWidgetFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

public final class SmartBlockModule_ProvideVehicleRentalPersonalRecommendationWidgetFactoryFactory implements Factory<Function1<CarsWidgetFactoryEntity, TimelineWidgetFactory>> {
  private final SmartBlockModule module;

  /**
   * Supplies the factory that the module wraps; it is resolved once per get() call.
   */
  private final Provider<VehicleRentalPersonalRecommendationWidgetFactory.Factory> factoryProvider;

  public SmartBlockModule_ProvideVehicleRentalPersonalRecommendationWidgetFactoryFactory(
      SmartBlockModule module,
      Provider<VehicleRentalPersonalRecommendationWidgetFactory.Factory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public Function1<CarsWidgetFactoryEntity, TimelineWidgetFactory> get() {
    // Because the provider is read inside get and not in the constructor, building this class
    // never forces the recommendation factory to be created.
    return provideVehicleRentalPersonalRecommendationWidgetFactory(module, factoryProvider.get());
  }

  public static SmartBlockModule_ProvideVehicleRentalPersonalRecommendationWidgetFactoryFactory create(
      SmartBlockModule module,
      Provider<VehicleRentalPersonalRecommendationWidgetFactory.Factory> factoryProvider) {
    return new SmartBlockModule_ProvideVehicleRentalPersonalRecommendationWidgetFactoryFactory(module, factoryProvider);
  }

  public static Function1<CarsWidgetFactoryEntity, TimelineWidgetFactory> provideVehicleRentalPersonalRecommendationWidgetFactory(
      SmartBlockModule module,
      VehicleRentalPersonalRecommendationWidgetFactory.Factory factory) {
    // Throws NullPointerException when the module returns null, so callers can rely on a non-null
    // function.
    return Preconditions.checkNotNullFromProvides(module.provideVehicleRentalPersonalRecommendationWidgetFactory(factory));
  }
}
