package com.caltarix.bookingdetails.presentation.dialog.detailedinfo

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.caltarix.bookingdetails.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A bottom sheet with a title, a text and a primary button. Its dismissal is reported to
 * [onDetailedInfoBottomSheetDialogDismissed] with the sheet's id (its tag) and [RESULT_PRIMARY] when
 * the primary button closed it, or no result when it was cancelled.
 */
abstract class DetailedInfoBottomSheetDialog : BottomSheetDialogFragment() {

    private var result: Int? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.detailed_info_bottom_sheet_dialog, container, false)

    fun setData(uiModel: DetailedInfoUiModel) {
        val root = view ?: return
        root.requireViewById<TextView>(R.id.detailed_info_title).text = uiModel.title
        root.requireViewById<TextView>(R.id.detailed_info_description).text = uiModel.description
        root.requireViewById<Button>(R.id.detailed_info_primary_button).apply {
            visibility = if (uiModel.primaryButtonText == null) View.GONE else View.VISIBLE
            text = uiModel.primaryButtonText
            setOnClickListener {
                result = RESULT_PRIMARY
                onDetailedInfoBottomSheetDialogDismissed(dialogId, RESULT_PRIMARY)
            }
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        if (result == null) onDetailedInfoBottomSheetDialogDismissed(dialogId, null)
    }

    private val dialogId: Int
        get() = tag?.toIntOrNull() ?: 0

    open fun onDetailedInfoBottomSheetDialogDismissed(dialogId: Int, dialogResult: Int?) = Unit

    companion object {
        const val RESULT_PRIMARY = 1
    }
}
