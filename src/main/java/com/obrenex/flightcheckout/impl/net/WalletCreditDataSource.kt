package com.obrenex.flightcheckout.impl.net

import com.obrenex.flightcheckout.impl.net.model.WalletCreditResponse

internal interface WalletCreditDataSource {
    /**
     * A successful null result means the user has no credit to use.
     */
    suspend fun getWalletCredit(bookingId: Long): Result<WalletCreditResponse?>

    suspend fun setWalletCredit(bookingId: Long, applied: Boolean): Result<WalletCreditResponse>
}
