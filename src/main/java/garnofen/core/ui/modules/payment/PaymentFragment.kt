/*
 * Runs the payment screen from PaymentViewModel. onAttach injects the dependencies. onViewCreated
 * passes the session's payment types to the view model, binds the texts of the current flow, adds
 * the methods and basket child fragments, and connects three inputs back to the view model: the
 * PayPal result, the Google Pay result and Book. Every uiState change goes through render, which
 * toggles the loading overlay and either opens the PayPal page, moves to the confirmation or shows
 * an error snackbar.
 */
package garnofen.core.ui.modules.payment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.snackbar.Snackbar
import garnofen.core.R
import garnofen.core.databinding.CtPaymentPageBinding
import garnofen.core.ui.analytics.AnalyticsScreenViewHelper
import garnofen.core.ui.analytics.OnAnalyticsScreenView
import garnofen.core.ui.modules.basketSummary.BasketSummaryFragment
import garnofen.core.ui.modules.bookings.bookingConfirmation.BookingConfirmationFragment
import garnofen.core.ui.modules.payment.di.DaggerPaymentComponent
import garnofen.core.ui.modules.payment.model.PaymentUiFlows
import garnofen.core.ui.modules.payment.model.PaymentUiState
import garnofen.core.ui.modules.payment.options.PaymentMethodType
import garnofen.core.ui.modules.payment.options.googlepay.GooglePayTokenActivityContract
import garnofen.core.ui.modules.payment.options.googlepay.GooglePayWrapper
import garnofen.core.ui.modules.payment.options.paypal.PayPalFragment
import garnofen.core.ui.modules.payment.viewmodel.PaymentViewModel
import garnofen.core.ui.modules.payment.webview.PaymentWebViewFragment
import garnofen.core.ui.modules.termsAndConditions.list.TermsAndConditionsFragment
import garnofen.core.ui.views.basic.CTCtaView
import garnofen.core.ui.views.util.navButton
import garnofen.core.utils.Languages
import garnofen.core.utils.extensions.appComponent
import garnofen.core.utils.extensions.closeFragment
import garnofen.core.utils.extensions.navigate
import garnofen.core.utils.extensions.sessionViewModel
import garnofen.core.utils.onBackPressedHandler
import javax.inject.Inject

/**
 * The payment page: the ways to pay (card form, Google Pay, PayPal) that the chosen car's supplier
 * allows, the price summary, the free cancellation and terms texts, and Book. The booking's states are
 * shown here: loading, the PayPal page, errors, and the confirmation once the booking is placed.
 */
class PaymentFragment : Fragment(), OnAnalyticsScreenView {

    /**
     * Comes from DaggerPaymentComponent, whose map only knows PaymentViewModel.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analyticsScreenViewHelper: AnalyticsScreenViewHelper

    @Inject
    internal lateinit var gPay: GooglePayWrapper

    @Inject
    lateinit var languages: Languages

    /**
     * Filled with the AppComponent's environment string.
     */
    @Inject
    lateinit var ctSdkEnvironment: String

    /**
     * Created lazily on first access, which comes after onAttach has injected viewModelFactory.
     */
    private val viewModel: PaymentViewModel by viewModels { viewModelFactory }

    private var _binding: CtPaymentPageBinding? = null
    private val binding get() = _binding!!

