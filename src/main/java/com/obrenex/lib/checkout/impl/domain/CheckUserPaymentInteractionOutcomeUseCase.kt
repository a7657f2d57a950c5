package com.obrenex.lib.checkout.impl.domain

import com.obrenex.lib.checkout.impl.logger.logOutcomeReceived
import com.obrenex.lib.checkout.impl.logger.logTimeoutExpired
import com.obrenex.lib.checkout.impl.net.UserPaymentInteractionDataSource
import kotlinx.coroutines.delay

private const val TIME_BETWEEN_CHECK_OUTCOME_CALLS_MILLIS = 10_000L
private const val TIMEOUT_MILLIS = 360_000L

/**
 * Keeps calling check outcome every 10 seconds until it times out (6 minutes) or it receives an outcome
 */
class CheckUserPaymentInteractionOutcomeUseCase(
    private val userPaymentInteractionDataSource: UserPaymentInteractionDataSource,
    private val logUserPaymentInteractionEventUseCase: LogUserPaymentInteractionEventUseCaseImpl
) {

    /**
     * @return true if it finished successfully inside the timeout
     */
    suspend operator fun invoke(transactionId: String): Boolean =
        checkOutcome(transactionId = transactionId)

    /**
     * @return true if it finished successfully inside the timeout
     */
    suspend fun checkOutcome(
        transactionId: String, startTime: Long = System.currentTimeMillis()
    ): Boolean {
        // A failed call counts as no outcome yet, so errors keep polling instead of ending it.
        var result = userPaymentInteractionDataSource.checkOutcome(transactionId).getOrDefault(false)
        while (!result) {
            val timeElapsedMillis = System.currentTimeMillis() - startTime
            // The timeout is checked only before each wait. For example, at 359 s it passes, waits
            // 10 s and calls again at about 369 s, so the whole run can last one interval plus a
            // call past 6 minutes.
            if (timeElapsedMillis > TIMEOUT_MILLIS) {
                logUserPaymentInteractionEventUseCase.logTimeoutExpired(transactionId)
                return false
            }
            delay(TIME_BETWEEN_CHECK_OUTCOME_CALLS_MILLIS)
            result = userPaymentInteractionDataSource.checkOutcome(transactionId).getOrDefault(false)
        }
        logUserPaymentInteractionEventUseCase.logOutcomeReceived(transactionId)
        return true
    }
}
