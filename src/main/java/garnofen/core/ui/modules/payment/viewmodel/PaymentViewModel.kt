/*
 * Holds the payment page's state as LiveData that the page observes: the offered methods, the
 * chosen one, a pending Google Pay request, the held Google Pay token and one uiState that moves
 * through Loading, errors and Success. setPaymentTypes has to run before a Google Pay request is
 * built, because googlePayRequestData maps the paymentTypes it stores. Each path that gets a
 * booking id ends in storeBooking. The repository calls run in viewModelScope, so they end when
 * the view model is cleared.
 */
package garnofen.core.ui.modules.payment.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import garnofen.core.R
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.data.internal.BookingLocators
import garnofen.core.data.mapper.AlternativePaymentMapper
import garnofen.core.data.pojo.AlternativePayment
import garnofen.core.data.pojo.EngineSettings
import garnofen.core.data.pojo.PassengerDetails
import garnofen.core.data.repositories.AlternativePaymentRepository
import garnofen.core.data.repositories.BookingRepository
import garnofen.core.data.scope.Engine
import garnofen.core.data.session.SessionData
import garnofen.core.ui.modules.basketSummary.model.PaymentSummaryInteractor
import garnofen.core.ui.modules.payLater.PaymentOptions
import garnofen.core.ui.modules.payment.model.PaymentUiFlows
import garnofen.core.ui.modules.payment.model.PaymentUiState
import garnofen.core.ui.modules.payment.options.PaymentMethodType
import garnofen.core.ui.modules.payment.options.googlepay.model.GooglePayRequestData
import garnofen.core.ui.modules.payment.options.googlepay.model.GooglePayResponse
import garnofen.core.ui.modules.payment.options.googlepay.model.MerchantInfo
import garnofen.core.ui.modules.payment.options.googlepay.model.PaymentGatewayData
import garnofen.core.ui.modules.payment.options.mapper.OtaPaymentTypesMapper
import garnofen.core.ui.modules.payment.options.paypal.model.TransactionStatus
import garnofen.core.ui.modules.payment.options.paypal.model.toTransactionStatus
import garnofen.core.ui.modules.vehicle.list.model.PaymentTypesByVendor
import garnofen.core.ui.modules.vehicle.list.usecases.CancellationPolicyUseCase
import garnofen.core.utils.CTSettings
import garnofen.core.utils.Languages
import garnofen.core.utils.Reporting
import garnofen.core.utils.Result
import com.garnofen.analytics_tracker.tracker.ActionEvent
import com.garnofen.analytics_tracker.tracker.AnalyticsTracker
import com.google.gson.Gson
import java.util.Locale
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The payment page: the ways to pay that the chosen car's supplier allows, the texts of the page for a
 * pay-now, pay-at-desk or pay-later booking, and the booking itself. A card is paid in the card web form,
 * which places the booking and hands back its answer; Google Pay and PayPal are paid first and the booking
 * is then placed with their token or transaction; with nothing to pay now the booking is placed at once.
 */
