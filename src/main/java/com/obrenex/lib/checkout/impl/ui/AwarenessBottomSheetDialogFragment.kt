/*
 * Bottom sheet with two choices: its dismiss button only closes the sheet, while its close button
 * also asks the activity-scoped CheckoutWebViewViewModel to cancel the payment. Texts come from
 * localized keys, and the sheet's appearance and each way of leaving it are reported to the
 * tracker. Hilt injects the localizer and tracker before the view callbacks run, so both are
 * usable in onViewCreated.
 */
package com.obrenex.lib.checkout.impl.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.obrenex.lib.checkout.impl.`R$style`
import com.obrenex.lib.checkout.impl.databinding.FragmentAwarenessBottomSheetDialogBinding
import com.obrenex.lib.checkout.impl.tracker.trackAwarenessDialogCanceled
import com.obrenex.lib.checkout.impl.tracker.trackAwarenessDialogClose3dsClicked
import com.obrenex.lib.checkout.impl.tracker.trackAwarenessDialogDismissed
import com.obrenex.lib.checkout.impl.tracker.trackAwarenessDialogShown
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.ui.extensions.asHtmlSpan
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AwarenessBottomSheetDialogFragment : Hilt_AwarenessBottomSheetDialogFragment() {

    @Inject
    lateinit var localize: GetLocalizablesInterface

    @Inject
    lateinit var trackerController: TrackerController

    /**
     * Because this view model is scoped to the host activity, cancelPayment reaches the same
     * instance that the activity and its other fragments use.
     */
    private val viewModel: CheckoutWebViewViewModel by activityViewModels()

    private var _binding: FragmentAwarenessBottomSheetDialogBinding? = null
    /**
     * Throws if read before onCreateView has assigned _binding.
     */
    val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAwarenessBottomSheetDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.title.text = localize.getString("payment_webview_psd2_back_title").asHtmlSpan()
        binding.subtitle.text = localize.getString("payment_webview_psd2_back_info").asHtmlSpan()
        binding.dismissButton.text = localize.getString("payment_webview_psd2_back_continue")
        binding.closeButton.text = localize.getString("payment_webview_psd2_back_cancel")

        binding.dismissButton.setOnClickListener {
            trackerController.trackAwarenessDialogDismissed()
            dismiss()
        }
        // Tracks first, then cancels the payment on the shared view model, and only then closes
        // the sheet.
        binding.closeButton.setOnClickListener {
            trackerController.trackAwarenessDialogClose3dsClicked()
            viewModel.cancelPayment()
            dismiss()
        }
        // Fires on every view creation, so a view rebuilt after a configuration change reports the
        // sheet as shown again.
        trackerController.trackAwarenessDialogShown()
    }

    /**
     * Runs only when the sheet is cancelled, for example by a back press or a tap outside. The
     * buttons' dismiss() calls do not reach it, so each way of leaving is tracked once.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        trackerController.trackAwarenessDialogCanceled()
    }

    override fun getTheme() = `R$style`.CustomBottomSheetDialog

    /**
     * Takes no arguments, so the no-argument constructor is all the fragment manager needs to
     * recreate the sheet.
     */
    companion object {
        fun newInstance(): AwarenessBottomSheetDialogFragment = AwarenessBottomSheetDialogFragment()
    }
}
