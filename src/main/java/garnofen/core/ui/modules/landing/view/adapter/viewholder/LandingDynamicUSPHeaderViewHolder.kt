/*
 * Binds the title row of the dynamic USP section. Its corners and divider both depend on whether
 * the header stands alone.
 */
package garnofen.core.ui.modules.landing.view.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.R
import garnofen.core.databinding.CtLandingDynamicUspHeaderBinding
import garnofen.core.utils.extensions.applyOrRemoveRoundCorners

internal class LandingDynamicUSPHeaderViewHolder(private val binding: CtLandingDynamicUspHeaderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(isStandalone: Boolean, title: String) {
        binding.applyOrRemoveRoundCorners(isStandalone, R.drawable.ct_landing_rounded_header_background)
        // A standalone header shows its divider, and any other header hides it. The same flag also
        // drives the corner call on the line above.
        binding.landingDynamicUspDivider.visibility = if (isStandalone) View.VISIBLE else View.GONE

        binding.dynamicUspTitle.text = title
    }
}
