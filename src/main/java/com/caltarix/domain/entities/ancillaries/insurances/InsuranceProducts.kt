package com.caltarix.domain.entities.ancillaries.insurances

/**
 * The insurances offered for the cart.
 */
data class InsuranceProducts(val insurances: List<Insurance>)
