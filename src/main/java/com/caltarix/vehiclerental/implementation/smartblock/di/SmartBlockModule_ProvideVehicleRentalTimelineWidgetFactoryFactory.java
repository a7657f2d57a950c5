/*
 * Provides the vehicle rental timeline widget factory function, from CarsWidgetFactoryEntity to
 * TimelineWidgetFactory, which SmartBlockModule builds from two interactors: one for the stored
 * booking and one for local cars. get() resolves both interactors and passes them, with the
 * module, to the static provide method, which checks the module's result for null. The constructor
 * and create only store references, so no interactor is built until get() runs.
 */
package com.caltarix.vehiclerental.implementation.smartblock.di;

import com.caltarix.domain.booking.interactor.GetStoredBookingInteractor;
import com.caltarix.timeline.api.domain.factory.widget.CarsWidgetFactoryEntity;
import com.caltarix.timeline.api.presentation.timeline.TimelineWidgetFactory;
import com.caltarix.vehiclerental.implementation.smartblock.domain.interactor.SmartBlockGetLocalCarsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

public final class SmartBlockModule_ProvideVehicleRentalTimelineWidgetFactoryFactory implements Factory<Function1<CarsWidgetFactoryEntity, TimelineWidgetFactory>> {
  private final SmartBlockModule module;

  private final Provider<GetStoredBookingInteractor> getStoredBookingInteractorProvider;

  private final Provider<SmartBlockGetLocalCarsInteractor> getLocalCarsInteractorProvider;

  public SmartBlockModule_ProvideVehicleRentalTimelineWidgetFactoryFactory(SmartBlockModule module,
      Provider<GetStoredBookingInteractor> getStoredBookingInteractorProvider,
      Provider<SmartBlockGetLocalCarsInteractor> getLocalCarsInteractorProvider) {
    this.module = module;
    this.getStoredBookingInteractorProvider = getStoredBookingInteractorProvider;
    this.getLocalCarsInteractorProvider = getLocalCarsInteractorProvider;
  }

  @Override
  public Function1<CarsWidgetFactoryEntity, TimelineWidgetFactory> get() {
    // The interactors are resolved in declaration order, booking first and then local cars,
    // matching the module method's parameters. A provider that throws stops get before the module
    // is called.
    return provideVehicleRentalTimelineWidgetFactory(module, getStoredBookingInteractorProvider.get(), getLocalCarsInteractorProvider.get());
  }

  public static SmartBlockModule_ProvideVehicleRentalTimelineWidgetFactoryFactory create(
      SmartBlockModule module,
      Provider<GetStoredBookingInteractor> getStoredBookingInteractorProvider,
      Provider<SmartBlockGetLocalCarsInteractor> getLocalCarsInteractorProvider) {
    return new SmartBlockModule_ProvideVehicleRentalTimelineWidgetFactoryFactory(module, getStoredBookingInteractorProvider, getLocalCarsInteractorProvider);
  }

  public static Function1<CarsWidgetFactoryEntity, TimelineWidgetFactory> provideVehicleRentalTimelineWidgetFactory(
      SmartBlockModule module, GetStoredBookingInteractor getStoredBookingInteractor,
      SmartBlockGetLocalCarsInteractor getLocalCarsInteractor) {
    // A null from the module raises NullPointerException here instead of reaching the graph.
    return Preconditions.checkNotNullFromProvides(module.provideVehicleRentalTimelineWidgetFactory(getStoredBookingInteractor, getLocalCarsInteractor));
  }
}
