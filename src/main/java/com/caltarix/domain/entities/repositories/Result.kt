package com.caltarix.domain.entities.repositories

/**
 * What a legacy source or cache answers: the [payload] found, or null when it holds none.
 */
data class Result<T>(val payload: T?)
