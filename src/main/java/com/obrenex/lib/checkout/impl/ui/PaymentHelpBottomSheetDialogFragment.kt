/*
 * Shows the 3-D Secure help sheet, with texts taken from the injected PaymentCmsProvider, and
 * reports what happens to it through the TrackerController. The view binding is created in
 * onCreateView, filled in onViewCreated and released in onDestroyView, so binding may only be read
 * between those calls. Closing with the button tracks a dismissal. Back or a tap outside goes
 * through onCancel and tracks a cancellation instead.
 */
package com.obrenex.lib.checkout.impl.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obrenex.lib.checkout.api.cms.PaymentCmsProvider
import com.obrenex.lib.checkout.impl.`R$style`
import com.obrenex.lib.checkout.impl.databinding.FragmentPaymentHelpBottomSheetDialogBinding
import com.obrenex.lib.checkout.impl.tracker.trackHelpDialogCanceled
import com.obrenex.lib.checkout.impl.tracker.trackHelpDialogDismissed
import com.obrenex.lib.checkout.impl.tracker.trackHelpDialogShown
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.ui.extensions.asHtmlSpan
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The 3-D Secure help sheet of the payment web view: what the bank's check is about, and a button
 * that closes it.
 */
@AndroidEntryPoint
class PaymentHelpBottomSheetDialogFragment : Hilt_PaymentHelpBottomSheetDialogFragment() {

    @Inject
    lateinit var paymentCmsProvider: PaymentCmsProvider

    @Inject
    lateinit var trackerController: TrackerController

    private var _binding: FragmentPaymentHelpBottomSheetDialogBinding? = null
    /**
     * Throws NullPointerException when read before onCreateView or after onDestroyView, because
     * _binding is null at those times.
     */
    val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPaymentHelpBottomSheetDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Title, header and info pass through asHtmlSpan, so markup in the CMS texts is rendered.
        // The button label is set as plain text.
        binding.title.text = paymentCmsProvider.get3DSHelpDialogTitle().asHtmlSpan()
        binding.header.text = paymentCmsProvider.get3DSHelpDialogHeader().asHtmlSpan()
        binding.info.text = paymentCmsProvider.get3DSHelpDialogInfo().asHtmlSpan()
        binding.closeButton.text = paymentCmsProvider.get3DSHelpDialogButton()
        // The click records the dismissal before dismiss(), so the event is sent while the sheet
        // is still open.
        binding.closeButton.setOnClickListener {
            trackerController.trackHelpDialogDismissed()
            dismiss()
        }
        // Runs each time the view is created, so a sheet whose view is rebuilt after a recreation
        // is tracked as shown again.
        trackerController.trackHelpDialogShown()
    }

    /**
     * The button's dismiss() does not pass through onCancel, so each close is tracked once, as
     * either dismissed or canceled.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        trackerController.trackHelpDialogCanceled()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment, which can outlive its view, does not keep the
        // destroyed view hierarchy.
        _binding = null
    }

    override fun getTheme() = `R$style`.CustomBottomSheetDialog

    companion object {
        /**
         * Takes no arguments, because every text comes from the CMS provider when the view is
         * created.
         */
        fun newInstance(): PaymentHelpBottomSheetDialogFragment = PaymentHelpBottomSheetDialogFragment()
    }
}
