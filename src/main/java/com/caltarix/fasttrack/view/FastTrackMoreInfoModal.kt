/*
 * Shows a bottom sheet with a title and one text line per purchased item. show stores both in the
 * fragment arguments before showing the sheet. onCreateView reads them back and builds a padded
 * vertical list.
 */
package com.caltarix.fasttrack.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.caltarix.ui.fragment.BaseBottomSheetDialogFragment

/**
 * The sheet the footer of the fast-track card opens: the fast tracks already bought.
 */
class FastTrackMoreInfoModal : BaseBottomSheetDialogFragment() {

    fun show(fragmentManager: FragmentManager, title: String, purchased: List<String>) {
        // Storing the data in arguments rather than in fields lets a recreated sheet rebuild the
        // same content. The list is copied into an ArrayList, the type getStringArrayList reads
        // back.
        arguments = bundleOf(TITLE to title, PURCHASED to ArrayList(purchased))
        show(fragmentManager, TAG)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            // Converts dp to pixels. For example, at density 2.0, 16 dp gives 32 px of padding on
            // every side.
            val padding = (resources.displayMetrics.density * PADDING_DP).toInt()
            setPadding(padding, padding, padding, padding)
            addView(TextView(context).apply { text = requireArguments().getString(TITLE) })
            // orEmpty means a missing list produces a sheet with only the title, the same as an
            // empty list.
            requireArguments().getStringArrayList(PURCHASED).orEmpty().forEach { line ->
                addView(TextView(context).apply { text = line })
            }
        }

    companion object {
        const val TAG = "FastTrackMoreInfoModal"
        private const val TITLE = "title"
        private const val PURCHASED = "purchased"
        private const val PADDING_DP = 16
    }
}
