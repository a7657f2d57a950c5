/*
 * Shows a wallet voucher's terms in a bottom sheet dialog. On view creation it locks the sheet
 * fully expanded, fills the title and close-button text from localized strings, wires both close
 * controls to dismiss, and shows each description the view model emits. The binding exists only
 * between onCreateView and onDestroyView, so every binding access must happen inside that window.
 * newInstance passes the voucher code in the fragment arguments under "codeKey".
 */
package com.obrenex.flightcheckout.impl.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.obrenex.flightcheckout.impl.databinding.FragmentWalletVoucherConditionBottomSheetDialogBinding
import com.obrenex.flightcheckout.impl.ui.model.WalletVoucherConditionUiModel
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.ui.extensions.launchAndCollectLatestInUi
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class WalletVoucherConditionBottomSheetDialogFragment : Hilt_WalletVoucherConditionBottomSheetDialogFragment() {

    private var _binding: FragmentWalletVoucherConditionBottomSheetDialogBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView has cleared the backing field.
     */
    private val binding get() = _binding!!
    private val viewModel: WalletVoucherConditionViewModel by viewModels()

    @Inject
    lateinit var localizable: GetLocalizablesInterface

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =
            FragmentWalletVoucherConditionBottomSheetDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The sheet container belongs to the dialog, so it is looked up here rather than in
        // onCreateView; the !! throws if that id is missing.
        val bottomSheet: View = requireDialog().findViewById<View>(R.id.design_bottom_sheet)!!
        val behavior: BottomSheetBehavior<View> = BottomSheetBehavior.from(bottomSheet)
        // Because the sheet is expanded and not draggable, it can't be left half-shown or swiped
        // down.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.isDraggable = false

        setLabels()
        setListeners()

        // Each emitted state replaces the description text.
        launchAndCollectLatestInUi(viewModel.uiState) { uiModel: WalletVoucherConditionUiModel ->
            binding.descriptionTv.text = uiModel.description
        }
    }

    private fun setLabels() {
        with(binding) {
            titleTv.text = localizable.getString("wallet_voucher_terms_conditions")
            closeBtn.text = localizable.getString("prime_tab_cancel_subscription_alert_close")
        }
    }

    private fun setListeners() {
        with(binding) {
            closeIv.setOnClickListener { dismiss() }
            closeBtn.setOnClickListener { dismiss() }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the field stops the destroyed view hierarchy from being held while the fragment
        // instance lives on.
        _binding = null
    }

    companion object {
        fun newInstance(code: String) = WalletVoucherConditionBottomSheetDialogFragment().apply {
            // Arguments survive fragment recreation, unlike constructor parameters.
            arguments = bundleOf("codeKey" to code)
        }
    }
}
