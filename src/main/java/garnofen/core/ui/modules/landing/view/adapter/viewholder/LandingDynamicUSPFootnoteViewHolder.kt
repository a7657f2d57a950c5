/*
 * Shows one footnote line of the dynamic USP section and hides the divider under the final
 * footnote.
 */
package garnofen.core.ui.modules.landing.view.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.databinding.CtLandingDynamicUspFootnoteBinding

internal class LandingDynamicUSPFootnoteViewHolder(private val binding: CtLandingDynamicUspFootnoteBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(footnoteText: String, isLast: Boolean) {
        binding.dynamicUspFootnote.setText(footnoteText)
        // The last footnote gets no divider below it. Both branches set the visibility, so a
        // recycled holder never keeps the other state.
        if (isLast) {
            binding.landingDynamicUspDivider.visibility = View.GONE
        } else {
            binding.landingDynamicUspDivider.visibility = View.VISIBLE
        }
    }
}
