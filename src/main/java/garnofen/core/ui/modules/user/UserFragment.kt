/*
 * The fragment injects its dependencies in onAttach, inflates the form, fills it from the session
 * on first creation and wires Continue to the view model. The view model reaches it through two
 * observations. invalidFields drives the error messages. detailsSaved triggers the exit: the
 * screen closes in edit mode, and otherwise it opens the payment screen. The view binding exists
 * only between onCreateView and onDestroyView.
 */
package garnofen.core.ui.modules.user

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import garnofen.core.R
import garnofen.core.databinding.CtUserDetailsBinding
import garnofen.core.ui.analytics.AnalyticsScreenViewHelper
import garnofen.core.ui.analytics.OnAnalyticsScreenView
import garnofen.core.ui.modules.payment.PaymentFragment
import garnofen.core.ui.modules.user.UserDetailsViewModel.DriverDetails
import garnofen.core.ui.modules.user.UserDetailsViewModel.Field
import garnofen.core.ui.modules.user.di.DaggerDriverDetailsComponent
import garnofen.core.ui.views.util.navButton
import garnofen.core.utils.Languages
import garnofen.core.utils.extensions.appComponent
import garnofen.core.utils.extensions.closeFragment
import garnofen.core.utils.extensions.navigate
import garnofen.core.utils.onBackPressedHandler
import javax.inject.Inject

/**
 * The driver details form. Continue checks the fields and shows what is missing; with valid details it
 * keeps them and goes on to the payment, or, when opened to edit them from the payment, goes back there.
 */
class UserFragment : Fragment(), OnAnalyticsScreenView {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var languages: Languages

    @Inject
    lateinit var analyticsScreenViewHelper: AnalyticsScreenViewHelper

    /**
     * Created lazily on first access, which must come after onAttach has injected
     * viewModelFactory; onViewCreated is the first use.
     */
    private val viewModel: UserDetailsViewModel by viewModels { viewModelFactory }

    private var _binding: CtUserDetailsBinding? = null
    /**
     * Throws if read outside the view's lifetime, because _binding is null before onCreateView and
     * after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onAttach(context: Context) {
        super.onAttach(context)
        DaggerDriverDetailsComponent.builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = CtUserDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            userToolbar.title = getString(R.string.user_title)
            userToolbar.navButton { closeFragment() }
            // The system back press closes the screen the same way as the toolbar button, without
            // calling onContinue.
            requireActivity().onBackPressedHandler(this@UserFragment) { closeFragment() }
            tilFlightNumber.isVisible = viewModel.isFlightNumberRequired()
            tilLoyaltyNumber.isVisible = viewModel.isLoyaltyNumberVisible()
            viewModel.loyaltyNumberLabel()?.let { tilLoyaltyNumber.hint = it }
            // Runs only on first creation, so text typed before a recreation is not replaced with
            // the session values.
            if (savedInstanceState == null) fill(viewModel.savedDetails())
            userCTA.text = getString(R.string.user_continue)
            // The "or similar" text is resolved here because the view model has no Context.
            userCTA.onClick { viewModel.onContinue(details(), getString(R.string.vehicle_or_similar)) }
        }
        viewModel.invalidFields.observe(viewLifecycleOwner, ::showErrors)
        viewModel.detailsSaved.observe(viewLifecycleOwner) { saved ->
            if (saved) {
                // The flag is reset first so that a replayed true is not acted on a second time.
                viewModel.onNavigatedToPayment()
                // requireArguments() throws unless the fragment was made by newInstance(). In edit
                // mode the screen closes and returns to the one that opened it instead of pushing
                // a new payment screen.
                if (requireArguments().getBoolean(IS_EDIT_MODE)) closeFragment() else navigate(PaymentFragment.newInstance())
            }
        }
    }

    /**
     * Sets only the text fields; hasConsent is not applied, so the consent box keeps its layout
     * state.
     */
    private fun fill(details: DriverDetails) = with(binding) {
        edtName.setText(details.name)
        edtSurname.setText(details.surname)
        edtEmail.setText(details.email)
        edtPhonePrefix.setText(details.phoneCountryCode)
        edtPhone.setText(details.phone)
        edtFlightNumber.setText(details.flightNumber)
        edtLoyaltyNumber.setText(details.loyaltyNumber)
    }

    /**
     * Raw text that is not trimmed here; the view model trims it before checking and storing.
     */
    private fun details() = with(binding) {
        DriverDetails(
            edtName.text.toString(),
            edtSurname.text.toString(),
            edtEmail.text.toString(),
            edtPhonePrefix.text.toString(),
            edtPhone.text.toString(),
            edtFlightNumber.text.toString(),
            edtLoyaltyNumber.text.toString(),
            chkConsent.isChecked
        )
    }

    /**
     * Each field missing from the set gets null, so an empty set clears every message left from an
     * earlier attempt.
     */
    private fun showErrors(fields: Set<Field>) = with(binding) {
        tilName.error = if (Field.NAME in fields) getString(R.string.user_error_name) else null
        tilSurname.error = if (Field.SURNAME in fields) getString(R.string.user_error_surname) else null
        tilEmail.error = if (Field.EMAIL in fields) getString(R.string.user_error_email) else null
        tilPhone.error = if (Field.PHONE in fields) getString(R.string.user_error_phone) else null
        tilFlightNumber.error = if (Field.FLIGHT_NUMBER in fields) getString(R.string.user_error_flight_number) else null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onScreenViewEvent() {
        analyticsScreenViewHelper.trackScreenView("driver details")
    }

    companion object {
        private const val IS_EDIT_MODE = "IS_EDIT_MODE"

        fun newInstance(isEditMode: Boolean) = UserFragment().apply {
            arguments = bundleOf(IS_EDIT_MODE to isEditMode)
        }
    }
}
