/*
 * Answers BIN checks from the in-memory map first and falls back to the network controller.
 */
package com.caltarix.creditCardForm.data.repository

import com.caltarix.creditCardForm.data.CheckBinLocalDataSource
import com.caltarix.creditCardForm.data.datasource.CheckBinNetController
import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.payment.bincheck.data.BinResult

/**
 * A card's BIN check: the one already made for these digits, else the MSL's (then kept).
 */
class CheckBinRepositoryImpl(
    private val checkBinNetController: CheckBinNetController,
    private val checkBinLocalDataSource: CheckBinLocalDataSource,
) {
    /**
     * Only a Right is saved, so failures are retried on the next call; for example, a second call
     * for "123456" after a success makes no request. Concurrent misses for the same BIN both go to
     * the network.
     */
    fun checkBin(bin: String): Either<MslError, BinResult> =
        checkBinLocalDataSource.get(bin)?.let { Either.Right(it) }
            ?: checkBinNetController.checkBin(bin).also { result ->
                if (result is Either.Right) checkBinLocalDataSource.save(bin, result.value)
            }
}
