package com.caltarix.creditCardForm.data

import com.caltarix.domain.payment.bincheck.data.BinResult
import java.util.concurrent.ConcurrentHashMap

/**
 * The BINs already checked in this app run.
 */
class CheckBinLocalDataSource {
    private val results = ConcurrentHashMap<String, BinResult>()

    fun get(bin: String): BinResult? = results[bin]

    fun save(bin: String, result: BinResult) {
        results[bin] = result
    }
}
