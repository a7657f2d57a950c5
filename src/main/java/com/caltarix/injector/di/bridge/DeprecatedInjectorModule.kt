/*
 * Builds the two Prime adapters from a context. The class keeps no state, so each call makes a new
 * adapter.
 */
package com.caltarix.injector.di.bridge

import android.content.Context
import com.caltarix.domain.repositories.prime.ExposedPrimeReactivationRepository
import com.caltarix.injector.adapter.prime.IsPrimeSharedPreferenceDataSourceAdapter
import com.caltarix.injector.adapter.prime.PrimeReactivationRepositoryAdapter

/**
 * The Prime adapters that DeprecatedInjectorEntryPoint hands to the service locator.
 */
class DeprecatedInjectorModule {

    /**
     * Typed as the concrete adapter rather than the exposed interface it implements, unlike the
     * provider below.
     */
    fun provideIsPrimeSharedPreferenceDataSourceAdapter(context: Context): IsPrimeSharedPreferenceDataSourceAdapter =
        IsPrimeSharedPreferenceDataSourceAdapter(context)

    /**
     * Typed as the exposed reactivation interface; the adapter is handed the given context.
     */
    fun providePrimeReactivationRepositoryAdapter(context: Context): ExposedPrimeReactivationRepository =
        PrimeReactivationRepositoryAdapter(context)
}
