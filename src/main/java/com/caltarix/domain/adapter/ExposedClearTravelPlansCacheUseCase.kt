package com.caltarix.domain.adapter

/**
 * Drops the cached travel plans (on logout).
 */
interface ExposedClearTravelPlansCacheUseCase {
    operator fun invoke()
}
