/*
 * Asks the MSL about a BIN synchronously. Each call builds a fresh header map, lets
 * headerHelper.putAcceptV4 fill it, and executes the call on the caller's thread.
 */
package com.caltarix.creditCardForm.data.datasource

import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.net.HeaderHelperInterface
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.payment.bincheck.data.BinResult

class CheckBinNetController(
    serviceProvider: ServiceProvider,
    private val headerHelper: HeaderHelperInterface,
) {
    /**
     * The service is built once per controller and reused for every check.
     */
    private val api = serviceProvider.provideService(CheckBinApi::class.java)

    fun checkBin(bin: String): Either<MslError, BinResult> {
        val headers = mutableMapOf<String, String>().apply { headerHelper.putAcceptV4(this) }
        return api.checkBin(headers, bin).execute()
    }
}
