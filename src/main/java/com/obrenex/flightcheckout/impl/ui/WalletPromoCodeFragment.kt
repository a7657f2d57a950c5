/*
 * Shows a wallet promo code in a checkout fragment, plus a manual entry box to validate, apply or
 * remove a code. Clicks and text edits only go to WalletPromoCodeViewModel. Every visual change
 * comes back through its uiState flow, which redraws the views. One-off uiEvent emissions open the
 * conditions PDF or ask for a yes/no confirmation. The confirmation then calls the view model
 * again with true. The view binding exists only between onCreateView and onDestroyView, so all
 * binding work happens inside that window.
 */
package com.obrenex.flightcheckout.impl.ui

import android.content.DialogInterface
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.obrenex.flightcheckout.impl.R
import com.obrenex.flightcheckout.impl.databinding.FragmentWalletPromoCodeBinding
import com.obrenex.flightcheckout.impl.domain.model.PromoCode
import com.obrenex.flightcheckout.impl.tracker.trackPromoCodePopUpNoClicked
import com.obrenex.flightcheckout.impl.tracker.trackPromoCodePopUpYesClicked
import com.obrenex.flightcheckout.impl.ui.model.WalletPromoCodeUiEvent
import com.obrenex.flightcheckout.impl.ui.util.doOnTextChanged
import com.obrenex.flightcheckout.impl.ui.util.getColorPrimary
import com.obrenex.flightcheckout.impl.ui.util.setTextField
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.entities.Market
import com.caltarix.domain.navigation.Page
import com.caltarix.presentation.webview.PdfNavigationModel
import com.caltarix.ui.extensions.launchAndCollectInUi
import com.caltarix.ui.extensions.launchAndCollectLatestInUi
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import javax.inject.Inject

@AndroidEntryPoint
internal class WalletPromoCodeFragment : Hilt_WalletPromoCodeFragment() {

    /**
     * Backing field for the binding; it is null before onCreateView and after onDestroyView.
     */
    private var _binding: FragmentWalletPromoCodeBinding? = null
    /**
     * Throws if read while _binding is null, so it must only be used while the view exists.
     */
    private val binding: FragmentWalletPromoCodeBinding get() = _binding!!

    /**
     * The view model is scoped to this fragment, so it survives configuration changes while the
     * view is rebuilt.
     */
    private val viewModel by viewModels<WalletPromoCodeViewModel>()

    @Inject
    lateinit var localizer: GetLocalizablesInterface

    @Inject
    lateinit var trackerController: TrackerController

    @Inject
    lateinit var market: Market

    @Inject
    lateinit var pdfNavigationPage: Page<PdfNavigationModel>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWalletPromoCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the reference is dropped here to let the old view
        // hierarchy be collected.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setListeners()
        setLabels()

        // Each emitted state sets every view below again, so no view keeps a value from an earlier
        // state.
        launchAndCollectLatestInUi(viewModel.uiState) { state ->
            binding.promoCodeTacTextView.isVisible = state.isTACVisible
            // The wallet card shows only when the view model offers an available code.
            binding.walletPromoCodeGroup.isVisible = state.availablePromoCode != null
            binding.promoCodeProgressBar.isVisible = state.isModifyLoading
            // The applied and not-applied containers are mutually exclusive, and both are hidden
            // while a modify call is loading, when only the progress bar shows.
            binding.promoCodeAppliedContainer.isVisible =
                !state.isModifyLoading && state.appliedPromoCode != null
            binding.promoCodeNotAppliedContainer.isVisible =
                !state.isModifyLoading && state.appliedPromoCode == null

            // The lambda turns a value into text by using its toString() as a localizer key.
            binding.promoCodeIdTextInputLayout.setTextField(state.promoCodeId) {
                localizer.getString(it.toString())
            }
            binding.promoCodeAppliedIdTextView.text = state.appliedPromoCode?.code
            // With no applied code the discount falls back to zero. It is negated so a saving
            // shows as a deduction: 15.50 is passed as -15.50 with the market currency symbol.
            val discount = state.appliedPromoCode?.discount ?: BigDecimal.ZERO
            binding.promoCodeAppliedDiscountTextView.text = getString(
                R.string.currency_value,
                discount.negate(),
                market.localeEntity.currencySymbol
            )
            // True only when a code is available and the applied code string matches it. Applied
            // "ABC" with available "ABC" gives true, and no available code gives false even if one
            // is applied.
            setIsAppliedEqualsToAvailable(
                state.availablePromoCode != null &&
                    state.appliedPromoCode?.code == state.availablePromoCode?.code
            )
            setAvailablePromoCode(state.availablePromoCode)
            setSubIsExpanded(state.isModifyExpanded)
            setIsExpanded(state.isExpanded)
            setIsLoading(state.isLoading)
        }