    /**
     * Registered in a property initialiser because activity-result launchers must be registered
     * before the fragment is started. The result goes straight to onGooglePayResult.
     */
    private val googlePayLauncher = registerForActivityResult(GooglePayTokenActivityContract()) {
        viewModel.onGooglePayResult(it)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        DaggerPaymentComponent.builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = CtPaymentPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireViewById throws if the layout has no paymentToolbar.
        view.requireViewById<MaterialToolbar>(R.id.paymentToolbar).apply {
            title = getString(R.string.payment_title)
            navButton { closeFragment() }
        }
        requireActivity().onBackPressedHandler(this) { closeFragment() }
        // The payment types are set before paymentUiFlow() is read and before the observers are
        // attached.
        viewModel.setPaymentTypes(sessionViewModel().paymentTypes)
        bindFlow(viewModel.paymentUiFlow())
        // Runs only on first creation. After recreation the fragment manager restores both
        // children, and replacing them again would discard their state.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.paymentMethodsContainer, PaymentMethodsFragment.newInstance())
                .replace(R.id.paymentBasket, BasketSummaryFragment.newInstance(BasketSummaryFragment.Companion.DisplayType.PAYMENT))
                .commit()
        }
        // Listens on childFragmentManager because openPayPal adds PayPalFragment as a child. A
        // bundle without PAYPAL_RESULT is ignored.
        childFragmentManager.setFragmentResultListener(PayPalFragment.PAYPAL_REQUEST_CODE, viewLifecycleOwner) { _, bundle ->
            bundle.getString(PayPalFragment.PAYPAL_RESULT)?.let { viewModel.onPayPalResult(it) }
        }
        viewModel.googlePayRequest.observe(viewLifecycleOwner) { request ->
            request?.let {
                // The request is marked handled before launching. LiveData gives the latest value
                // to every new observer, for example after the view is recreated, and without this
                // the same request would launch again.
                viewModel.onGooglePayRequestHandled()
                googlePayLauncher.launch(it)
            }
        }
        viewModel.uiState.observe(viewLifecycleOwner, ::render)
    }

    private fun bindFlow(flow: PaymentUiFlows) {
        // PostPayFlow has no free cancellation text, so it gives null and the line below hides
        // that view.
        val (freeCancellation, cta, terms) = when (flow) {
            is PaymentUiFlows.PrePayFlow -> Triple(flow.freeCancellationMessage, flow.ctaBookingText, flow.acceptTermsMessage)
            is PaymentUiFlows.PostPayFlow -> Triple(null, flow.ctaBookingText, flow.acceptTermsMessage)
            is PaymentUiFlows.PayLaterFlow -> Triple(flow.freeCancellationMessage, flow.ctaBookingText, flow.acceptTermsMessage)
        }
        val fields = binding.paymentFields.root
        fields.requireViewById<TextView>(R.id.paymentFreeCancellation).apply {
            text = freeCancellation
            isVisible = freeCancellation != null
        }
        fields.requireViewById<TextView>(R.id.paymentTerms).apply {
            text = terms
            // Opens the terms list for the RENTAL_TERMS key.
            setOnClickListener { navigate(TermsAndConditionsFragment.newInstance(RENTAL_TERMS)) }
        }
        fields.requireViewById<CTCtaView>(R.id.paymentCTA).apply {
            text = cta
            onClick { onBook() }
        }
    }

    private fun onBook() {
        // For card payments the form sits in a PaymentWebViewFragment inside the methods fragment,
        // found by its class-name tag, and is submitted before the view model books. If it is not
        // found, only viewModel.onBook runs.
        if (viewModel.chosenPaymentMethod.value == PaymentMethodType.CARD) {
            val methods = childFragmentManager.findFragmentById(R.id.paymentMethodsContainer)
            (methods?.childFragmentManager?.findFragmentByTag(PaymentWebViewFragment::class.java.name) as? PaymentWebViewFragment)?.submit()
        }
        viewModel.onBook()
    }

    private fun render(state: PaymentUiState) {
        // The overlay shows for Loading only and hides for every other state.
        binding.loading.root.isVisible = state == PaymentUiState.Loading
        when (state) {
            is PaymentUiState.PayPalURLRetrieved -> openPayPal(state.url)
            is PaymentUiState.Success -> {
                // The view model turns the success state into the booking and reservation payloads
                // that the confirmation screen takes with the booking id.
                val (booking, reservation) = viewModel.bookingJson(state)
                navigate(BookingConfirmationFragment.newInstance(state.bookingIds.id, booking, reservation))
            }
            is PaymentUiState.Error, PaymentUiState.PayPalURLError, PaymentUiState.PayPalPaymentError,
            PaymentUiState.GooglePayGenericError, PaymentUiState.NoInternetConnection, PaymentUiState.SCAStopped ->
                Snackbar.make(binding.root, getString(R.string.payment_error), Snackbar.LENGTH_LONG).show()
            else -> Unit
        }
    }

    private fun openPayPal(url: String) {
        val payPal = PayPalFragment.newInstance()
        // The back stack entry lets back remove the PayPal page without leaving the payment
        // screen.
        childFragmentManager.beginTransaction()
            .add(R.id.paymentFullScreen, payPal, PayPalFragment::class.java.simpleName)
            .addToBackStack(PayPalFragment::class.java.simpleName)
            .commit()
        // Runs the transaction now so that PayPalFragment is added and moved to this fragment's
        // state before loadUrl is called on it.
        childFragmentManager.executePendingTransactions()
        payPal.loadUrl(url)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment does not keep the view after it is destroyed.
        _binding = null
    }

    override fun onScreenViewEvent() {
        // Reports this screen under the name "payment".
        analyticsScreenViewHelper.trackScreenView("payment")
    }

    companion object {
        private const val RENTAL_TERMS = "RENTAL_TERMS_&_CONDITIONS"

        /**
         * Takes no arguments, because everything the screen needs comes from injection and the
         * session.
         */
        fun newInstance() = PaymentFragment()
    }
}
