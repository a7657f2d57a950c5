/*
 * Converts a widget voucher into a PromoCode.
 */
@file:JvmName("WalletVoucherKt")

package com.obrenex.flightcheckout.impl.ui.model

import com.obrenex.flightcheckout.impl.domain.model.PromoCode
import java.math.BigDecimal

fun WalletVoucher.asPromoCode(): PromoCode {
    // Only the code and amount are carried over, and the applied, loading and error flags are
    // dropped.
    return PromoCode(
        this.code,
        BigDecimal(this.amount.toString()),
        true
    )
}
