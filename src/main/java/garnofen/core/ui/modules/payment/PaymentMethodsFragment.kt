/*
 * Shows the payment choices (card, Google Pay, PayPal) and keeps the radio buttons, the embedded
 * card web view and the PayPal view in step with a PaymentViewModel shared with the parent
 * fragment. The view model's method set decides which rows appear and defaults the choice. Its
 * chosen method re-checks the matching button. A user click checks a button, which fires the
 * shared checked listener, which updates the views and writes the choice back to the view model.
 * The Google Pay state decides whether a stored card summary replaces the plain radio row.
 */
package garnofen.core.ui.modules.payment

import android.graphics.Paint
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import garnofen.core.R
import garnofen.core.databinding.CtPaymentMethodsBinding
import garnofen.core.ui.modules.payment.options.PaymentMethodType
import garnofen.core.ui.modules.payment.options.PaymentMethodType.CARD
import garnofen.core.ui.modules.payment.options.PaymentMethodType.GOOGLE_PAY
import garnofen.core.ui.modules.payment.options.PaymentMethodType.NONE
import garnofen.core.ui.modules.payment.options.PaymentMethodType.PAYPAL
import garnofen.core.ui.modules.payment.options.googlepay.model.GooglePayResponse
import garnofen.core.ui.modules.payment.viewmodel.PaymentViewModel
import garnofen.core.ui.modules.payment.webview.PaymentWebViewFragment

class PaymentMethodsFragment : Fragment() {

    /**
     * Holds a value only between onCreateView and onDestroyView; reading binding outside that span
     * throws.
     */
    private var _binding: CtPaymentMethodsBinding? = null
    /**
     * Elapsed-realtime milliseconds of the last accepted change-link click, read by
     * lockDoubleClick.
     */
    private var googlePayLastClickTime = 0L
    private val binding get() = _binding!!

    /**
     * Scoped to the parent fragment so both fragments share one instance; requireParentFragment
     * throws if this fragment is not nested in another.
     */
    private val viewModel by viewModels<PaymentViewModel>(
            ownerProducer = { requireParentFragment() }
    )

