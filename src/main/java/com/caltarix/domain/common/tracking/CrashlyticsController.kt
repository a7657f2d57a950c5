package com.caltarix.domain.common.tracking

/**
 * Reports problems that did not crash the app.
 */
interface CrashlyticsController {

    fun trackNonFatal(nonFatal: Throwable)

    /**
     * The user closed the external payment page without an outcome.
     */
    fun trackNotFatalExternalPaymentClosed()
}
