package com.caltarix.domain.repositories

/**
 * The resident discount chosen in the funnel.
 */
interface ResidentDiscountRepository
