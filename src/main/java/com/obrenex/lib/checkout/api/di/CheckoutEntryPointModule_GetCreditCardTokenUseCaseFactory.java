package com.obrenex.lib.checkout.api.di;

import com.obrenex.lib.checkout.api.domain.GetCreditCardTokenUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckoutEntryPointModule_GetCreditCardTokenUseCaseFactory implements Factory<GetCreditCardTokenUseCase> {
  public static GetCreditCardTokenUseCase getCreditCardTokenUseCase(CheckoutEntryPoint entryPoint) {
    return Preconditions.checkNotNullFromProvides(CheckoutEntryPointModule.INSTANCE.getCreditCardTokenUseCase(entryPoint));
  }
}
