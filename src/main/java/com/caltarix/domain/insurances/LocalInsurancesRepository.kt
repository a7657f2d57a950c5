package com.caltarix.domain.insurances

/**
 * The insurances offered in the funnel, kept in memory.
 */
interface LocalInsurancesRepository
