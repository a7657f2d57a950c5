package com.caltarix.data.repositories

import com.caltarix.domain.repositories.PricingBreakdownTypeRepository

/**
 * How the funnel's price breakdown is shown.
 */
class PricingBreakdownTypeRepositoryImpl : PricingBreakdownTypeRepository
