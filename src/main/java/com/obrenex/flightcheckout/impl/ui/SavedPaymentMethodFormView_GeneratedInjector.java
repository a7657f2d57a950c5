/*
 * Entry point through which the dependency injector fills a SavedPaymentMethodFormView's fields.
 */
package com.obrenex.flightcheckout.impl.ui;

public interface SavedPaymentMethodFormView_GeneratedInjector {
    void injectSavedPaymentMethodFormView(SavedPaymentMethodFormView savedPaymentMethodFormView);
}
