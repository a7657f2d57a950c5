package com.obrenex.lib.checkout.impl.ui.listener;

import com.caltarix.domain.entities.shoppingcart.request.ResumeDataRequest;

/**
 * The screen that hosts the external payment page: it closes with a result and shows a title.
 */
public interface ExternalPaymentNavigatorInterface {

    void finishExternalPaymentNavigator(int result, ResumeDataRequest resumeDataRequest);

    void setNavigationTitle(String title);
}
