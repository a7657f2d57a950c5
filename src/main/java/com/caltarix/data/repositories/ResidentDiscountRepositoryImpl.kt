package com.caltarix.data.repositories

import com.caltarix.domain.repositories.ResidentDiscountRepository

/**
 * The resident discount chosen in the funnel, kept in memory.
 */
class ResidentDiscountRepositoryImpl : ResidentDiscountRepository
