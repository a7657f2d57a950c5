package com.obrenex.flightcheckout.api.callback

/**
 * Implemented by the activity that hosts the repricing dialog: the dialog hands the user's choice
 * back to it.
 */
interface RepricingCallback {
    fun onConfirmClick()

    fun onCancelClick()
}
