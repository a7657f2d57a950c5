package com.obrenex.payment.impl.tracker

/**
 * Every callback is empty, so this can be passed wherever a PaymentFormTracker is required without
 * sending any event.
 */
internal class PrimeAcquisitionCheckinPaymentFormTracker : PaymentFormTracker {
    override fun onNoStoredMethodsDisplayed() { /* Prime Acquisition does not track it */ }
    override fun onStoredMethodsDisplayed() { /* Prime Acquisition does not track it */ }
    override fun onNoStoredCCAndUserStores() { /* Prime Acquisition does not track it */ }
    override fun onNoStoredCCAndUserDoesNotStore() { /* Prime Acquisition does not track it */ }
    override fun onStoredCCAndUserUses() { /* Prime Acquisition does not track it */ }
    override fun onStoredCCAndUserDoesNotUse() { /* Prime Acquisition does not track it */ }
}