class PaymentViewModel internal constructor(
    private val sessionData: SessionData,
    private val paymentSummaryInteractor: PaymentSummaryInteractor,
    private val cancellationPolicyUseCase: CancellationPolicyUseCase,
    private val languages: Languages,
    private val analyticsTracker: AnalyticsTracker,
    private val reporting: Reporting,
    private val isCustomCashTreatment: Boolean,
    private val alternativePaymentRepository: AlternativePaymentRepository,
    private val environment: String,
    private val clientId: String,
    private val language: String,
    private val engine: Engine,
    private val ctSettings: CTSettings,
    private val paymentRequest: garnofen.core.ui.modules.payment.model.PaymentRequest,
    private val repositoryPostPay: BookingRepository,
    private val gson: Gson,
    private val locale: Locale
) : ViewModel() {

    /**
     * A set, so an alternative payment code listed twice still yields one method.
     */
    private val _paymentMethods = MutableLiveData<Set<PaymentMethodType>>()
    val paymentMethods: LiveData<Set<PaymentMethodType>> get() = _paymentMethods

    private val _googlePayResponse = MutableLiveData<GooglePayResponse>()
    val googlePayResponse: LiveData<GooglePayResponse> get() = _googlePayResponse

    /**
     * Starts as NONE, the value for which onBook books without payment.
     * updatePaymentMethodSelected and onGooglePayResult change it.
     */
    private val _chosenPaymentMethod = MutableLiveData(PaymentMethodType.NONE)
    val chosenPaymentMethod: LiveData<PaymentMethodType> get() = _chosenPaymentMethod

    /**
     * Null means there is no sheet to open. onGooglePayRequestHandled puts it back to null, so the
     * last request is not delivered to the observer again.
     */
    private val _googlePayRequest = MutableLiveData<GooglePayRequestData?>()
    /** Set when the Google Pay sheet is to be opened with this request. */
    val googlePayRequest: LiveData<GooglePayRequestData?> get() = _googlePayRequest

    /**
     * Starts as Idle and becomes ReadyForPayment once setPaymentTypes runs.
     */
    private val _uiState = MutableLiveData<PaymentUiState>(PaymentUiState.Idle)
    internal val uiState: LiveData<PaymentUiState> get() = _uiState

    /**
     * Empty until setPaymentTypes runs. googlePayRequestData maps the Google Pay merchant and card
     * networks from it.
     */
    private var paymentTypes: List<PaymentTypesByVendor> = emptyList()

    /** The supplier's ways to pay for the chosen car; none when nothing is paid now. */
    fun setPaymentTypes(types: List<PaymentTypesByVendor>) {
        paymentTypes = types
        val methods = mutableSetOf<PaymentMethodType>()
        // A pay-now amount of 0 or less offers only NONE, whatever alternative types the supplier
        // lists; e.g. a pay-at-desk quote of 0.0 gives {NONE}.
        if (amountToPayNow() <= 0.0) {
            methods += PaymentMethodType.NONE
        } else {
            methods += PaymentMethodType.CARD
            // When money is due, CARD is always offered. Alternative codes are upper-cased with
            // Locale.ROOT, so "paypal" adds PAYPAL, and codes that match neither branch are
            // dropped.
            types.filterIsInstance<PaymentTypesByVendor.AlternativePaymentType>().forEach {
                when (it.paymentCode.uppercase(Locale.ROOT)) {
                    "GOOGLE_PAY" -> methods += PaymentMethodType.GOOGLE_PAY
                    "PAYPAL" -> methods += PaymentMethodType.PAYPAL
                }
            }
        }
        _paymentMethods.value = methods
        _uiState.value = PaymentUiState.ReadyForPayment
    }

    /** The page's texts: pay later when chosen on the results, pay at desk with nothing to pay now. */
    fun paymentUiFlow(): PaymentUiFlows {
        val rentalCore = sessionData.rentalCore()
        val hours = cancellationPolicyUseCase.freeCancellationHours()
        // The free-cancellation line appears only for a policy above 0 hours, e.g. 48 is put into
        // the string as "48". With 0 it stays null.
        val freeCancellation = if (hours > 0) languages.get(R.string.payment_free_cancellation, hours.toString()) else null
        val terms = languages.get(R.string.payment_accept_terms)
        return when {
            // Checked before the amount, so a pay-later choice with the feature on gives
            // PayLaterFlow even when nothing is due now.
            rentalCore.isPayLaterFeatureEnabled && rentalCore.payLaterOptionSelected == PaymentOptions.PAY_LATER ->
                PaymentUiFlows.PayLaterFlow(freeCancellation, languages.get(R.string.payment_cta_pay_later), terms)
            // Otherwise 0 or less gives the plain book button. A positive amount is formatted as
            // money in currency() for the pay-now button.
            amountToPayNow() <= 0.0 -> PaymentUiFlows.PostPayFlow(languages.get(R.string.payment_cta_book), terms)
            else -> PaymentUiFlows.PrePayFlow(
                freeCancellation,
                languages.get(R.string.payment_cta_pay_now, UnitsConverter.doubleToMoney(amountToPayNow(), currency())),
                terms
            )
        }
    }

    fun updatePaymentMethodSelected(method: PaymentMethodType) {
        _chosenPaymentMethod.value = method
        // The sheet is asked for only while no token is held. After a successful result, choosing
        // Google Pay again keeps using that token.
        if (method == PaymentMethodType.GOOGLE_PAY && _googlePayResponse.value !is GooglePayResponse.GooglePayResponseData) {
            _googlePayRequest.value = googlePayRequestData()
        }
    }

    fun onGooglePayRequestHandled() {
        _googlePayRequest.value = null
    }

    fun trackPaymentMethodSelected(method: String) {
        analyticsTracker.actionEvent(ActionEvent(CATEGORY, "payment method", method))
    }

    /** The sheet's answer: a token to pay with, or nothing when it was closed (the card is chosen again). */
    fun onGooglePayResult(response: GooglePayResponse?) {
        when (response) {
            is GooglePayResponse.GooglePayResponseData -> _googlePayResponse.value = response
            is GooglePayResponse.GooglePayResponseError -> {
                // The error is reported with its status code and message, then the page gets the
                // Google Pay error state and the choice falls back to CARD.
                reporting.sendReport("error", "payment", "Google Pay ${response.statusCode}: ${response.errorMessage}", "google_pay")
                _uiState.value = PaymentUiState.GooglePayGenericError
                _chosenPaymentMethod.value = PaymentMethodType.CARD
            }
            null -> _chosenPaymentMethod.value = PaymentMethodType.CARD
        }
    }

    /** Book: the card form is submitted by the page; the other methods are handled here. */
    fun onBook() {
        // Tracked before dispatch with the chosen method's name in lower case, e.g. "google_pay".
        // An unset value gives an empty label.
        analyticsTracker.actionEvent(ActionEvent(CATEGORY, "book", _chosenPaymentMethod.value?.name?.lowercase().orEmpty()))
        // CARD reaches the else branch, which only sets Loading: the page submits the card form,
        // and its answer arrives through onCardPaymentResponse.
        when (_chosenPaymentMethod.value) {
            // With a held token, Book sends Type, Token and TokenType. Without one it only reopens
            // the sheet through updatePaymentMethodSelected.
            PaymentMethodType.GOOGLE_PAY -> (_googlePayResponse.value as? GooglePayResponse.GooglePayResponseData)?.let {
                book(mapOf("Type" to PaymentMethodType.GOOGLE_PAY.name, "Token" to it.token, "TokenType" to it.tokenType))
            } ?: updatePaymentMethodSelected(PaymentMethodType.GOOGLE_PAY)
            // PayPal only fetches the hosted page URL here; the booking waits for onPayPalResult.
            PaymentMethodType.PAYPAL -> requestPayPalUrl()
            PaymentMethodType.NONE -> book(null)
            else -> _uiState.value = PaymentUiState.Loading
        }
    }

    private fun requestPayPalUrl() {
        _uiState.value = PaymentUiState.Loading
        viewModelScope.launch {
            // The request carries the pay-now amount, currency, engine settings and passenger
            // details built by alternativePayment.
            val request = AlternativePaymentMapper.toAlternativePaymentRequest(alternativePayment(PaymentMethodType.PAYPAL))
            // A successful call whose form has no URL gives PayPalURLError, the same as a failed
            // call.
            _uiState.value = when (val result = alternativePaymentRepository.requestAlternativePaymentData(request)) {
                is Result.Success -> result.data.alternativePayment.paymentForm.url?.let { PaymentUiState.PayPalURLRetrieved(it) }
                    ?: PaymentUiState.PayPalURLError
                is Result.Error -> PaymentUiState.PayPalURLError
            }
        }
    }

    /** The PayPal page came back to the app: an authorised transaction is booked, any other ends the attempt. */
    fun onPayPalResult(url: String) {
        val uri = android.net.Uri.parse(url)
        // The status is read from the action parameter, then from status, then from an empty
        // string. Only AUTHORISED books, with the transactionId parameter, which is empty when
        // absent.
        val status = toTransactionStatus(uri.getQueryParameter("action") ?: uri.getQueryParameter("status").orEmpty())
        if (status == TransactionStatus.AUTHORISED) {
            book(mapOf("Type" to PaymentMethodType.PAYPAL.name, "TransactionId" to uri.getQueryParameter("transactionId").orEmpty()))
        } else {
            _uiState.value = PaymentUiState.PayPalPaymentError
        }
    }

    /** The card web form's answer: the booking it placed, or an error message. */
    fun onCardPaymentResponse(response: String?) {
        // The id is read from VehResRSCore.VehReservation.VehSegmentCore.ConfID.ID. ConfID may be
        // an array, whose first entry is used, or a single object. A blank ID counts as missing.
        val bookingId = try {
            JSONObject(response.orEmpty()).optJSONObject("VehResRSCore")?.optJSONObject("VehReservation")
                ?.optJSONObject("VehSegmentCore")?.let { core ->
                    core.optJSONArray("ConfID")?.optJSONObject(0) ?: core.optJSONObject("ConfID")
                }?.optString("ID")?.takeIf { it.isNotBlank() }
        } catch (e: org.json.JSONException) {
            // Text that does not parse gives no id. This includes a null response, which is read
            // as an empty string.
            null
        }
        if (bookingId == null) {
            // The raw response text goes into the Error state.
            _uiState.value = PaymentUiState.Error(response)
        } else {
            viewModelScope.launch { storeBooking(bookingId) }
        }
    }

    /** The card web form's progress: strong customer authentication asked, cancelled or stopped. */
    fun onCardPaymentState(state: String?) {
        // States are upper-cased with Locale.ROOT before matching. Null or any other state returns
        // the page to ReadyForPayment.
        _uiState.value = when (state?.uppercase(Locale.ROOT)) {
            "SCA_REQUESTED" -> PaymentUiState.SCARequested
            "SCA_CANCELLED" -> PaymentUiState.SCACancelled
            "SCA_STOPPED" -> PaymentUiState.SCAStopped
            "LOADING" -> PaymentUiState.Loading
            else -> PaymentUiState.ReadyForPayment
        }
    }

    /**
     * The map holds the alternative payment fields, or is null when nothing is paid. A null id
     * from the repository ends in Error; any other id is stored.
     */
    private fun book(alternativePayment: Map<String, String>?) {
        _uiState.value = PaymentUiState.Loading
        viewModelScope.launch {
            val bookingId = repositoryPostPay.requestNewBooking(alternativePayment)
            if (bookingId == null) _uiState.value = PaymentUiState.Error() else storeBooking(bookingId)
        }
    }

    private suspend fun storeBooking(bookingId: String) {
        // The locators tie the booking id to the passenger's email, empty if unset, and to the
        // client id; both calls below use them.
        val locators = BookingLocators(bookingId, sessionData.passenger().email.orEmpty(), clientId)
        val reservation = repositoryPostPay.storeReservation(locators)
        val booking = repositoryPostPay.getBookingById(locators.id, locators.resId)
        // Success needs both the stored reservation and the fetched booking. If either is null the
        // state is Error, and the success event is tracked only in the Success case.
        _uiState.value = if (reservation != null && booking != null) {
            analyticsTracker.actionEvent(ActionEvent(CATEGORY, "booking", "success", property = bookingId))
            PaymentUiState.Success(locators, booking, reservation)
        } else {
            PaymentUiState.Error()
        }
    }

    /**
     * Serialises the booking and then the reservation details with the shared Gson, in that order
     * in the pair.
     */
    internal fun bookingJson(state: PaymentUiState.Success): Pair<String, String> =
        gson.toJson(state.booking) to gson.toJson(state.reservationDetails)

    /** The booking request that the card form pays for and places. */
    fun cardFormPayload(): String = gson.toJson(paymentRequest.vehicleReservationRQ())

    fun environment(): String = environment

    /**
     * Read from the calculator on every call, so setPaymentTypes, paymentUiFlow, the Google Pay
     * request and the PayPal request each see its current quote.
     */
    private fun amountToPayNow(): Double = paymentSummaryInteractor.rentalCalculator().getQuotedPayNow()

    /**
     * The rental item's currency code is preferred. The session settings' currency is used when
     * there is no rental item or it has no code.
     */
    private fun currency(): String = sessionData.transport().rentalItem()?.currencyCode ?: sessionData.settings().currency

    private fun alternativePayment(type: PaymentMethodType): AlternativePayment {
        val passenger = sessionData.passenger()
        val calculator = paymentSummaryInteractor.rentalCalculator()
        // The amount is written with Double.toString, e.g. 120.5 becomes "120.5". Missing engine
        // ids and names become empty strings, a missing country falls back to the session's, and
        // an unknown age becomes 0.
        return AlternativePayment(
            type,
            null,
            calculator.getQuotedPayNow().toString(),
            currency(),
            EngineSettings(clientId, engine.uniqueID.orEmpty(), environment, engine.engineLoadID.orEmpty(), language),
            PassengerDetails(
                passenger.name.orEmpty(), passenger.surname.orEmpty(), passenger.email.orEmpty(),
                passenger.countryISO ?: sessionData.settings().country, passenger.safeAge ?: 0
            )
        )
    }

    private fun googlePayRequestData(): GooglePayRequestData {
        // Without a Google Pay type from the supplier, the merchant id and descriptor become empty
        // strings.
        val googlePay = OtaPaymentTypesMapper.toGoogleAlternativePaymentType(paymentTypes)
        // The country comes from the view model's locale, or from the session settings when blank.
        // The currency comes from the Google Pay type, or from currency() when it is blank or
        // absent.
        return GooglePayRequestData(
            PaymentGatewayData(googlePay?.merchantId.orEmpty()),
            OtaPaymentTypesMapper.toGoogleCardNetworksData(paymentTypes),
            MerchantInfo(googlePay?.merchantId.orEmpty(), googlePay?.descriptor.orEmpty()),
            amountToPayNow(),
            locale.country.ifBlank { sessionData.settings().country },
            googlePay?.currency?.ifBlank { null } ?: currency(),
            environment
        )
    }

    /**
     * CATEGORY is the analytics category of every event this view model sends.
     */
    private companion object {
        const val CATEGORY = "payment"
    }
}
