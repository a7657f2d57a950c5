/*
 * Declares one factory method that combines a PurchaseSubscriptionView and a membership purchase
 * widget delegate into an ExposedPurchaseSubscriptionDelegate.
 */
package com.obrenex.flightcheckout.impl.ui;

import com.caltarix.domain.adapter.ExposedPurchaseSubscriptionDelegate;
import com.caltarix.presentation.prime.adapter.ExposedMembershipPurchaseWidgetDelegate;
import com.caltarix.presentation.prime.adapter.PurchaseSubscriptionView;

public interface ExposedPurchaseSubscriptionDelegateFactory {
    ExposedPurchaseSubscriptionDelegate create(PurchaseSubscriptionView purchaseSubscriptionView, ExposedMembershipPurchaseWidgetDelegate membershipPurchaseWidgetDelegate);
}
