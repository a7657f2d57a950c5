/*
 * Bottom sheet whose content and reactions are held as constructor properties rather than in
 * fragment arguments. onCreateView inflates the binding, onViewCreated fills it from the UI model
 * and wires the callbacks, and open() shows the sheet under a fixed tag. Each button runs its own
 * callback and then dismisses the dialog, while any cancel goes to onTouchOutsideDialog.
 */
package com.obrenex.lib.checkout.impl.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.obrenex.lib.checkout.impl.`R$style`
import com.obrenex.lib.checkout.impl.databinding.DialogAwarenessBinding
import com.obrenex.lib.checkout.impl.ui.model.AwarenessDialogUIModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.caltarix.ui.utils.HtmlUtils

/**
 * The caller supplies the texts and the three reactions; this sheet only wires them to its views.
 * Rebuilt by the fragment manager after a recreation, it has none of them and closes at once.
 */
class AwarenessDialog(
    private val uiModel: AwarenessDialogUIModel? = null,
    private val onCloseButtonClicked: () -> Unit = {},
    private val onDismissButtonClicked: () -> Unit = {},
    private val onTouchOutsideDialog: () -> Unit = {}
) : BottomSheetDialogFragment() {

    // Assigned in onCreateView and read in onViewCreated; reading it before onCreateView throws.
    private lateinit var binding: DialogAwarenessBinding

    override fun getTheme() = `R$style`.CustomBottomSheetDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogAwarenessBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }

    // Does nothing when activity is null; otherwise it shows the sheet with the tag
    // AwarenessDialog, under which the fragment manager can find it.
    fun open(activity: AppCompatActivity?) {
        activity?.let {
            show(it.supportFragmentManager, "AwarenessDialog")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The early return also keeps the code below from reading fields of a null model.
        if (uiModel == null) {
            dismiss()
            return
        }
        // A tap outside cancels the dialog, which reaches the cancel listener set at the end of
        // this method.
        dialog?.setCanceledOnTouchOutside(true)

        binding.also {
            it.title.text = HtmlUtils.formatHtml(uiModel.title)
            it.subtitle.text = HtmlUtils.formatHtml(uiModel.subtitle)
            it.dismissButton.text = uiModel.continueButtonText
            it.closeButton.text = uiModel.closeButtonText
            // dialog.dismiss() does not fire the cancel listener, so a button press never also
            // triggers onTouchOutsideDialog.
            it.closeButton.setOnClickListener {
                onCloseButtonClicked.invoke()
                dialog?.dismiss()
            }
            it.dismissButton.setOnClickListener {
                onDismissButtonClicked.invoke()
                dialog?.dismiss()
            }
        }
        // A back press also cancels the dialog, so onTouchOutsideDialog runs for that case too,
        // not only for taps outside.
        dialog?.setOnCancelListener { onTouchOutsideDialog.invoke() }
    }
}
