package com.caltarix.domain.repositories.pricefreeze

/**
 * The user's price freezes.
 */
interface ExposedPriceFreezeRepository {
    /**
     * Forgets the price freezes kept on the device (on logout).
     */
    fun clearCache()
}
