/*
 * Builds the payment form from the cart's collection options and keeps one payment method selected
 * at a time: a saved-card row, the new-card section, or one of the web methods. init must run
 * first, because it stores the listener, starts the presenter and creates the saved rows that
 * every later selection walks over. Every selection ends in setCollectionMethod, which sets
 * collectionMethodType, syncs the new-card and web-method radio buttons and notifies the listener.
 * While a new card is typed, the text-watcher client and the presenter call back into the View
 * methods below to record the detected card type, the BIN answer and field validity. validate and
 * getCreditCardRequest later read that recorded state.
 */
package com.obrenex.flightcheckout.impl.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ScrollView
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import com.google.android.material.textfield.TextInputLayout
import com.obrenex.flightcheckout.impl.R
import com.obrenex.flightcheckout.impl.databinding.LayoutPaymentWidgetFormRefactoredBinding
import com.obrenex.flightcheckout.impl.ui.listener.OnClickSavedPaymentMethodRowListener
import com.obrenex.flightcheckout.impl.ui.listener.PaymentWidgetFormListener
import com.obrenex.flightcheckout.impl.ui.model.BlockingBinsMessageUiMapper
import com.obrenex.flightcheckout.impl.ui.model.BlockingBinsMessageUiModel
import com.obrenex.flightcheckout.impl.ui.textwatchers.PaymentMethodBaseTextWatchersClient
import com.caltarix.domain.adapter.BlockingBinsTouchpoint
import com.caltarix.domain.adapter.ExposedIsEligibleForSubscriptionInteractor
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.session.entity.CreditCard
import com.caltarix.domain.entities.Market
import com.caltarix.domain.entities.shoppingcart.request.CreditCardCollectionDetailsParametersRequest
import com.caltarix.domain.entities.shoppingcart.response.CollectionMethodType
import com.caltarix.domain.entities.shoppingcart.response.ShoppingCartCollectionOption
import com.caltarix.domain.helpers.DateHelperInterface
import com.caltarix.presentation.payment.validator.ExpirateDateCreditCardValidator
import com.caltarix.ui.utils.ViewUtils
import com.caltarix.ui.view.RequestValidationHandler
import com.caltarix.ui.widgets.messages.FlatMessageWidget
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

/**
 * The payment form of the payment page: the saved cards, a new card (number, holder, expiry, CVV,
 * with the BIN check, the PSD2 notice and the Prime blocking-BIN notices) and the other methods
 * the cart offers. The host gives the cart's options with init and reads the chosen method, its
 * validity and the card request when the user pays.
 */
