package com.obrenex.lib.checkout.impl.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.obrenex.lib.checkout.api.domain.model.PaymentHelpInfoUiModel
import com.obrenex.lib.checkout.impl.`R$style`
import com.obrenex.lib.checkout.impl.databinding.Dialog3dsPaymentHelpInfoBinding
import com.caltarix.ui.utils.HtmlUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The 3-D Secure help sheet of the old external payment page. The caller supplies the texts and the
 * three reactions (shown, closed with the button, cancelled by a tap outside or back). Rebuilt by the
 * fragment manager after a recreation, it has none of them and closes at once.
 */
class PaymentHelpInfoDialog(
    private val uiModel: PaymentHelpInfoUiModel? = null,
    private val onOpenDialog: () -> Unit = {},
    private val onCloseButtonClicked: () -> Unit = {},
    private val onTouchOutsideDialog: () -> Unit = {}
) : BottomSheetDialogFragment() {

    private lateinit var binding: Dialog3dsPaymentHelpInfoBinding

    override fun getTheme() = `R$style`.CustomBottomSheetDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = Dialog3dsPaymentHelpInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * This does nothing when activity is null.
     */
    fun open(activity: AppCompatActivity?) {
        activity?.let {
            show(it.supportFragmentManager, "PaymentHelpInfoDialog")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (uiModel == null) {
            dismiss()
            return
        }
        dialog?.setCanceledOnTouchOutside(true)
        binding.title.text = HtmlUtils.formatHtml(uiModel.title)
        binding.header.text = HtmlUtils.formatHtml(uiModel.header)
        binding.info.text = HtmlUtils.formatHtml(uiModel.info)
        binding.closeButton.text = uiModel.closeButtonText
        binding.closeButton.setOnClickListener {
            onCloseButtonClicked.invoke()
            dialog?.dismiss()
        }
        dialog?.setOnCancelListener { onTouchOutsideDialog.invoke() }
        onOpenDialog.invoke()
    }
}
