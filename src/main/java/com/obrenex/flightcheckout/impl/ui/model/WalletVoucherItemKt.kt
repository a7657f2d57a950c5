/*
 * Converts a list voucher into a PromoCode.
 */
@file:JvmName("WalletVoucherItemKt")

package com.obrenex.flightcheckout.impl.ui.model

import com.obrenex.flightcheckout.impl.domain.model.PromoCode
import java.math.BigDecimal

fun WalletVoucherItem.Voucher.asPromoCode(): PromoCode {
    // Going through toString keeps the Double's short decimal form, so 0.1 becomes exactly 0.1.
    return PromoCode(
        this.code,
        BigDecimal(this.amount.toString()),
        true
    )
}
