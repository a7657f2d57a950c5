/*
 * Builds EmlDialogShowInteractorImpl objects from two dependencies, an EmlDialogShowRepository and
 * an AdvertisingDynamicImageProviding. Both providers are stored at construction and resolved
 * together only when get runs. newInstance takes already resolved values and forwards them to the
 * constructor. The same repository type also feeds EmlDialogStatusShowedInteractorImpl_Factory.
 */
package com.caltarix.accommodation.widget.domain.eml.interactors;

import com.caltarix.accommodation.widget.domain.eml.EmlDialogShowRepository;
import com.caltarix.ui.image.advertisingdynamicimages.AdvertisingDynamicImageProviding;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmlDialogShowInteractorImpl_Factory implements Factory<EmlDialogShowInteractorImpl> {
  private final Provider<EmlDialogShowRepository> emlDialogShowRepositoryProvider;

  private final Provider<AdvertisingDynamicImageProviding> imageProvidingProvider;

  public EmlDialogShowInteractorImpl_Factory(
      Provider<EmlDialogShowRepository> emlDialogShowRepositoryProvider,
      Provider<AdvertisingDynamicImageProviding> imageProvidingProvider) {
    this.emlDialogShowRepositoryProvider = emlDialogShowRepositoryProvider;
    this.imageProvidingProvider = imageProvidingProvider;
  }

  @Override
  public EmlDialogShowInteractorImpl get() {
    // The repository provider is resolved before the image provider, because Java evaluates
    // arguments from left to right.
    return newInstance(emlDialogShowRepositoryProvider.get(), imageProvidingProvider.get());
  }

  public static EmlDialogShowInteractorImpl_Factory create(
      Provider<EmlDialogShowRepository> emlDialogShowRepositoryProvider,
      Provider<AdvertisingDynamicImageProviding> imageProvidingProvider) {
    return new EmlDialogShowInteractorImpl_Factory(emlDialogShowRepositoryProvider, imageProvidingProvider);
  }

  /**
   * Argument order matches the interactor's constructor: the repository comes first, then the
   * image provider.
   */
  public static EmlDialogShowInteractorImpl newInstance(
      EmlDialogShowRepository emlDialogShowRepository,
      AdvertisingDynamicImageProviding imageProviding) {
    return new EmlDialogShowInteractorImpl(emlDialogShowRepository, imageProviding);
  }
}
