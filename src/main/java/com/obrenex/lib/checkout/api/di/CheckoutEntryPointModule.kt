/*
 * Brings the credit-card token use case from the singleton entry point into the ViewModel
 * component, so view models can inject it directly.
 */
package com.obrenex.lib.checkout.api.di

import com.obrenex.lib.checkout.api.domain.GetCreditCardTokenUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
object CheckoutEntryPointModule {
    /**
     * Unscoped, so each injection asks the entry point again.
     */
    @Provides
    fun getCreditCardTokenUseCase(
        entryPoint: CheckoutEntryPoint
    ): GetCreditCardTokenUseCase = entryPoint.getCreditCardTokenUseCase()
}
