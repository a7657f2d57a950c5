/*
 * Builds PrimeBenefitsFunnelUiMapper instances for Dagger by pulling the localizables dependency
 * from its provider and passing it to the mapper's constructor through newInstance.
 */
package com.caltarix.prime.benefits.presentation.model;

import com.caltarix.domain.adapter.GetLocalizablesInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrimeBenefitsFunnelUiMapper_Factory implements Factory<PrimeBenefitsFunnelUiMapper> {
  private final Provider<GetLocalizablesInterface> getLocalizablesInteractorProvider;

  public PrimeBenefitsFunnelUiMapper_Factory(
      Provider<GetLocalizablesInterface> getLocalizablesInteractorProvider) {
    this.getLocalizablesInteractorProvider = getLocalizablesInteractorProvider;
  }

  @Override
  public PrimeBenefitsFunnelUiMapper get() {
    // The provider is asked again on every call, so each call makes a new mapper; whether the
    // localizables object is shared depends on how its provider is scoped.
    return newInstance(getLocalizablesInteractorProvider.get());
  }

  public static PrimeBenefitsFunnelUiMapper_Factory create(
      Provider<GetLocalizablesInterface> getLocalizablesInteractorProvider) {
    return new PrimeBenefitsFunnelUiMapper_Factory(getLocalizablesInteractorProvider);
  }

  public static PrimeBenefitsFunnelUiMapper newInstance(
      GetLocalizablesInterface getLocalizablesInteractor) {
    return new PrimeBenefitsFunnelUiMapper(getLocalizablesInteractor);
  }
}
