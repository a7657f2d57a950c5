/*
 * Supplies an ExposedPrimeReactivationRepository by delegating to
 * providePrimeReactivationRepositoryAdapter on a DeprecatedInjectorModule, with a Context from a
 * Provider. The binding is typed by the exposed interface, so consumers see only that type. get()
 * resolves the Context, and the static method calls the module and checks the result for null.
 */
package com.caltarix.injector.di.bridge;

import android.content.Context;

import com.caltarix.domain.repositories.prime.ExposedPrimeReactivationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeprecatedInjectorModule_ProvidePrimeReactivationRepositoryAdapterFactory implements Factory<ExposedPrimeReactivationRepository> {
  private final DeprecatedInjectorModule module;

  private final Provider<Context> contextProvider;

  public DeprecatedInjectorModule_ProvidePrimeReactivationRepositoryAdapterFactory(
      DeprecatedInjectorModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ExposedPrimeReactivationRepository get() {
    // Whether consumers share one repository depends on what the module method returns, since this
    // class keeps no instance between calls.
    return providePrimeReactivationRepositoryAdapter(module, contextProvider.get());
  }

  public static DeprecatedInjectorModule_ProvidePrimeReactivationRepositoryAdapterFactory create(
      DeprecatedInjectorModule module, Provider<Context> contextProvider) {
    return new DeprecatedInjectorModule_ProvidePrimeReactivationRepositoryAdapterFactory(module, contextProvider);
  }

  public static ExposedPrimeReactivationRepository providePrimeReactivationRepositoryAdapter(
      DeprecatedInjectorModule instance, Context context) {
    // A null from the module becomes a NullPointerException here instead of a null injected
    // downstream.
    return Preconditions.checkNotNullFromProvides(instance.providePrimeReactivationRepositoryAdapter(context));
  }
}
