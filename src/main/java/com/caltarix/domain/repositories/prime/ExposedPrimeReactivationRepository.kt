package com.caltarix.domain.repositories.prime

/**
 * The reactivation of a lapsed Prime membership.
 */
interface ExposedPrimeReactivationRepository
