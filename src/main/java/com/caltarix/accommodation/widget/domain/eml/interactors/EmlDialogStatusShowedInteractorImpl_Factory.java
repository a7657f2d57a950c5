/*
 * Builds EmlDialogStatusShowedInteractorImpl objects from an EmlDialogShowRepository. This is the
 * same repository type that EmlDialogShowInteractorImpl_Factory uses, so both interactors work
 * against one repository whenever it is bound as a single shared instance.
 */
package com.caltarix.accommodation.widget.domain.eml.interactors;

import com.caltarix.accommodation.widget.domain.eml.EmlDialogShowRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmlDialogStatusShowedInteractorImpl_Factory implements Factory<EmlDialogStatusShowedInteractorImpl> {
  private final Provider<EmlDialogShowRepository> emlDialogShowRepositoryProvider;

  public EmlDialogStatusShowedInteractorImpl_Factory(
      Provider<EmlDialogShowRepository> emlDialogShowRepositoryProvider) {
    this.emlDialogShowRepositoryProvider = emlDialogShowRepositoryProvider;
  }

  @Override
  public EmlDialogStatusShowedInteractorImpl get() {
    // The repository is resolved lazily, at each get call, so creating the factory itself touches
    // no repository.
    return newInstance(emlDialogShowRepositoryProvider.get());
  }

  public static EmlDialogStatusShowedInteractorImpl_Factory create(
      Provider<EmlDialogShowRepository> emlDialogShowRepositoryProvider) {
    return new EmlDialogStatusShowedInteractorImpl_Factory(emlDialogShowRepositoryProvider);
  }

  public static EmlDialogStatusShowedInteractorImpl newInstance(
      EmlDialogShowRepository emlDialogShowRepository) {
    return new EmlDialogStatusShowedInteractorImpl(emlDialogShowRepository);
  }
}
