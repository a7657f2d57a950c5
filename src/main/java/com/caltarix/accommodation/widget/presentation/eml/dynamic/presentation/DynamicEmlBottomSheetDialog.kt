/*
 * Hilt-injected bottom sheet that shows a bitmap image and a main button from its view model.
 * onCreateView inflates the binding and wires the clicks, and each click records an event in the
 * view model and forwards a matching event to the inherited listener. onViewCreated then records
 * the load, subscribes to the UI state and asks for the image. The image arrives as a nullable
 * bitmap.
 */
package com.caltarix.accommodation.widget.presentation.eml.dynamic.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.caltarix.accommodation.api.eml.common.EmlBottomSheetDialogEvent
import com.caltarix.accommodation.databinding.DynamicDialogEmergingBottomSheetBinding
import com.caltarix.accommodation.widget.presentation.eml.common.BaseEmlBottomSheetDialog
import com.caltarix.ui.extensions.launchAndCollectInUi
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DynamicEmlBottomSheetDialog : Hilt_DynamicEmlBottomSheetDialog() {

    private val viewModel: DynamicEmlBottomSheetViewModel by viewModels()
    private var _binding: DynamicDialogEmergingBottomSheetBinding? = null
    /**
     * Throws if read before onCreateView assigns the binding.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DynamicDialogEmergingBottomSheetBinding.inflate(inflater, container, false)
        // Image and container clicks behave the same: dismiss, track an image click and report
        // ImageClicked.
        binding.dynamicImage.setOnClickListener {
            onMainAction()
            viewModel.trackImageClicked()
            listener.onEmlEvent(EmlBottomSheetDialogEvent.ImageClicked)
        }
        binding.btnMain.apply {
            text = viewModel.retrieveCta()
            setOnClickListener {
                onMainAction()
                viewModel.trackMainButtonClicked()
                listener.onEmlEvent(EmlBottomSheetDialogEvent.MainButtonClick)
            }
        }
        binding.clContainer.setOnClickListener {
            onMainAction()
            viewModel.trackImageClicked()
            listener.onEmlEvent(EmlBottomSheetDialogEvent.ImageClicked)
        }
        // Background clicks are only tracked; they neither dismiss nor notify the listener.
        binding.clBackground.setOnClickListener { viewModel.trackBackgroundClicked() }
        binding.ivClose.setOnClickListener {
            viewModel.trackCloseButtonClicked()
            listener.onEmlEvent(EmlBottomSheetDialogEvent.CloseButtonClicked)
            dismiss()
        }
        // Reported each time the view is created, before the view is returned.
        listener.onEmlEvent(EmlBottomSheetDialogEvent.DialogShownType)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.trackOnLoad()
        observeState()
        // Requested after observeState subscribes, so a collector is registered before the image
        // is asked for.
        viewModel.retrieveImage()
    }

    private fun observeState() {
        launchAndCollectInUi(viewModel.getUiState()) { uiState ->
            uiState?.let {
                binding.dynamicImage.setImageBitmap(uiState)
            }
        }
    }
}
