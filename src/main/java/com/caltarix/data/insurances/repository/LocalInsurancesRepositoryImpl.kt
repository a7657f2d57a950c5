/*
 * Answers obtain only from the memory cache source it wraps.
 */
package com.caltarix.data.insurances.repository

import com.caltarix.domain.entities.ancillaries.insurances.InsuranceProducts
import com.caltarix.domain.insurances.LocalInsurancesRepository
import com.caltarix.domain.repositories.SimpleMemoryCacheSource

/**
 * The insurance products offered in this funnel, kept in memory.
 */
class LocalInsurancesRepositoryImpl(
    private val localInsurancesSource: SimpleMemoryCacheSource<InsuranceProducts>
) : LocalInsurancesRepository {
    /**
     * Each call asks the source again and returns null when its answer has no payload.
     */
    override fun obtain(): InsuranceProducts? = localInsurancesSource.request().payload
}