@AndroidEntryPoint
internal class PaymentFormWidgetView : Hilt_PaymentFormWidgetView,
    PaymentFormWidgetPresenter.View,
    OnClickSavedPaymentMethodRowListener {

    /**
     * Both constructors take an AttributeSet, so the view is built by layout inflation with
     * attributes.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
        super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * Passed to the text-watcher client below, which checks the typed number against the card type
     * with it.
     */
    @Inject
    lateinit var requestValidationHandler: RequestValidationHandler

    @Inject
    lateinit var market: Market

    @Inject
    lateinit var localizable: GetLocalizablesInterface

    @Inject
    lateinit var blockingBinsMessageUiMapper: BlockingBinsMessageUiMapper

    @Inject
    lateinit var trackerController: TrackerController

    @Inject
    lateinit var dateHelper: DateHelperInterface

    @Inject
    lateinit var exposedIsEligibleForSubscriptionInteractor: ExposedIsEligibleForSubscriptionInteractor

    @Inject
    lateinit var presenterFactory: PaymentFormWidgetPresenter.Factory

    /**
     * Inflated with attachToParent true, so the layout becomes this view's children at
     * construction; creditCard and cvv are shortcuts into that layout.
     */
    private val binding = LayoutPaymentWidgetFormRefactoredBinding.inflate(LayoutInflater.from(context), this, true)
    private val creditCard = binding.widgetCreditCard
    private val cvv = binding.widgetCreditCard.cvvWidget

    /**
     * Built on first use from the injected factory, with this view as the presenter's View.
     */
    private val presenter by lazy { presenterFactory.create(this) }

    /**
     * Records each field's validity as it is typed, so the form reports itself valid once number,
     * holder and CVV pass, the expiry date is not past and the BIN check has answered.
     */
    private val textWatchersClient by lazy {
        // Gets the name, number and CVV layouts, the CVV tooltip and the presenter, so its checks
        // and error display act on this form's fields.
        object : PaymentMethodBaseTextWatchersClient(
            this, creditCard.tilNameOnCard, creditCard.tilCreditCardNumber, cvv.tilCVV, context, presenter,
            cvv.llCVVTooltip, requestValidationHandler
        ) {
            override fun onCharacterWriteOnField(booleanValidation: Boolean, textInputLayout: TextInputLayout) {
                // Keyed by input layout, so a field fixed after an error overwrites its false
                // entry instead of adding one; the whole-form check then reruns on every
                // keystroke.
                mFieldsValidationsCreditCard[textInputLayout] = booleanValidation
                checkIfAllCreditCardFieldsAreValid()
            }
        }
    }

    /**
     * Null until init; every use goes through ?., so events before init reach no one.
     */
    private var listener: PaymentWidgetFormListener? = null
    /**
     * Rows in the order of storedCreditCards, and that order decides which card becomes the
     * default.
     */
    private val savedPaymentMethods = mutableListOf<SavedPaymentMethodFormView>()
    /**
     * Card type code from the BIN check (flipCardInUI) or the type spinner; stays empty until one
     * of them sets it, and is sent as cardTypeCode.
     */
    private var paymentMethodCodeDetected = ""
    /**
     * Result of the last BIN answer; reset to false whenever the number drops below BIN_LENGTH
     * digits.
     */
    private var isBinValid = false

    /**
     * Null until something is selected, and validate returns false while it is null.
     */
    var collectionMethodType: CollectionMethodType? = null
        private set

    init {
        orientation = VERTICAL
    }

    fun init(
        options: List<ShoppingCartCollectionOption>,
        storedCreditCards: List<CreditCard>,
        listener: PaymentWidgetFormListener,
    ) {
        this.listener = listener
        // The presenter gets the full option list before any field is set up, since the card
        // section's callbacks reach it.
        presenter.initPresenter(options)
        // Options with no type are dropped; this set decides which web methods show and whether
        // the new card can be the fallback selection.
        val methods = options.mapNotNull { it.method.type }.toSet()
        // Only card options feed the card-type spinner; with none, the whole new-card section is
        // hidden.
        initCreditCard(options.filter { it.method.type == CollectionMethodType.CREDITCARD })
        initWebMethods(methods)

        // Looked up once and handed to every row, so each row can scroll the page itself.
        val scrollView = scrollParent()
        storedCreditCards.forEach { card ->
            val row = SavedPaymentMethodFormView(context, this, card, options, scrollView)
            // The tag is the card id; OnClickSavedPaymentMethodRadioButton finds rows by comparing
            // against it.
            row.tag = card.id
            savedPaymentMethods += row
            binding.llSavePaymentMethods.addView(row)
        }
        // The first stored card that is neither expired nor unaccepted becomes the default, e.g.
        // with cards [expired, valid, valid] the second is chosen; with none, the new card is
        // selected if offered, otherwise nothing is and collectionMethodType stays null.
        val defaultSavedCard = savedPaymentMethods.firstOrNull { !it.presenter.isCreditCardExpired && it.presenter.isCreditCardAccepted }
        if (defaultSavedCard != null) {
            defaultSavedCard.presenter.initDefaultRadioButton()
            selectSavedPaymentMethod(defaultSavedCard)
        } else if (CollectionMethodType.CREDITCARD in methods) {
            selectCollectionMethod(CollectionMethodType.CREDITCARD)
        }
    }

    /**
     * The card to pay with: the selected saved card, or the typed one; null for the other methods.
     */
    fun getCreditCardRequest(): CreditCardCollectionDetailsParametersRequest? {
        // Checked first, because choosing a saved card also sets the type to CREDITCARD.
        selectedSavedPaymentMethod()?.let { return it.presenter.createCreditCardRequest() }
        if (collectionMethodType != CollectionMethodType.CREDITCARD) return null
        return CreditCardCollectionDetailsParametersRequest().apply {
            // Whitespace is stripped, so "4111 1111" is sent as "41111111".
            cardNumber = creditCard.etCreditCardNumber.text.toString().replace(WHITESPACE, "")
            cardOwner = creditCard.etNameOnCard.text.toString()
            cardSecurityNumber = cvv.etCreditCardCVV.text.toString()
            // Empty when neither the BIN check nor the spinner has set a type.
            cardTypeCode = paymentMethodCodeDetected
            // Spinner items are two-digit strings, e.g. month "03"; null when a spinner has no
            // selection.
            cardExpirationMonth = creditCard.spMonthDate.selectedItem?.toString()
            cardExpirationYear = creditCard.spYearDate.selectedItem?.toString()
        }
    }

    /**
     * Whether the card to pay with is a saved card; null when the user has no saved card or pays
     * with another method.
     */
    val isSavedCardUsed: Boolean?
        get() = if (savedPaymentMethods.isEmpty() || collectionMethodType != CollectionMethodType.CREDITCARD) null
        else selectedSavedPaymentMethod() != null

    /**
     * Validates the chosen method as on a purchase click, showing the errors and scrolling to the
     * first field that fails.
     */
    fun validate(): Boolean {
        // A saved card needs only its CVV; the row's error context is turned on so errors show,
        // and a failing CVV scrolls into view.
        selectedSavedPaymentMethod()?.let { row ->
            row.setErrorContext(true)
            return row.presenter.isCVVInfoValid().also { if (!it) row.scrollToCVVWithError() }
        }
        // Null means nothing is selected, so the form is invalid; web methods have no fields here,
        // so they pass.
        return when (collectionMethodType) {
            CollectionMethodType.CREDITCARD -> {
                textWatchersClient.setErrorContext(true)
                // With &&, the BIN part is read only when the fields pass; it returns the stored
                // isBinValid, so a number whose check has not answered fails.
                textWatchersClient.validateAllFieldsContinuesButtonAlwaysActive() &&
                    isBinCheckRight(creditCard.etCreditCardNumber.text.toString(), creditCard.etCreditCardNumber.length())
            }
            null -> false
            else -> true
        }
    }

    // Saved card rows

    override fun OnClickSavedPaymentMethodRadioButton(boxedType: Any?, code: String?) {
        // Compared with the card ids set as tags in init; an id that matches no row changes
        // nothing.
        savedPaymentMethods.firstOrNull { it.tag == boxedType }?.let { selectSavedPaymentMethod(it) }
    }

    private fun selectSavedPaymentMethod(row: SavedPaymentMethodFormView) {
        // Only the other rows are unchecked; the tapped row's own radio state is left to that row.
        savedPaymentMethods.filter { it !== row }.forEach { it.presenter.unCheckRadioButton() }
        // clearSavedCards false keeps the new-card section closed while the type still reads
        // CREDITCARD.
        setCollectionMethod(CollectionMethodType.CREDITCARD, clearSavedCards = false)
        creditCard.rbtnCreditCard.isChecked = false
        creditCard.llCreditCard.isVisible = false
        // The listener gets the saved card's code, not the typed one.
        listener?.onSavedPaymentMethodSelected(row.presenter.creditCardCode)
    }

    /**
     * Null when no row is checked.
     */
    private fun selectedSavedPaymentMethod() = savedPaymentMethods.firstOrNull { it.presenter.isSelectedThisSavedPaymentMethod }

    // New card

    private fun initCreditCard(options: List<ShoppingCartCollectionOption>) {
        // Hidden when the cart has no card option.
        creditCard.root.isVisible = options.isNotEmpty()
        creditCard.rbtnCreditCard.text = localizable.getString("paymentviewcontroller_new_credit_card")
        creditCard.tilCreditCardNumber.hint = localizable.getString("formfieldrow_placeholder_credit_card_number")
        creditCard.tilNameOnCard.hint = localizable.getString("formfieldrow_placeholder_credit_card_name")
        creditCard.tvExpiryDate.text = localizable.getString("formfieldrow_placeholder_expiry_date")
        cvv.tilCVV.hint = localizable.getString("formfieldrow_placeholder_ccv_number")
        creditCard.rbtnCreditCard.setOnClickListener { selectCollectionMethod(CollectionMethodType.CREDITCARD) }

        // Filled from the card options but hidden at the start; the presenter shows it through
        // showPaymentMethodSpinner.
        creditCard.spCreditcardType.adapter = ArrayAdapter(
            context, android.R.layout.simple_spinner_item,
            ShoppingCartCollectionMapper.mapToCollectionOptionSpinner(options, context)
        )
        creditCard.spCreditcardType.isVisible = false
        // Months 01 to 12; Locale.ROOT keeps ASCII digits whatever the device locale is.
        creditCard.spMonthDate.adapter = ArrayAdapter(
            context, R.layout.spinner_expiry_date_month, (1..MONTHS).map { String.format(Locale.ROOT, "%02d", it) }
        )
        // If the current two-digit year is n, the list runs from n to n + YEARS, eleven entries.
        val currentYear = dateHelper.getCurrentYearLastTwoCharacters().toInt()
        creditCard.spYearDate.adapter = ArrayAdapter(
            context, R.layout.spinner_expiry_date_year,
            (currentYear..currentYear + YEARS).map { String.format(Locale.ROOT, "%02d", it) }
        )
        // The spinners are not text fields and the text watchers never see them, so a change in
        // either reruns the whole-form check here.
        val onDateSelected = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                textWatchersClient.checkIfAllCreditCardFieldsAreValid()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }
        creditCard.spMonthDate.onItemSelectedListener = onDateSelected
        creditCard.spYearDate.onItemSelectedListener = onDateSelected

        // The CVV starts on the non-Amex rule; flipCardInUI swaps it once a card type is known.
        textWatchersClient.initCreditCardFieldsOnFocusChange()
        textWatchersClient.updateCVVCardValidator()
    }

    private fun initWebMethods(methods: Set<CollectionMethodType>) {
        listOf(
            Triple(binding.widgetGooglePay, CollectionMethodType.GOOGLEPAY, R.drawable.ic_google_pay),
            Triple(binding.widgetPaypal, CollectionMethodType.PAYPAL, R.drawable.paypal_icon),
        ).forEach { (widget, type, icon) ->
            widget.root.isVisible = type in methods
            // The string key comes from the type's value, lower-cased with Locale.ROOT so the key
            // does not depend on the device locale.
            widget.tvPaymentMethodHeader.text = localizable.getString("paymentmethod_${type.value().lowercase(Locale.ROOT)}")
            widget.ivPaymentMethod.setImageResource(icon)
            widget.rbPaymentMethod.setOnClickListener { selectCollectionMethod(type) }
        }
        // iDEAL is set up on its own, with a fixed string key and icon.
        with(binding.widgetIdeal) {
            root.isVisible = CollectionMethodType.IDEAL in methods
            tvPaymentMethodHeader.text = localizable.getString("paymentmethod_ideal")
            ivPaymentMethod.setImageResource(R.drawable.ideal_form_icon)
            rbPaymentMethod.setOnClickListener { selectCollectionMethod(CollectionMethodType.IDEAL) }
        }
    }

    /**
     * The path for a direct pick: every saved row is unchecked first, so picking CREDITCARD here
     * opens the new-card section.
     */
    private fun selectCollectionMethod(type: CollectionMethodType) {
        savedPaymentMethods.forEach { it.presenter.unCheckRadioButton() }
        setCollectionMethod(type, clearSavedCards = true)
    }

    private fun setCollectionMethod(type: CollectionMethodType, clearSavedCards: Boolean) {
        collectionMethodType = type
        // The new-card section opens only on a direct pick; a saved card sets CREDITCARD with
        // clearSavedCards false and keeps it closed.
        val isNewCard = type == CollectionMethodType.CREDITCARD && clearSavedCards
        creditCard.rbtnCreditCard.isChecked = isNewCard
        creditCard.llCreditCard.isVisible = isNewCard
        binding.widgetGooglePay.rbPaymentMethod.isChecked = type == CollectionMethodType.GOOGLEPAY
        binding.widgetPaypal.rbPaymentMethod.isChecked = type == CollectionMethodType.PAYPAL
        binding.widgetIdeal.rbPaymentMethod.isChecked = type == CollectionMethodType.IDEAL
        listener?.onCollectionOptionSelected(type)
        // Web methods have no fields, so they report valid at once; card validity arrives later
        // through onCheckAllValidations.
        if (type != CollectionMethodType.CREDITCARD) listener?.onPaymentWidgetValidation(true)
    }

    private fun scrollParent(): android.view.ViewGroup {
        var view = parent
        // Climbs the ancestors to the nearest ScrollView or NestedScrollView.
        while (view != null && view !is ScrollView && view !is NestedScrollView) view = view.parent
        // Falls back to this view, and scrollTo then matches neither cast and does not scroll.
        return view as? android.view.ViewGroup ?: this
    }

    private fun scrollTo(field: View) {
        field.requestFocus()
        val scrollView = scrollParent()
        // Posted so the offsets are read after any pending layout pass.
        scrollView.post {
            var y = 0
            var current: View = field
            // Adds each ancestor's top until the scroll view is reached, e.g. a field at 40 inside
            // a card at 300 gives y = 340 in the scroll content.
            while (current !== scrollView && current.parent is View) {
                y += current.top
                current = current.parent as View
            }
            (scrollView as? NestedScrollView)?.smoothScrollTo(0, y)
            (scrollView as? ScrollView)?.smoothScrollTo(0, y)
        }
    }

    // PaymentFormWidgetPresenter.View

    override fun isBinCheckRight(creditCardNumber: String, length: Int): Boolean = isBinValid

    override fun getPaymentMethodSpinnerVisibility(): Int = creditCard.spCreditcardType.visibility

    override fun setCreditCardTypeFromSpinner() {
        (creditCard.spCreditcardType.selectedItem as? ShoppingCartCollectionOptionSpinner)?.let {
            // Only ShoppingCartCollectionOptionSpinner items carry a code; any other item leaves
            // the detected code as it was.
            paymentMethodCodeDetected = it.code
        }
    }

    override fun getPaymentMethodCodeDetected(): String = paymentMethodCodeDetected

    override fun updateCreditCardNumber(creditCardNumber: String) {
        // Digits are counted, so spaces do not count: "4111 11" has six. Below BIN_LENGTH the old
        // answer no longer applies and is cleared; at or above it nothing changes here, and the
        // new answer comes through isBinCheckValid.
        if (creditCardNumber.count { it.isDigit() } < PaymentFormWidgetPresenter.BIN_LENGTH) {
            isBinValid = false
            textWatchersClient.setBinCheckCallFinished(false)
        }
    }

    override fun validateExpirationDate(isSubmit: Boolean): Boolean {
        // The message is set before validating, so the validator gets an error view that already
        // holds the text.
        creditCard.tvExpirtyDateError.text = localizable.getString("validation_error_expiry_date")
        // Compares the picked month and year with the current ones from dateHelper; isSubmit is
        // passed through unchanged.
        return ExpirateDateCreditCardValidator.validateDate(
            creditCard.spMonthDate.selectedItem?.toString(),
            creditCard.spYearDate.selectedItem?.toString(),
            dateHelper.getCurrentMonth(),
            dateHelper.getCurrentYearLastTwoCharacters(),
            creditCard.tvExpirtyDateError,
            isSubmit
        )
    }

    override fun onCheckAllValidations(isValid: Boolean) {
        // The presenter's combined verdict on the new card goes straight to the host.
        listener?.onPaymentWidgetValidation(isValid)
    }

    override fun scrollToCreditCardNumber() = scrollTo(creditCard.tilCreditCardNumber)

    override fun scrollToCreditCardName() = scrollTo(creditCard.tilNameOnCard)

    override fun scrollToCVV() = scrollTo(cvv.tilCVV)

    // BinCheckPresenter.View

    override fun flipCardInUI(cardType: String) {
        // A detected type replaces any type picked in the spinner.
        paymentMethodCodeDetected = cardType
        // The drawable is looked up by the name "cc_" plus the lower-cased code, e.g. "VI" gives
        // cc_vi; 0 means no such drawable exists, so cc_cu is shown instead.
        val image = ViewUtils.getResourceIdByName(context, "cc_" + cardType.lowercase(Locale.ROOT), "drawable", context.packageName)
        creditCard.creditCardImage.setImageResource(if (image != 0) image else R.drawable.cc_cu)
        // Only the AX code switches the CVV pictures and the CVV validator.
        val isAmex = cardType == AMEX_CODE
        cvv.ivCVVCardTypeAMEX.isVisible = isAmex
        cvv.tvCVVAMEXTitle.isVisible = isAmex
        cvv.ivCVVCardType.isVisible = !isAmex
        cvv.tvCVVCardTitle.isVisible = !isAmex
        if (isAmex) textWatchersClient.updateCVVAmexValidator() else textWatchersClient.updateCVVCardValidator()
        // The host hears about each detected type, even if it equals the previous one.
        listener?.onPaymentMethodSelected(cardType)
    }

    override fun hidePaymentMethodSpinner() {
        creditCard.spCreditcardType.isVisible = false
    }

    override fun showPaymentMethodSpinner() {
        creditCard.spCreditcardType.isVisible = true
    }

    override fun isBinCheckValid(isValid: Boolean) {
        // The flag is set before marking the check finished and rerunning the form check, so the
        // form can turn valid on this answer.
        isBinValid = isValid
        textWatchersClient.setBinCheckCallFinished(true)
        textWatchersClient.checkIfAllCreditCardFieldsAreValid()
    }

    override fun setCreditCardPaymentType() {
        // Runs only when another method is active, so an open new-card form is not reselected and
        // the listener is not told again.
        if (collectionMethodType != CollectionMethodType.CREDITCARD) selectCollectionMethod(CollectionMethodType.CREDITCARD)
    }

    override fun showPSD2InfoMessage(title: String, body: String, moreInfo: String) {
        // The message widget gets all three texts before it is shown.
        binding.fmPsd2Message.setMessage(title, body, moreInfo)
        binding.fmPsd2Message.isVisible = true
    }

    override fun hidePSD2InfoMessage() {
        binding.fmPsd2Message.isVisible = false
    }

    override fun applySubscription(value: BlockingBinsTouchpoint) {
        // Both subscription calls show a message in the widget for their touchpoint: this one the
        // mapper's valid message, removeSubscription the blocking message for that touchpoint.
        showBlockingBinsMessage(value, blockingBinsMessageUiMapper.mapValid())
    }

    override fun removeSubscription(value: BlockingBinsTouchpoint) {
        showBlockingBinsMessage(value, blockingBinsMessageUiMapper.mapBlockingBinsMessage(value))
    }

    override fun showPrimePaymentDisclaimer(disclaimer: String) {
        // The disclaimer text is set before its block is shown.
        creditCard.tvStorePaymentMethodLinksInfo.text = disclaimer
        creditCard.llStorePaymentMethod.isVisible = true
    }

    override fun hideBlockingBinsMessages(touchpoint: BlockingBinsTouchpoint) {
        // Hides only the message for the given touchpoint; the other stays as it is.
        blockingBinsMessageView(touchpoint).isVisible = false
    }

    private fun showBlockingBinsMessage(touchpoint: BlockingBinsTouchpoint, message: BlockingBinsMessageUiModel) {
        blockingBinsMessageView(touchpoint).apply {
            // The empty third argument leaves the message without more-info text.
            setMessage(message.title, message.message, "")
            isVisible = true
        }
    }

    /**
     * An exhaustive when: a new touchpoint needs its own message widget added here.
     */
    private fun blockingBinsMessageView(touchpoint: BlockingBinsTouchpoint): FlatMessageWidget = when (touchpoint) {
        BlockingBinsTouchpoint.CARD_NUMBER -> creditCard.blockingBinsCreditNumberMessage
        BlockingBinsTouchpoint.EXPIRING_DATE -> creditCard.blockingBinsExpiringMessage
    }

    private companion object {
        /**
         * The one card code that gets the four-digit CVV pictures and validator.
         */
        const val AMEX_CODE = "AX"
        const val MONTHS = 12
        /**
         * Years offered beyond the current one in the expiry spinner.
         */
        const val YEARS = 10
        /**
         * Matches any single whitespace character, so every space is removed from the card number.
         */
        val WHITESPACE = "\\s".toRegex()
    }
}
