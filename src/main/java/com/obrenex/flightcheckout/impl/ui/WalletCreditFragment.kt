/*
 * Renders a wallet credit widget driven by the activity-scoped FlightCheckoutViewModel. Switch
 * changes are forwarded to the view model, and a tap on the root opens the explanatory bottom
 * sheet. Each emission of uiState recolors and rewrites the info text, shows or hides the
 * disclaimer and sets the switch from the credit status. The binding is created in onCreateView,
 * used by onViewCreated and the collector, and cleared in onDestroyView.
 */
package com.obrenex.flightcheckout.impl.ui

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.obrenex.flightcheckout.impl.R
import com.obrenex.flightcheckout.impl.databinding.FragmentWalletCreditBinding
import com.obrenex.flightcheckout.impl.ui.model.WalletCreditStatus
import com.obrenex.flightcheckout.impl.ui.util.doOnCheckedChanged
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.ui.extensions.launchAndCollectLatestInUi
import javax.inject.Inject

class WalletCreditFragment : Hilt_WalletCreditFragment() {

    companion object

    @Inject
    lateinit var localizable: GetLocalizablesInterface

    /**
     * Scoped to the hosting activity, so other fragments of the same activity that request this
     * view model type through activityViewModels get the same instance.
     */
    private val viewModel: FlightCheckoutViewModel by activityViewModels()

    private var _binding: FragmentWalletCreditBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWalletCreditBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            titleTv.text = localizable.getString("paymentcreditwidget_title_credit_widget")
            disclaimerTv.text = localizable.getString("paymentcreditwidget_help_credit_widget")
            // Only the fact that the switch changed reaches the view model, not the new checked
            // value.
            toggleS.doOnCheckedChanged {
                viewModel.toggleWalletCredit()
            }

            root.setOnClickListener {
                WalletCreditBottomSheetDialogFragment
                    .newInstance()
                    .show(
                        childFragmentManager,
                        "WalletCreditBottomSheetDialogFragment"
                    )
            }
        }

        launchAndCollectLatestInUi(viewModel.uiState) {
            binding.infoTv.setTextColor(
                resources.getColor(
                    when (it.walletCredit.status) {
                        // The text is grey while no credit is applied or applying is in progress,
                        // and green from ApplyFeedback until removal completes.
                        WalletCreditStatus.NotApplied,
                        WalletCreditStatus.ApplyLoading -> R.color.neutral_80

                        WalletCreditStatus.ApplyFeedback,
                        WalletCreditStatus.Applied,
                        WalletCreditStatus.RemoveLoading -> R.color.semantic_green_90
                    },
                    requireActivity().theme
                )
            )

            with(binding) {
                infoTv.text = when (it.walletCredit.status) {
                    WalletCreditStatus.NotApplied, WalletCreditStatus.ApplyLoading -> {
                        SpannableStringBuilder().apply {
                            append(localizable.getString("paymentcreditwidget_body_available_credit"))
                            val boldSpan = StyleSpan(Typeface.BOLD)

                            // start and startColor both equal the length after the body text, so
                            // the bold and color spans cover only the amount: for a 20-character
                            // body and an amount of "$12", both spans run from 20 to 23.
                            val start = length
                            val fgColor = ForegroundColorSpan(
                                resources.getColor(
                                    R.color.semantic_green_90,
                                    requireActivity().theme
                                )
                            )
                            val startColor = length
                            append(it.walletCredit.amount)
                            setSpan(fgColor, startColor, length, SPAN_INCLUSIVE_EXCLUSIVE)
                            setSpan(boldSpan, start, length, SPAN_INCLUSIVE_EXCLUSIVE)
                        }.let { spannable -> SpannedString(spannable) }
                    }

                    // ApplyFeedback shows a fixed message, while the remaining statuses, Applied
                    // and RemoveLoading, fall to the else branch, which passes the amount into the
                    // localized string.
                    WalletCreditStatus.ApplyFeedback ->
                        localizable.getString("paymentcreditwidget_body_applied_credit")

                    else ->
                        localizable.getString(
                            "paymentcreditwidget_body_applied_credit2",
                            it.walletCredit.amount
                        )
                }

                // Visible for ApplyFeedback, Applied and RemoveLoading.
                disclaimerTv.isVisible =
                    it.walletCredit.status != WalletCreditStatus.NotApplied &&
                        it.walletCredit.status != WalletCreditStatus.ApplyLoading

                // Checked during ApplyLoading, ApplyFeedback and Applied, so the switch already
                // shows the target state while applying and turns unchecked as soon as removal
                // starts.
                toggleS.isChecked = it.walletCredit.status != WalletCreditStatus.NotApplied &&
                    it.walletCredit.status != WalletCreditStatus.RemoveLoading
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared once the view is gone, so any later access through binding throws.
        _binding = null
    }
}
