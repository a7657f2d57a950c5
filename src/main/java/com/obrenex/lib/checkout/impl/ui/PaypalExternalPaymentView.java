package com.obrenex.lib.checkout.impl.ui;

/**
 * The external payment page for PayPal: back presses the page's own close button (the script of the
 * localizable webviewcontroller_paypal_close), so PayPal runs its cancellation and returns to the
 * result page.
 */
@Deprecated
public class PaypalExternalPaymentView extends ExternalPaymentView {

    @Override
    public void onBackPressed() {
        clickOnCancelWebViewButton();
    }
}
