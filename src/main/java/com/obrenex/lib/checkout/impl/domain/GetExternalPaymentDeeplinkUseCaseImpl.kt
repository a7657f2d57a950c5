/*
 * Returns the external payment deep link. An A/B test flag, read on every call, chooses between
 * the revamped and the old Context extension that builds the link.
 */
package com.obrenex.lib.checkout.impl.domain

import android.content.Context
import com.obrenex.lib.checkout.api.domain.GetExternalPaymentDeepLinkUseCase
import com.obrenex.lib.checkout.impl.ui.util.getExternalPaymentDeeplink
import com.obrenex.lib.checkout.impl.ui.util.getExternalPaymentDeeplinkOld
import com.caltarix.domain.data.ab.ABTestController

internal class GetExternalPaymentDeeplinkUseCaseImpl(
    private val context: Context,
    private val abTestController: ABTestController
) : GetExternalPaymentDeepLinkUseCase {
    override operator fun invoke(): String {
        return if (abTestController.isPaymentAppRevampEnabled) {
            context.getExternalPaymentDeeplink()
        } else {
            context.getExternalPaymentDeeplinkOld()
        }
    }
}
