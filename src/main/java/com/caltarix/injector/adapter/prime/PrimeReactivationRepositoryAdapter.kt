package com.caltarix.injector.adapter.prime

import android.content.Context
import com.caltarix.domain.repositories.prime.ExposedPrimeReactivationRepository

/**
 * Whether the user's lapsed Prime membership is being reactivated in the funnel.
 */
class PrimeReactivationRepositoryAdapter(private val context: Context) : ExposedPrimeReactivationRepository
