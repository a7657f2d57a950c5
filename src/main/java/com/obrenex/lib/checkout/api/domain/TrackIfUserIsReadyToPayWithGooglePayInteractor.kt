/*
 * Same callback shape as GooglePayController.isUserReadyToPay, but called as an operator.
 */
package com.obrenex.lib.checkout.api.domain

interface TrackIfUserIsReadyToPayWithGooglePayInteractor {
    operator fun invoke(callback: (Boolean) -> Unit)
}
