package com.obrenex.payment.impl.tracker

/**
 * Two display callbacks report on load, four report the card choice on submit; an implementation
 * may send nothing.
 */
interface PaymentFormTracker {
    /**
     * User never stored their credit cards
     */
    fun onNoStoredMethodsDisplayed()

    /**
     * User have at least one stored credit card
     */
    fun onStoredMethodsDisplayed()

    /**
     * User hasn't any stored credit card and stores the entered one
     */
    fun onNoStoredCCAndUserStores()

    /**
     * User hasn't any stored credit card and doesn't store the entered one
     */
    fun onNoStoredCCAndUserDoesNotStore()

    /**
     * User has a stored credit card and is selected
     */
    fun onStoredCCAndUserUses()

    /**
     * User has a stored credit card and isn't selected
     */
    fun onStoredCCAndUserDoesNotUse()
}
