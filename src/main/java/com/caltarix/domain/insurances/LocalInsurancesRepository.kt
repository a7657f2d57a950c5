package com.caltarix.domain.insurances

import com.caltarix.domain.entities.ancillaries.insurances.InsuranceProducts

/**
 * The insurances offered in the funnel, kept in memory.
 */
interface LocalInsurancesRepository {
    fun obtain(): InsuranceProducts?
}