        // Events are collected apart from state because they trigger one-time actions, a
        // navigation or a dialog, not persistent view content.
        launchAndCollectInUi(viewModel.uiEvent) {
            when (it) {
                is WalletPromoCodeUiEvent.OpenTAC -> {
                    pdfNavigationPage.navigate(PdfNavigationModel(it.url, it.title))
                }
                is WalletPromoCodeUiEvent.ConfirmRemovePromoCode -> {
                    // isRemove decides which view model call the dialog's Yes button repeats.
                    showRemovePromoCodeDialog(it.isRemove)
                }
            }
        }
    }

    /**
     * Switches the wallet card between its "applied" look, with grey text and grey button, and its
     * "use" look, with white button and primary-coloured action text, and swaps the button label
     * key to match.
     */
    private fun setIsAppliedEqualsToAvailable(isApplied: Boolean) = with(binding) {
        walletPromoCodeApplyTextView.text = localizer.getString(
            when (isApplied) {
                true -> "promocode_appliedbutton"
                false -> "promocode_usebutton"
            }
        )

        // Colours are resolved against the activity theme on each state, so they follow the
        // current theme.
        val theme = requireActivity().theme
        val colorWhite = resources.getColor(android.R.color.white, theme)
        val colorGray20 = resources.getColor(R.color.gray_20, theme)
        val colorGray50 = resources.getColor(R.color.gray_50, theme)
        val colorGray70 = resources.getColor(R.color.gray_70, theme)
        @ColorInt
        val colorPrimary = theme.getColorPrimary()

        walletPromoCodeLabelTextView.setTextColor(
            when (isApplied) {
                true -> colorGray50
                false -> colorGray70
            }
        )
        walletPromoCodeIdTextView.setTextColor(
            when (isApplied) {
                true -> colorGray50
                false -> colorGray70
            }
        )
        // backgroundTintList takes a ColorStateList, so the single colour is wrapped for every
        // button state.
        walletPromoCodeApplyButton.backgroundTintList = ColorStateList.valueOf(
            when (isApplied) {
                true -> colorGray20
                false -> colorWhite
            }
        )
        walletPromoCodeApplyTextView.setTextColor(
            when (isApplied) {
                true -> colorGray50
                false -> colorPrimary
            }
        )
    }

    /**
     * Controls the manual entry section: its arrow points up while the section is open and down
     * while it is closed.
     */
    private fun setSubIsExpanded(isExpanded: Boolean) = with(binding) {
        promoCodeToggleImageView.setImageResource(
            when (isExpanded) {
                true -> R.drawable.fc_ic_arrow_up

                false -> R.drawable.fc_ic_arrow_down
            }
        )
        promoCodeContainer.isVisible = isExpanded
    }

    /**
     * The full wallet card and the collapsed expand row are never shown together.
     */
    private fun setIsExpanded(isExpanded: Boolean) = with(binding) {
        walletPromoCodeContainer.isVisible = isExpanded
        walletPromoCodeExpandContainer.isVisible = !isExpanded
    }

    /**
     * While loading, the expand button is disabled and its progress bar is visible.
     */
    private fun setIsLoading(isLoading: Boolean) = with(binding) {
        walletPromoCodeExpandButton.isEnabled = !isLoading
        walletPromoCodeExpandProgressBar.isVisible = isLoading
    }

    private fun setAvailablePromoCode(availablePromoCode: PromoCode?) = with(binding) {
        walletPromoCodeIdTextView.text = availablePromoCode?.code
        // toInt drops the fraction, so a discount of 12.75 is shown as 12 followed by the currency
        // symbol.
        val discount = availablePromoCode?.discount?.toInt()
        val currency = market.localeEntity.currencySymbol
        walletPromoCodeDiscountTextView.text = "$discount$currency"
    }

    /**
     * Listeners only forward to the view model and change no views themselves. The result arrives
     * through uiState or uiEvent.
     */
    private fun setListeners() = with(binding) {
        walletPromoCodeExpandButton.setOnClickListener { viewModel.expand() }
        walletPromoCodeApplyButton.setOnClickListener { viewModel.applyPromoCode() }
        promoCodeToggleButton.setOnClickListener { viewModel.toggle() }
        promoCodeIdTextInputLayout.doOnTextChanged { viewModel.setPromoCodeId(it) }
        promoCodeValidateButton.setOnClickListener { viewModel.validatePromoCode() }
        // These calls pass no argument, unlike the confirmed calls made from the dialog.
        promoCodeAppliedContainer.setOnClickListener { viewModel.removePromoCode() }
        promoCodeTacTextView.setOnClickListener { viewModel.openTac() }
    }

    /**
     * Static labels are set once per view creation. The apply button text is left out because it
     * depends on state.
     */
    private fun setLabels() = with(binding) {
        walletPromoCodeExpandButton.text =
            localizer.getString("promocode_button_expand")

        walletPromoCodeTitleTextView.text =
            localizer.getString("promocode_availabletitle")
        walletPromoCodeSubtitleTextView.text =
            localizer.getString("promocode_availablesubtitle")
        walletPromoCodeLabelTextView.text =
            localizer.getString("wallet_voucher_code")
        walletPromoCodePillTextView.text =
            localizer.getString("promocode_promocodepill")

        promoCodeToggleTextView.text =
            localizer.getString("promocode_titlemaincell")
        promoCodeIdTextInputLayout.hint =
            localizer.getString("promocode_textfield_placeholder")
        promoCodeValidateButton.text =
            localizer.getString("promocode_buttontitlevalidate")
        promoCodeMessageTextView.text =
            localizer.getString("promocode_specialconditions_text2")
        promoCodeTacTextView.text =
            localizer.getString("promocode_titlecondtionscell")
    }

    /**
     * No only records tracking. Yes records tracking and repeats the remove or apply call with
     * true.
     */
    private fun showRemovePromoCodeDialog(isRemove: Boolean) {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(localizer.getString("payment_alert_cupon_title"))
            .setMessage(localizer.getString("promocode_deletemessage"))
            .setNegativeButton(
                localizer.getString(
                    "common_no"
                )
            ) { _, _ ->
                trackerController.trackPromoCodePopUpNoClicked()
            }
            .setPositiveButton(
                localizer.getString(
                    "common_yes"
                )
            ) { _: DialogInterface, _: Int ->
                trackerController.trackPromoCodePopUpYesClicked()
                // Remove and apply share one dialog, so the event's flag picks which action the
                // confirmation completes.
                when (isRemove) {
                    true -> viewModel.removePromoCode(true)
                    false -> viewModel.applyPromoCode(true)
                }
            }
            .show()
    }

    companion object
}
