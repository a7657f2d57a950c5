/*
 * Supplies GetCreditCardTokenUseCase to the Dagger graph. Each get() takes a CheckoutEntryPoint
 * from the injected provider and passes it to the static helper. The helper asks
 * CheckoutEntryPointModule.INSTANCE to build the use case and wraps the result in
 * Preconditions.checkNotNullFromProvides, so a null from the module fails at once instead of
 * spreading. The provider is the factory's only state.
 */
package com.obrenex.lib.checkout.api.di;

import com.obrenex.lib.checkout.api.domain.GetCreditCardTokenUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckoutEntryPointModule_GetCreditCardTokenUseCaseFactory implements Factory<GetCreditCardTokenUseCase> {
  private final Provider<CheckoutEntryPoint> entryPointProvider;

  public CheckoutEntryPointModule_GetCreditCardTokenUseCaseFactory(Provider<CheckoutEntryPoint> entryPointProvider) {
    this.entryPointProvider = entryPointProvider;
  }

  @Override
  public GetCreditCardTokenUseCase get() {
    // The provider is queried on every call, so whether the entry point or the use case is reused
    // depends on how the provider is scoped.
    return getCreditCardTokenUseCase(entryPointProvider.get());
  }

  public static CheckoutEntryPointModule_GetCreditCardTokenUseCaseFactory create(
      Provider<CheckoutEntryPoint> entryPointProvider) {
    return new CheckoutEntryPointModule_GetCreditCardTokenUseCaseFactory(entryPointProvider);
  }

  /**
   * Lets a caller that already holds an entry point build the use case without a factory instance.
   */
  public static GetCreditCardTokenUseCase getCreditCardTokenUseCase(CheckoutEntryPoint entryPoint) {
    return Preconditions.checkNotNullFromProvides(CheckoutEntryPointModule.INSTANCE.getCreditCardTokenUseCase(entryPoint));
  }
}
