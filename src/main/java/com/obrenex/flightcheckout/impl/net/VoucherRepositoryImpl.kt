package com.obrenex.flightcheckout.impl.net

import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.domain.wallet.Voucher
import com.caltarix.domain.wallet.VoucherRepository
import com.obrenex.flightcheckout.impl.net.api.VoucherApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.cancellation.CancellationException

/**
 * The user's wallet vouchers, as the wallet service last listed them; a failed fetch keeps the list.
 */
@Suppress("TooGenericExceptionCaught")
internal class VoucherRepositoryImpl(
    serviceProvider: ServiceProvider,
) : VoucherRepository {

    private val api = serviceProvider.provideService(VoucherApi::class.java)

    override val vouchers = MutableStateFlow<List<Voucher>>(emptyList())

    override suspend fun getExplicitVouchers() {
        try {
            vouchers.value = api.getVouchers()
        } catch (cancel: CancellationException) {
            throw cancel
        } catch (ex: Throwable) {
            // The vouchers shown stay as they were.
        }
    }
}
