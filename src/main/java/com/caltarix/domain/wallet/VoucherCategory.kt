package com.caltarix.domain.wallet

/**
 * Where a wallet voucher comes from.
 */
enum class VoucherCategory {
    PROMOCODE_VOUCHER,
    PRIME_FREE_CANCELLATION,
    VENDOR_REFUND,
    EMD_REFUND,
    GIFT_CARD_REFUND,
    DP_REFUND_VOUCHER
}