    /**
     * Reacts only to a button becoming checked; the unchecks made by onPaymentMethodSelected reach
     * here with false and are ignored.
     */
    private val onCheckedChangeListener: CompoundButton.OnCheckedChangeListener =
            CompoundButton.OnCheckedChangeListener { button, isChecked ->
                if (isChecked) {
                    when (button.id) {
                        R.id.google_pay_radio_button -> onPaymentMethodSelected(GOOGLE_PAY)
                        R.id.credit_card_radio_button -> onPaymentMethodSelected(CARD)
                        R.id.rdbPayPal -> onPaymentMethodSelected(PAYPAL)
                    }
                }
            }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = CtPaymentMethodsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.paymentMethods.observe(viewLifecycleOwner, ::setupPaymentMethods)
        viewModel.googlePayResponse.observe(viewLifecycleOwner, ::setUpGoogleView)
        viewModel.chosenPaymentMethod.observe(viewLifecycleOwner, ::updateCheckedPaymentMethod)
        listenToUserSelection()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.paymentMethods.removeObservers(viewLifecycleOwner)
        viewModel.googlePayResponse.removeObservers(viewLifecycleOwner)
        viewModel.chosenPaymentMethod.removeObservers(viewLifecycleOwner)
        _binding = null
    }

    /**
     * NONE leaves every button as it is.
     */
    private fun updateCheckedPaymentMethod(paymentMethod: PaymentMethodType) {
        when (paymentMethod) {
            CARD -> binding.creditCardRadioButton.isChecked = true
            GOOGLE_PAY -> binding.googlePayRadioButton.isChecked = true
            PAYPAL -> binding.rdbPayPal.isChecked = true
            else -> {
            }
        }
    }

    /**
     * A stored Google Pay result shows its description in a summary view and makes the radio row
     * unclickable; any other response restores the row and hides the summary.
     */
    private fun setUpGoogleView(googlePayResponse: GooglePayResponse) {
        if (googlePayResponse is GooglePayResponse.GooglePayResponseData) {
            // Assigning the flag replaces any paint flags the link already had.
            binding.googlePaymentChangeLink.paintFlags = Paint.UNDERLINE_TEXT_FLAG
            binding.googlePayRadioButton.isClickable = false
            binding.googlePayRadioButton.isClickable = false
            binding.googlePaymentView.isVisible = true
            binding.googlePaymentCardText.text = googlePayResponse.description
        }
        else {
            binding.googlePayRadioButton.isClickable = true
            binding.googlePayRadioButton.isClickable = true
            binding.googlePaymentView.isGone = true
        }
    }

    /**
     * Click handlers check their own button, which triggers the checked listener, and then report
     * a tracking label.
     */
    private fun listenToUserSelection() = with(binding) {
        googlePayRadioButton.setOnCheckedChangeListener(onCheckedChangeListener)
        creditCardRadioButton.setOnCheckedChangeListener(onCheckedChangeListener)
        rdbPayPal.setOnCheckedChangeListener(onCheckedChangeListener)

        googlePayRadioButton.setOnClickListener {
            googlePayRadioButton.isChecked = true
            viewModel.trackPaymentMethodSelected("googlepay")
        }
        creditCardRadioButton.setOnClickListener {
            creditCardRadioButton.isChecked = true
            viewModel.trackPaymentMethodSelected("credit card")
        }
        rdbPayPal.setOnClickListener {
            rdbPayPal.isChecked = true
            viewPayPal.isVisible = true
            viewModel.trackPaymentMethodSelected("paypal")
        }
        googlePaymentChangeLink.setOnClickListener {
            // Clicks within one second of the last accepted one are dropped.
            lockDoubleClick {
                viewModel.updatePaymentMethodSelected(GOOGLE_PAY)
            }
        }
    }

    /**
     * The buttons are unchecked by hand, so exactly one of them is checked and the card web view
     * and PayPal view show only for their own method.
     */
    private fun onPaymentMethodSelected(methodType: PaymentMethodType) = with(binding) {
        displayCreditCardRadioButtonIcon(methodType)
        if (methodType == CARD) {
            loadWebView()
        }
        webviewCardPayment.isVisible = methodType == CARD
        creditCardRadioButton.isChecked = methodType == CARD
        googlePayRadioButton.isChecked = methodType == GOOGLE_PAY
        rdbPayPal.isChecked = methodType == PAYPAL
        viewPayPal.isVisible = methodType == PAYPAL
        viewModel.updatePaymentMethodSelected(methodType)
    }

    private fun displayCreditCardRadioButtonIcon(methodType: PaymentMethodType) {
        val iconResource = if (methodType == CARD) R.drawable.ct_custom_button_check else R.drawable.ct_custom_button_uncheck
        // The elvis is evaluated before the comparison, so an unset method set counts as 0 and the
        // icon is left alone; it changes only when more than one method is offered.
        if (viewModel.paymentMethods.value?.size ?: 0 > 1) {
            binding.creditCardRadioButton.setButtonDrawable(iconResource)
        }
    }

    /**
     * NONE wins over any other entry and hides the whole list. A lone CARD gives the card-only
     * layout. Several methods default to CARD and reveal the extra rows. An empty set or a single
     * non-card method changes nothing.
     */
    private fun setupPaymentMethods(paymentMethods: Set<PaymentMethodType>) {
        if (paymentMethods.contains(NONE)) {
            viewModel.updatePaymentMethodSelected(NONE)
            binding.paymentMethods.isGone = true
        }
        else if (paymentMethods.size == 1 && paymentMethods.contains(CARD)) {
            viewModel.updatePaymentMethodSelected(CARD)
            setUpCardSingleView()
        }
        else if (paymentMethods.size > 1) {
            viewModel.updatePaymentMethodSelected(CARD)
            setUpCardView()
            if (paymentMethods.contains(GOOGLE_PAY)) {
                setUpGooglePaymentView()
            }
            if (paymentMethods.contains(PAYPAL)) {
                setUpPayPalView()
            }
        }
    }

    /**
     * The transparent button drawable hides the radio indicator, since there is no choice to make;
     * the padding keeps the label off the edges.
     */
    private fun setUpCardSingleView() = with(binding) {
        paymentMethods.isVisible = true
        googlePayRadioButton.isGone = true
        rdbPayPal.isGone = true
        webviewCardPayment.isVisible = true
        creditCardRadioButton.setButtonDrawable(android.R.color.transparent)
        val padding = requireContext().resources.getDimensionPixelOffset(R.dimen.full_spacing)
        creditCardRadioButton.setPaddingRelative(padding, 0, padding, 0)
    }

    private fun setUpPayPalView(){
        binding.rdbPayPal.isVisible = true
    }

    private fun setUpGooglePaymentView() {
        binding.googlePayRadioButton.isVisible = true
    }

    /**
     * The class name doubles as the tag, so repeated card selections reuse the existing web view
     * fragment instead of adding another.
     */
    private fun loadWebView() {
        val fragmentName = PaymentWebViewFragment::class.java.name
        var payment = childFragmentManager.findFragmentByTag(fragmentName) as? PaymentWebViewFragment
        if (payment == null) {
            payment = PaymentWebViewFragment.newInstance()
            // replace clears whatever occupies the card container before adding the new fragment.
            childFragmentManager.beginTransaction()
                    .replace(R.id.webviewCardPayment, payment, fragmentName)
                    .commit()
        }
    }

    /**
     * Shows the card as the checked default and loads its web view at once.
     */
    private fun setUpCardView() = with(binding) {
        paymentMethods.isVisible = true
        webviewCardPayment.isVisible = true
        creditCardRadioButton.setButtonDrawable(R.drawable.ct_custom_button_check)
        loadWebView()
    }

    /**
     * Example: an accepted click at 5000 ms makes a click at 5600 ms return early without moving
     * the timestamp, so a click at 6100 ms (1100 ms later) runs.
     */
    private fun lockDoubleClick(function: () -> Unit) {
        // To prevent double clicks
        if (SystemClock.elapsedRealtime() - googlePayLastClickTime < 1000) {
            return
        }
        googlePayLastClickTime = SystemClock.elapsedRealtime()
        function()
    }

    companion object {
        fun newInstance(): PaymentMethodsFragment = PaymentMethodsFragment()
    }
}
