package com.caltarix.domain.repositories

/**
 * How the funnel's price breakdown is shown.
 */
interface PricingBreakdownTypeRepository
