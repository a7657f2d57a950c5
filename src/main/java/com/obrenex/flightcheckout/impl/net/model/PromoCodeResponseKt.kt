/*
 * Maps a network promo code onto the domain PromoCode, copying both fields.
 */
@file:JvmName("PromoCodeResponseKt")

package com.obrenex.flightcheckout.impl.net.model

import com.obrenex.flightcheckout.impl.domain.model.PromoCode

internal fun PromoCodeResponse.asPromoCode() = PromoCode(
    code = code,
    discount = discount
)
