/*
 * Shows a fully expanded, non-draggable bottom sheet that tells the user a price changed. Prices,
 * ticket count and button wording come from the view model's UI state, and fixed labels come from
 * localized strings. Button taps go to the view model, and its Confirm or Cancel events are passed
 * to the host's RepricingCallback before the sheet is dismissed. The callback is bound in
 * onAttach, and the binding is only valid between onCreateView and onDestroyView.
 */
package com.obrenex.flightcheckout.impl.ui

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.obrenex.flightcheckout.api.callback.RepricingCallback
import com.obrenex.flightcheckout.impl.databinding.FragmentRepricingBottomSheetDialogBinding
import com.obrenex.flightcheckout.impl.ui.model.RepricingUiEvent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.ui.extensions.launchAndCollectInUi
import com.caltarix.ui.extensions.launchAndCollectLatestInUi
import com.caltarix.ui.screencapture.ScreenCapture
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RepricingBottomSheetDialogFragment : Hilt_RepricingBottomSheetDialogFragment() {

    companion object {
        fun newInstance(
            newPrice: Double,
            oldPrice: Double?
        ) = RepricingBottomSheetDialogFragment().apply {
            arguments = bundleOf("newPriceKey" to newPrice, "oldPriceKey" to oldPrice)
        }
    }

    private val viewModel: RepricingViewModel by viewModels()

    private var _binding: FragmentRepricingBottomSheetDialogBinding? = null
    /**
     * Non-null accessor that throws once _binding is cleared in onDestroyView, so it must not be
     * used outside the view lifecycle.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var localizable: GetLocalizablesInterface
    private lateinit var callback: RepricingCallback

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The attaching Context must implement RepricingCallback, so a wrong host fails at attach
        // time rather than on the first button event.
        callback = context as? RepricingCallback
            ?: throw IllegalStateException(
                "Parent must implement RepricingBottomSheetDialogFragment.Callback"
            )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRepricingBottomSheetDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The container view of the Material bottom sheet dialog is looked up directly so its
        // background and behavior can be changed.
        with(
            requireDialog().findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)!!
        ) {
            setBackgroundColor(Color.TRANSPARENT)
            with(BottomSheetBehavior.from(this)) {
                // Opening expanded and turning off dragging keeps the sheet from being swiped
                // down, so the buttons are the intended way out.
                state = BottomSheetBehavior.STATE_EXPANDED
                isDraggable = false
            }
        }
        setListeners()
        setLabels()
        launchAndCollectLatestInUi(viewModel.uiState) { uiState ->
            with(binding) {
                oldPriceTv.text = uiState.oldPrice
                oldPriceTv.isVisible = uiState.oldPrice != null
                newPriceTv.text = uiState.newPrice
                ticketLeftTv.text = localizable.getString(
                    "repricingnag_ticketsleft", uiState.ticketLeft.toString()
                )
                // The ticket count shows only when it is nonzero and an old price exists; for
                // example, 3 tickets with a null old price stay hidden.
                ticketLeftTv.isVisible = uiState.ticketLeft != 0 && uiState.oldPrice != null
                confirmBtn.text = localizable.getString(
                    when (uiState.oldPrice) {
                        null -> "repricingnag_continue"
                        else -> "repricingnag_endbooking"
                    }
                )
                cancelBtn.text = localizable.getString(
                    when (uiState.oldPrice) {
                        null -> "repricingnag_backtoresults"
                        else -> "repricingnag_backpayment"
                    }
                )
            }
        }
        launchAndCollectInUi(viewModel.uiEvent) { uiEvent ->
            when (uiEvent) {
                is RepricingUiEvent.Confirm -> {
                    // The host is notified before dismiss(), while the fragment is still attached.
                    callback.onConfirmClick()
                    dismiss()
                }
                is RepricingUiEvent.Cancel -> {
                    callback.onCancelClick()
                    dismiss()
                }
            }
        }
        // OR-ing the flag adds strike-through and keeps any paint flags already set on the old
        // price view.
        binding.oldPriceTv.paintFlags = binding.oldPriceTv.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        ScreenCapture.unmaskView(binding.root)
    }

    private fun setLabels() {
        with(binding) {
            titleTv.text = localizable.getString("repricing_tendency_title")
            subtitleTv.text = localizable.getString("repricing_tendency_description")
            tendencyTv.text = localizable.getString("repricing_tendency_price_call")
            priceTv.text = localizable.getString("repricing_tendency_final_description")
            adviserTv.text = localizable.getString("repricing_tendency_call")
        }
    }

    /**
     * Clicks only go to the view model, and the host hears about them through the uiEvent stream
     * collected in onViewCreated.
     */
    private fun setListeners() {
        binding.confirmBtn.setOnClickListener { viewModel.confirm() }
        binding.cancelBtn.setOnClickListener { viewModel.cancel() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding drops the reference to the destroyed view hierarchy, so later use
        // of binding throws.
        _binding = null
    }
}
