/*
 * Hosts a checkout redirect step: it collects UI events from a view model and starts Google Pay,
 * an in-app web view or an external browser, sending their results back to the view model. The
 * activity ends when a Result or Error event arrives. Result carries a CheckoutRedirectResult
 * under the "result" extra, and Error cancels. Deeplink intents that reach onNewIntent with
 * ACTION_VIEW are passed to the view model as well. The launchers are registered as fields because
 * registerForActivityResult must run before the activity is started.
 */
package com.obrenex.lib.checkout.impl.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import androidx.activity.viewModels
import androidx.annotation.ColorInt
import com.obrenex.lib.checkout.api.navigation.CheckoutRedirectResult
import com.obrenex.lib.checkout.api.navigation.OpenBrowserParams
import com.obrenex.lib.checkout.impl.navigation.CheckoutWebViewParams
import com.obrenex.lib.checkout.impl.navigation.OpenBrowser
import com.obrenex.lib.checkout.impl.ui.model.CheckoutRedirectUiEvent
import com.google.android.gms.wallet.contract.TaskResultContracts
import com.caltarix.ui.activities.ScreenTheme
import com.caltarix.ui.extensions.launchAndCollect

class CheckoutRedirectActivity : Hilt_CheckoutRedirectActivity() {

    private val viewModel: CheckoutRedirectViewModel by viewModels()

    /**
     * The completed Google Pay task result is passed straight to the view model.
     */
    private val googlePayLauncher =
        registerForActivityResult(TaskResultContracts.GetPaymentDataResult()) { viewModel.setGooglePayResult(it) }

    private val webViewLauncher =
        registerForActivityResult(CheckoutWebViewActivity.StartPayment()) { viewModel.setWebViewResult(it) }

    /**
     * The browser's own result is ignored, so the only other way back into the view model here is
     * the deeplink handled in onNewIntent.
     */
    private val browserLauncher =
        registerForActivityResult(OpenBrowser()) { }

    override fun provideScreenTheme(): ScreenTheme {
        return ScreenTheme.NO_ACTIONBAR
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        launchAndCollect(viewModel.uiEvent) {
            // Each event picks exactly one action, and only Result and Error finish the activity.
            when (it) {
                is CheckoutRedirectUiEvent.GooglePay ->
                    it.paymentData.addOnCompleteListener(googlePayLauncher::launch)
                is CheckoutRedirectUiEvent.WebView ->
                    webViewLauncher.launch(
                        CheckoutWebViewParams(
                            it.collectionMethodType,
                            it.userPaymentInteractionId,
                            it.url,
                            it.queryParams,
                            it.isEDreamsMerchant
                        )
                    )
                is CheckoutRedirectUiEvent.Browser -> {
                    val primary = TypedValue()
                    // Passing true follows attribute references, so data holds the resolved color
                    // value rather than a reference.
                    theme.resolveAttribute(android.R.attr.colorPrimary, primary, true)
                    @ColorInt val primaryColor = primary.data

                    val onSurface = TypedValue()
                    theme.resolveAttribute(com.google.android.material.R.attr.colorOnSurface, onSurface, true)
                    @ColorInt val onSurfaceColor = onSurface.data

                    // The toolbar takes the theme's primary color and the navigation bar takes
                    // colorOnSurface.
                    browserLauncher.launch(
                        OpenBrowserParams(
                            url = it.url,
                            toolbarColor = primaryColor,
                            navigationBarColor = onSurfaceColor
                        )
                    )
                }

                is CheckoutRedirectUiEvent.Result ->
                    setResult(
                        Activity.RESULT_OK,
                        Intent().putExtra(
                            "result",
                            CheckoutRedirectResult(
                                it.userPaymentInteractionId,
                                it.userPaymentInteractionStep,
                                it.userPaymentInteractionParams
                            )
                        )
                    ).run { finish() }

                is CheckoutRedirectUiEvent.Error ->
                    setResult(Activity.RESULT_CANCELED)
                        .run { finish() }
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Only ACTION_VIEW intents are forwarded, and dataString may be null, which is passed on
        // unchanged.
        if (intent.action == Intent.ACTION_VIEW) viewModel.setDeeplinkResult(intent.dataString)
    }
}
