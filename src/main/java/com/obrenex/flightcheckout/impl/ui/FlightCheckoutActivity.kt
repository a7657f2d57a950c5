/*
 * Runs the flight payment page. It binds the payment form, invoice, terms and promo code widgets,
 * passes the user's input to FlightCheckoutViewModel and renders its state. The view model's
 * one-off events become dialogs, a hidden web view, a browser redirect or the page's final result.
 * A purchase starts from the pricing breakdown's fragment result, and the bank's redirect comes
 * back through onCreate or onNewIntent. The processing dialog is looked up by tag, so showing and
 * dismissing it always act on the instance the fragment manager holds, also after recreation.
 */
package com.obrenex.flightcheckout.impl.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.caltarix.app.android.R as AppR
import com.obrenex.flightcheckout.api.callback.RepricingCallback
import com.obrenex.flightcheckout.api.navigation.RepricingParams
import com.obrenex.flightcheckout.impl.databinding.ViewInvoiceWidgetBinding
import com.obrenex.flightcheckout.impl.databinding.ViewPaymentFormWidgetBinding
import com.obrenex.flightcheckout.impl.databinding.ViewTacWidgetBinding
import com.obrenex.flightcheckout.impl.domain.model.InvoiceDetails
import com.obrenex.flightcheckout.impl.domain.model.isRequired
import com.obrenex.flightcheckout.impl.navigation.InvoiceDetailsPage
import com.obrenex.flightcheckout.impl.navigation.RepricingPage
import com.obrenex.flightcheckout.impl.ui.listener.PaymentWidgetFormListener
import com.obrenex.flightcheckout.impl.ui.listener.PromoCodeWidgetListener
import com.obrenex.flightcheckout.impl.ui.model.FlightCheckoutUiEvent
import com.obrenex.flightcheckout.impl.ui.model.getMessage
import com.obrenex.flightcheckout.impl.ui.model.getPrimaryButtonText
import com.obrenex.flightcheckout.impl.ui.model.getSecondaryButtonText
import com.obrenex.flightcheckout.impl.ui.model.getTitle
import com.obrenex.flightcheckout.impl.ui.util.getCheckoutDeeplink
import com.obrenex.flightcheckout.impl.ui.util.isRedirectFromCheckoutDeeplink
import com.obrenex.lib.checkout.impl.ui.HiddenWebView
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.bookingflow.data.ShoppingCartRepository
import com.caltarix.domain.entities.shoppingcart.ShoppingCart
import com.caltarix.domain.entities.shoppingcart.request.ResumeDataRequest
import com.caltarix.domain.entities.shoppingcart.response.CollectionMethodType
import com.caltarix.domain.payment.repository.CreditCardsRepository
import com.caltarix.ui.extensions.launchAndCollect
import com.caltarix.ui.extensions.launchAndCollectLatest
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The flight payment page, for the shopping cart of the booking funnel: vouchers, promo codes,
 * the payment form, the invoice, the terms and the price with its purchase button. The payment
 * goes on through the repricing dialog, the retry dialog, the checkout library's hidden web view
 * (a 3-D Secure script) or the bank's page in the browser, which returns to this page through the
 * payment deeplink. A confirmed booking finishes the page with RESULT_OK and EXTRA_BOOKING_ID.
 */
