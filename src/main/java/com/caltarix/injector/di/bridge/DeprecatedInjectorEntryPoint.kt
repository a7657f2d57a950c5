package com.caltarix.injector.di.bridge

import com.caltarix.domain.repositories.prime.ExposedPrimeReactivationRepository
import com.caltarix.injector.adapter.prime.IsPrimeSharedPreferenceDataSourceAdapter

/**
 * This interface enables access to existing dependencies in the Hilt dependency injection graph.
 */
interface DeprecatedInjectorEntryPoint {
    /**
     * Callers get the reactivation repository through its exposed interface, whatever
     * implementation the graph binds.
     */
    fun providePrimeReactivationRepositoryAdapter(): ExposedPrimeReactivationRepository
    fun provideIsPrimeSharedPreferenceDataSourceAdapter(): IsPrimeSharedPreferenceDataSourceAdapter
}
