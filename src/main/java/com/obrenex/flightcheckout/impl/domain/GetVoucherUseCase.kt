/*
 * Exposes the wallet's vouchers as a flow, filtering each emitted list down to unused vouchers
 * that are not promo-code vouchers. When asked to refresh, it first has the repository reload
 * vouchers on the I/O dispatcher.
 */
package com.obrenex.flightcheckout.impl.domain

import com.caltarix.domain.di.common.IoDispatcher
import com.caltarix.domain.wallet.Voucher
import com.caltarix.domain.wallet.VoucherCategory
import com.caltarix.domain.wallet.VoucherRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class GetVoucherUseCase(
    private val voucherRepository: VoucherRepository,
    @param:IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {
    operator fun invoke(refresh: Boolean = false): Flow<List<Voucher>> = flow {
        if (refresh) {
            withContext(ioDispatcher) {
                voucherRepository.getExplicitVouchers()
            }
        }
        // The refresh call returns before collection of the repository flow begins, and the filter
        // runs again on every list the repository emits.
        emitAll(voucherRepository.vouchers.map { vouchers ->
            vouchers.filter { !it.used && it.voucherCategory != VoucherCategory.PROMOCODE_VOUCHER }
        })
    }
}
