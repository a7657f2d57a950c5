package com.caltarix.domain.home.usermoment.interactors

import com.caltarix.domain.entities.mytrips.TripProduct
import com.caltarix.domain.home.usermoment.enums.UserMomentPromotionProduct

/**
 * Picks the product to promote for a trip of the user, or null for none.
 */
interface UserMomentPromotionInteractor {
    suspend fun shouldShowProduct(product: TripProduct): UserMomentPromotionProduct?
}
