/*
 * Callbacks a payment form sends: which collection option, payment method or saved payment method
 * was chosen, and whether the form is valid.
 */
package com.obrenex.flightcheckout.impl.ui.listener;

import com.caltarix.domain.entities.shoppingcart.response.CollectionMethodType;

public interface PaymentWidgetFormListener {

  void onCollectionOptionSelected(CollectionMethodType collectionMethodType);

  void onPaymentMethodSelected(String paymentMethodCode);

  void onSavedPaymentMethodSelected(String savedPaymentMethodCode);

  void onPaymentWidgetValidation(boolean valid);
}
