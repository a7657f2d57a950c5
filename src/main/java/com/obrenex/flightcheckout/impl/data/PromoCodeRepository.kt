package com.obrenex.flightcheckout.impl.data

import com.obrenex.flightcheckout.impl.domain.model.PromoCode
import kotlinx.coroutines.flow.Flow

/**
 * The promo code applied to the current shopping cart, and the code the user typed last
 * (remembered so that a wallet voucher can be told apart from it).
 */
interface PromoCodeRepository {

    /**
     * The applied code of each cart the repository sees; null while none is applied.
     */
    val promoCode: Flow<PromoCode?>

    suspend fun addPromoCode(promoCode: PromoCode): Result<PromoCode>

    suspend fun getPromoCode(): Result<PromoCode?>

    suspend fun removePromoCode(promoCode: PromoCode): Result<Unit>

    fun getVoucher(): String?

    fun setVoucher(voucher: String?)
}
