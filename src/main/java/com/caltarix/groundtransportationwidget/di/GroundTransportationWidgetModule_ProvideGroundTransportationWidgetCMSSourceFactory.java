/*
 * Gives Dagger the texts source made by GroundTransportationWidgetModule. get pulls a localizables
 * object and a Prime-status interactor from their providers and passes both to the module's
 * method. create only wraps the constructor, and the static provide method takes ready objects
 * instead of providers.
 */
package com.caltarix.groundtransportationwidget.di;

import com.caltarix.domain.adapter.ExposedGetPrimeMembershipStatusInteractor;
import com.caltarix.domain.adapter.GetLocalizablesInterface;
import com.caltarix.groundtransportationwidget.data.datasource.cms.GroundTransportationWidgetCMSSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroundTransportationWidgetModule_ProvideGroundTransportationWidgetCMSSourceFactory implements Factory<GroundTransportationWidgetCMSSource> {
  /**
   * Kept so that get can call the module's own instance method.
   */
  private final GroundTransportationWidgetModule module;

  /**
   * These are providers, not values, so they are read on each get and no instance is held here.
   */
  private final Provider<GetLocalizablesInterface> localizableInteractorProvider;

  private final Provider<ExposedGetPrimeMembershipStatusInteractor> getPrimeMembershipStatusInteractorProvider;

  public GroundTransportationWidgetModule_ProvideGroundTransportationWidgetCMSSourceFactory(
      GroundTransportationWidgetModule module,
      Provider<GetLocalizablesInterface> localizableInteractorProvider,
      Provider<ExposedGetPrimeMembershipStatusInteractor> getPrimeMembershipStatusInteractorProvider) {
    this.module = module;
    this.localizableInteractorProvider = localizableInteractorProvider;
    this.getPrimeMembershipStatusInteractorProvider = getPrimeMembershipStatusInteractorProvider;
  }

  @Override
  public GroundTransportationWidgetCMSSource get() {
    // Nothing is cached: each call asks the providers and the module again, so any scoping is left
    // to them.
    return provideGroundTransportationWidgetCMSSource(module, localizableInteractorProvider.get(), getPrimeMembershipStatusInteractorProvider.get());
  }

  public static GroundTransportationWidgetModule_ProvideGroundTransportationWidgetCMSSourceFactory create(
      GroundTransportationWidgetModule module,
      Provider<GetLocalizablesInterface> localizableInteractorProvider,
      Provider<ExposedGetPrimeMembershipStatusInteractor> getPrimeMembershipStatusInteractorProvider) {
    return new GroundTransportationWidgetModule_ProvideGroundTransportationWidgetCMSSourceFactory(module, localizableInteractorProvider, getPrimeMembershipStatusInteractorProvider);
  }

  public static GroundTransportationWidgetCMSSource provideGroundTransportationWidgetCMSSource(
      GroundTransportationWidgetModule instance, GetLocalizablesInterface localizableInteractor,
      ExposedGetPrimeMembershipStatusInteractor getPrimeMembershipStatusInteractor) {
    // If the module returns null, this throws here instead of handing null to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideGroundTransportationWidgetCMSSource(localizableInteractor, getPrimeMembershipStatusInteractor));
  }
}
