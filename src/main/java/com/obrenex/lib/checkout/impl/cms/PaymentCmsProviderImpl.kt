/*
 * Supplies the payment flow's on-screen texts by looking each one up under a fixed key through the
 * injected localizables lookup, with no caching, so every getter call queries the lookup again.
 */
package com.obrenex.lib.checkout.impl.cms

import com.obrenex.lib.checkout.api.cms.PaymentCmsProvider
import com.caltarix.domain.adapter.GetLocalizablesInterface

/**
 * Each getter maps one text to one key, so changing a key here changes only that getter's output.
 */
class PaymentCmsProviderImpl(
    private val localizablesInteractor: GetLocalizablesInterface
) : PaymentCmsProvider {

    /**
     * The help-dialog texts (title, header, info and button) read keys under the
     * payment_modal_psd2 prefix; the button text uses the ok key.
     */
    override fun get3DSHelpDialogTitle(): String =
        localizablesInteractor.getString("payment_modal_psd2_title")

    override fun get3DSHelpDialogHeader(): String =
        localizablesInteractor.getString("payment_modal_psd2_header")

    override fun get3DSHelpDialogInfo(): String =
        localizablesInteractor.getString("payment_modal_psd2_info")

    override fun get3DSHelpDialogButton(): String =
        localizablesInteractor.getString("payment_modal_psd2_ok")

    /**
     * The awareness dialog shown on leaving the payment web view reads the
     * payment_webview_psd2_back keys, and its close text comes from the cancel key.
     */
    override fun getAwareness3DSDialogTitle(): String =
        localizablesInteractor.getString("payment_webview_psd2_back_title")

    override fun getAwareness3DSDialogSubtitle(): String =
        localizablesInteractor.getString("payment_webview_psd2_back_info")

    override fun getAwareness3DSDialogContinue(): String =
        localizablesInteractor.getString("payment_webview_psd2_back_continue")

    override fun getAwareness3DSDialogClose(): String =
        localizablesInteractor.getString("payment_webview_psd2_back_cancel")

    override fun getBannerFollowInstructions(): String =
        localizablesInteractor.getString("payment_webview_psd2_header")

    override fun getNonMerchantInfo(): String =
        localizablesInteractor.getString("authentication_nonmerchant_message")

    override fun get3DSPaymentScreenTitle(): String =
        localizablesInteractor.getString("payment_webview_psd2_title")

    /**
     * The widget texts come from payment_widget_psd2 keys, which are separate from the web view's
     * title key.
     */
    override fun getPSDTitle(): String =
        localizablesInteractor.getString("payment_widget_psd2_title")

    override fun getPSDDescription(): String =
        localizablesInteractor.getString("payment_widget_psd2_info")

    override fun getPSDMoreInfo(): String =
        localizablesInteractor.getString("payment_widget_psd2_link")

}
