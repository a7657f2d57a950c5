package com.caltarix.domain.wallet

import kotlinx.coroutines.flow.Flow

/**
 * The user's wallet vouchers.
 */
interface VoucherRepository {

    /**
     * The stored vouchers and each later list.
     */
    val vouchers: Flow<List<Voucher>>

    /**
     * Fetches the vouchers from the server into [vouchers].
     */
    suspend fun getExplicitVouchers()
}