@AndroidEntryPoint
internal class FlightCheckoutActivity : Hilt_FlightCheckoutActivity(),
    RepricingCallback,
    PromoCodeWidgetListener,
    PaymentWidgetFormListener {

    @Inject
    lateinit var localizable: GetLocalizablesInterface

    @Inject
    lateinit var shoppingCartRepository: ShoppingCartRepository

    @Inject
    lateinit var creditCardsRepository: CreditCardsRepository

    /**
     * Scoped to the activity, so its state survives configuration changes while the page is open.
     */
    private val viewModel: FlightCheckoutViewModel by viewModels()

    private lateinit var paymentForm: ViewPaymentFormWidgetBinding
    private lateinit var invoiceWidget: ViewInvoiceWidgetBinding
    private lateinit var tacWidget: ViewTacWidgetBinding
    private lateinit var promoCodeWidget: PromoCodeWidgetView
    private lateinit var invoicePage: com.caltarix.domain.navigation.Page<InvoiceDetails>
    /**
     * Holds the invoice only while it is required; null shows the default subtitle and opens the
     * invoice page with EMPTY_INVOICE.
     */
    private var invoiceDetails: InvoiceDetails? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(AppR.layout.activity_flight_checkout)
        supportActionBar?.title = localizable.getString("paymentviewcontroller_title")
        // Each widget is bound from an included layout by its ID; the !! makes a missing view fail
        // at once.
        paymentForm = ViewPaymentFormWidgetBinding.bind(findViewById<android.view.View>(AppR.id.flightCheckoutPaymentForm)!!)
        invoiceWidget = ViewInvoiceWidgetBinding.bind(findViewById<android.view.View>(AppR.id.flightCheckoutInvoice)!!)
        tacWidget = ViewTacWidgetBinding.bind(findViewById<android.view.View>(AppR.id.flightCheckoutTac)!!)
        promoCodeWidget = findViewById(AppR.id.flightCheckoutPromoCode)!!

        // A null cart leaves the payment form with no collection options and the promo code widget
        // with a null cart.
        val shoppingCart = shoppingCartRepository.obtain()
        paymentForm.titleTv.text = localizable.getString("paymentviewcontroller_payment_method_title")
        // Saved cards come from a suspending call, so the form is initialised only when they
        // arrive, which can be after the rest of the page has been set up.
        lifecycleScope.launch {
            val savedCards = creditCardsRepository.getCreditCards()
            paymentForm.paymentFormWidget.init(shoppingCart?.collectionOptions.orEmpty(), savedCards, this@FlightCheckoutActivity)
        }
        promoCodeWidget.setShoppingCart(shoppingCart)
        promoCodeWidget.presenter.setPromoCodeWidgetListener(this)

        // The callback keeps only a required invoice locally but passes every result to the view
        // model, then refreshes the subtitle.
        invoicePage = InvoiceDetailsPage.Factory().create(this) { details ->
            invoiceDetails = details.takeIf { it.isRequired() }
            viewModel.setInvoiceDetails(details)
            showInvoiceDetails()
        }
        invoiceWidget.titleTv.text = localizable.getString("payment_invoice_open")
        showInvoiceDetails()
        // Opens the invoice page with the current details, or with EMPTY_INVOICE, a
        // non-professional invoice with every other field null, when none are required.
        invoiceWidget.rootView.setOnClickListener { invoicePage.navigate(invoiceDetails ?: EMPTY_INVOICE) }

        tacWidget.titleTv.text = localizable.getString("paymentviewcontroller_terms_and_conditions_title")
        tacWidget.titleTv.setOnClickListener { viewModel.openTac() }
        tacWidget.acceptanceCb.setOnCheckedChangeListener { _, isChecked -> viewModel.setTacChecked(isChecked) }

        // The pricing breakdown fragment's purchase button reaches the activity only as this
        // fragment result, so purchase runs each time that result is set.
        supportFragmentManager.setFragmentResultListener(PricingBreakdownFragment.PURCHASE_REQUEST_KEY, this) { _, _ ->
            purchase()
        }

        // Only the latest state is rendered; each state sets the visibility of every section, the
        // terms checkbox and its error, and shows or hides the processing dialog.
        launchAndCollectLatest(viewModel.uiState) { uiState ->
            findViewById<android.view.View>(AppR.id.flightCheckoutVouchers)!!.isVisible = uiState.isVoucherVisible
            findViewById<android.view.View>(AppR.id.flightCheckoutWalletPromoCode)!!.isVisible = uiState.isWalletPromoCodeVisible
            promoCodeWidget.isVisible = uiState.isPromoCodeVisible
            paymentForm.walletCreditFragment.isVisible = uiState.walletCredit.isVisible
            invoiceWidget.rootView.isVisible = uiState.isInvoiceVisible
            tacWidget.rootView.isVisible = uiState.tacUiState.isVisible
            tacWidget.acceptanceCb.isChecked = uiState.tacUiState.isChecked
            tacWidget.acceptanceCb.error = if (uiState.tacUiState.hasError) localizable.getString("validation_error_conditions") else null
            showProcessing(uiState.isLoading)
        }
        launchAndCollect(viewModel.uiEvent) { onEvent(it) }

        // Only on a fresh start: after recreation the intent was already handled, so the redirect
        // is not passed to the view model twice.
        if (savedInstanceState == null) onRedirect(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so that later reads of intent see the redirect.
        setIntent(intent)
        onRedirect(intent)
    }

    private fun onRedirect(intent: Intent) {
        // Intents without a data URI are ignored.
        val uri: Uri = intent.data ?: return
        if (isRedirectFromCheckoutDeeplink()) viewModel.onCheckoutRedirect(uri)
    }

    private fun purchase() {
        val form = paymentForm.paymentFormWidget
        val isValid = form.validate()
        // validate runs first, and its result is passed along instead of stopping here, so the
        // view model decides what an invalid form does; a form with no collection method chosen is
        // sent as a credit card payment.
        viewModel.purchase(
            form.collectionMethodType ?: CollectionMethodType.CREDITCARD,
            form.getCreditCardRequest(),
            isValid,
            getCheckoutDeeplink(),
            form.isSavedCardUsed
        )
    }

    private fun onEvent(event: FlightCheckoutUiEvent) {
        when (event) {
            is FlightCheckoutUiEvent.ExecuteJsSnippet ->
                HiddenWebView(this, object : HiddenWebView.HiddenWebviewCallbacks {
                    // Success and error of the hidden web view are handled alike: both hand the
                    // collected resume data to the view model.
                    override fun onSuccessHiddenWebview(resumeDataRequest: ResumeDataRequest) =
                        viewModel.onUserInteractionFinished(resumeDataRequest)

                    override fun onErrorHiddenWebview(resumeDataRequest: ResumeDataRequest) =
                        viewModel.onUserInteractionFinished(resumeDataRequest)
                }).loadJavascript(event.script)

            is FlightCheckoutUiEvent.OpenExternalWebView ->
                event.userInteraction.redirectUrl?.let { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }

            is FlightCheckoutUiEvent.CallResumeBooking -> viewModel.resume(event.resumeDataRequest)
            FlightCheckoutUiEvent.OpenTacDialog -> TacDialogFragment.newInstance().show(supportFragmentManager, TAC_TAG)
            FlightCheckoutUiEvent.ShowPaymentRetry -> showPaymentRetry()
            FlightCheckoutUiEvent.ShowRejected -> showMessage("paymentviewcontroller_title_rejected", "paymentviewcontroller_message_rejected")
            is FlightCheckoutUiEvent.ShowRepricing -> RepricingPage(this).navigate(RepricingParams(event.newPrice, event.oldPrice))
            is FlightCheckoutUiEvent.BookingConfirmed -> {
                // Returns the booking ID under EXTRA_BOOKING_ID with RESULT_OK before closing the
                // page.
                setResult(RESULT_OK, Intent().putExtra(EXTRA_BOOKING_ID, event.bookingId))
                finish()
            }
        }
    }

    private fun showPaymentRetry() {
        // Closes the processing dialog as failed, so its error tracking runs instead of the normal
        // one.
        dismissProcessing(hasFailed = true)
        val error = viewModel.retryError
        // Title, message and primary button change once a first retry dialog has been shown; the
        // secondary button text does not depend on it.
        val isRetried = viewModel.hasShownFirstRetry
        AlertDialog.Builder(this)
            .setTitle(localizable.getString(error.getTitle(isRetried)))
            .setMessage(localizable.getString(error.getMessage(isRetried)))
            .setPositiveButton(localizable.getString(error.getPrimaryButtonText(isRetried))) { _, _ ->
                viewModel.onRetryDialogButtonClicked(1)
            }
            .apply {
                // Only errors that define a secondary button text get a negative button; it
                // reports button 2, and the positive one reports button 1.
                error.getSecondaryButtonText()?.let { key ->
                    setNegativeButton(localizable.getString(key)) { _, _ -> viewModel.onRetryDialogButtonClicked(2) }
                }
            }
            .show()
        // Reported after the dialog is shown.
        viewModel.onRetryDialogShown()
    }

    private fun showMessage(titleKey: String, messageKey: String) {
        // Each message shown here follows a failure, so the processing dialog closes with error
        // tracking.
        dismissProcessing(hasFailed = true)
        AlertDialog.Builder(this)
            .setTitle(localizable.getString(titleKey))
            .setMessage(localizable.getString(messageKey))
            .setPositiveButton(localizable.getString("common_ok"), null)
            .show()
    }

    private fun showInvoiceDetails() {
        // A professional invoice shows the company name and a personal one the first name, each
        // followed by the city when set; for example, a personal invoice with a name and no city
        // shows only the name. Without required details the default text is shown.
        invoiceWidget.subtitleTv.text = invoiceDetails?.let { details ->
            listOfNotNull(if (details.isProfessional) details.companyName else details.name, details.city).joinToString(", ")
        } ?: localizable.getString("payment_invoice_details")
    }

    private fun showProcessing(isLoading: Boolean) {
        val dialog = supportFragmentManager.findFragmentByTag(DynamicMessageFragmentDialog.TAG)
        // The tag check keeps a single dialog: a loading state that arrives while the dialog is
        // already shown does nothing.
        if (isLoading && dialog == null) {
            DynamicMessageFragmentDialog.newInstance().show(supportFragmentManager, DynamicMessageFragmentDialog.TAG)
        } else if (!isLoading) {
            // A state that is no longer loading closes the dialog as a normal dismissal.
            dismissProcessing(hasFailed = false)
        }
    }

    private fun dismissProcessing(hasFailed: Boolean) {
        // Nothing is dismissed when no dialog of this type is found under the tag.
        val dialog = supportFragmentManager.findFragmentByTag(DynamicMessageFragmentDialog.TAG) as? DynamicMessageFragmentDialog
            ?: return
        if (hasFailed) dialog.dismissWithError() else dialog.dismissAllowingStateLoss()
    }

    // RepricingCallback

    override fun onConfirmClick() = viewModel.confirmRepricing()

    override fun onCancelClick() = viewModel.cancelRepricing()

    // PromoCodeWidgetListener

    override fun onUpdatePromoCodeSuccessful(shoppingCart: ShoppingCart, isReserved: Boolean) {
        promoCodeWidget.setShoppingCart(shoppingCart)
    }

    /**
     * Both promo code failures show the same generic error message.
     */
    override fun onGeneralMslError() = showMessage("error_flow", "common_message_error")

    override fun onOutdatedBookingId() = showMessage("error_flow", "common_message_error")

    // PaymentWidgetFormListener

    override fun onCollectionOptionSelected(collectionMethodType: CollectionMethodType) = Unit

    /**
     * The page ignores these form notifications; validity is read from the form when the purchase
     * starts.
     */
    override fun onPaymentMethodSelected(paymentMethodCode: String) = Unit

    override fun onSavedPaymentMethodSelected(savedPaymentMethodCode: String) = Unit

    override fun onPaymentWidgetValidation(valid: Boolean) = Unit

    companion object {
        const val EXTRA_BOOKING_ID = "bookingId"
        private const val TAC_TAG = "TacDialogFragment"
        /**
         * Opens the invoice page blank when no required invoice is held.
         */
        private val EMPTY_INVOICE = InvoiceDetails(false, null, null, null, null, null, null, null, null)
    }
}
