/*
 * Shows the changing processing message while a payment runs: it collects the view model's message
 * number and displays the localized text for it. The host closes the dialog either plainly or
 * through dismissWithError. The hasFailed flag decides which of the view model's two tracking
 * calls is made, so a dismissal makes only one of them.
 */
package com.obrenex.flightcheckout.impl.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.obrenex.flightcheckout.impl.databinding.DialogDynamicMessageBinding
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.ui.extensions.launchAndCollectLatestInUi
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The "processing payment" dialog shown while a payment is confirmed or resumed. It cannot be
 * cancelled by the user; the host dismisses it with the answer, through dismissWithError when the
 * payment failed.
 */
@AndroidEntryPoint
internal class DynamicMessageFragmentDialog : Hilt_DynamicMessageFragmentDialog() {

    @Inject
    lateinit var getLocalizablesInterface: GetLocalizablesInterface

    private val viewModel: DynamicMessageViewModel by viewModels()

    private var hasFailed = false

    private var _binding: DialogDynamicMessageBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        isCancelable = false
        _binding = DialogDynamicMessageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        launchAndCollectLatestInUi(viewModel.uiState) { number ->
            binding.tvMessage.text = getLocalizablesInterface.getString(viewModel.messageKey(number))
        }
    }

    fun dismissWithError() {
        // Set before dismissing so that onDismiss, which the dismissal triggers, skips the normal
        // tracking.
        hasFailed = true
        viewModel.onError()
        dismissAllowingStateLoss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!hasFailed) viewModel.onDismissed()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the binding does not outlive the view; reading binding after this throws.
        _binding = null
    }

    companion object {
        const val TAG = "DynamicMessageFragmentDialog"

        fun newInstance() = DynamicMessageFragmentDialog()
    }
}
