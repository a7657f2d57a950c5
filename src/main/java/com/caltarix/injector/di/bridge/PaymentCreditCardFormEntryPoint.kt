package com.caltarix.injector.di.bridge

import com.caltarix.creditCardForm.data.datasource.CheckBinNetController

/**
 * This interface enables access to objects from :payment-creditcard-form in the Hilt dependency injection graph.
 */
public interface PaymentCreditCardFormEntryPoint {
    /**
     * Returns the CheckBinNetController instance bound in the Hilt graph.
     */
    public fun provideCheckBinController(): CheckBinNetController
}
