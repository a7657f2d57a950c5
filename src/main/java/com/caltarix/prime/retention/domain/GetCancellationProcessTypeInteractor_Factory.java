/*
 * Creates GetCancellationProcessTypeInteractor instances from an A/B test controller and an
 * IsEligibleForRestrictiveRetentionInteractor, both supplied through providers. create and the
 * constructor only keep the providers. get resolves them at call time and delegates to
 * newInstance, which invokes the interactor's constructor, so each get returns a new interactor.
 */
package com.caltarix.prime.retention.domain;

import com.caltarix.coreexperiments.api.alias.NewABTestController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCancellationProcessTypeInteractor_Factory implements Factory<GetCancellationProcessTypeInteractor> {
  private final Provider<NewABTestController> newAbTestControllerProvider;

  private final Provider<IsEligibleForRestrictiveRetentionInteractor> isEligibleForRestrictiveRetentionProvider;

  public GetCancellationProcessTypeInteractor_Factory(
      Provider<NewABTestController> newAbTestControllerProvider,
      Provider<IsEligibleForRestrictiveRetentionInteractor> isEligibleForRestrictiveRetentionProvider) {
    this.newAbTestControllerProvider = newAbTestControllerProvider;
    this.isEligibleForRestrictiveRetentionProvider = isEligibleForRestrictiveRetentionProvider;
  }

  @Override
  public GetCancellationProcessTypeInteractor get() {
    // Because the providers are read here rather than in the constructor, a dependency that is
    // costly to build is created only when an interactor is requested, not when this factory is
    // built.
    return newInstance(newAbTestControllerProvider.get(), isEligibleForRestrictiveRetentionProvider.get());
  }

  public static GetCancellationProcessTypeInteractor_Factory create(
      Provider<NewABTestController> newAbTestControllerProvider,
      Provider<IsEligibleForRestrictiveRetentionInteractor> isEligibleForRestrictiveRetentionProvider) {
    return new GetCancellationProcessTypeInteractor_Factory(newAbTestControllerProvider, isEligibleForRestrictiveRetentionProvider);
  }

  public static GetCancellationProcessTypeInteractor newInstance(
      NewABTestController newAbTestController,
      IsEligibleForRestrictiveRetentionInteractor isEligibleForRestrictiveRetentionInteractor) {
    return new GetCancellationProcessTypeInteractor(newAbTestController, isEligibleForRestrictiveRetentionInteractor);
  }
}
