/*
 * Fetches a user's promo code, which may be absent, wrapped in a Result.
 */
package com.obrenex.flightcheckout.impl.net

import com.obrenex.flightcheckout.impl.domain.model.PromoCode

internal interface PromoCodeDataSource {
    suspend fun getPromoCode(userId: Long): Result<PromoCode?>
}
