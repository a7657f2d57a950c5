package com.caltarix.domain.insurances

import com.caltarix.domain.entities.ancillaries.insurances.InsuranceProducts

/**
 * The insurances offered for the current booking funnel, as last loaded; null before any load.
 */
class GetLocalAvailableInsurancesInteractor(private val localInsurancesRepository: LocalInsurancesRepository) {
    operator fun invoke(): InsuranceProducts? = localInsurancesRepository.obtain()
}
