/*
 * Supplies the display strings for the payment flow through one no-argument getter per text,
 * covering the 3DS screen and help dialog, the PSD notice, the banner, non-merchant info and the
 * awareness dialog.
 */
package com.obrenex.lib.checkout.api.cms

interface PaymentCmsProvider {
    fun get3DSPaymentScreenTitle(): String

    fun get3DSHelpDialogTitle(): String

    fun get3DSHelpDialogHeader(): String

    fun get3DSHelpDialogInfo(): String

    fun get3DSHelpDialogButton(): String

    fun getPSDTitle(): String

    fun getPSDDescription(): String

    fun getPSDMoreInfo(): String

    fun getBannerFollowInstructions(): String

    fun getNonMerchantInfo(): String

    fun getAwareness3DSDialogTitle(): String

    fun getAwareness3DSDialogSubtitle(): String

    fun getAwareness3DSDialogContinue(): String

    fun getAwareness3DSDialogClose(): String
}
