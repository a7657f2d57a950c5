package com.caltarix.domain.repositories.prime

/**
 * The stored "the user is Prime" flag.
 */
interface ExposedIsPrimeSharedPreferenceDataSource {
    fun clear()
}
