package com.obrenex.flightcheckout.impl.ui.util

import android.content.Context
import androidx.core.content.ContextCompat
import com.obrenex.flightcheckout.impl.R
import com.caltarix.domain.resources.ResourcesController
import com.caltarix.presentation.bookingflow.PrimeFunnelResourcesProvider

/**
 * The text colours of the pricing breakdown rows: green for a highlighted amount, the default text
 * colour, and grey for Prime perks that do not apply.
 */
internal class PricingBreakdownColors(private val context: Context) : ResourcesController, PrimeFunnelResourcesProvider {

    override fun getPbdGreenTextColor(): Int = ContextCompat.getColor(context, R.color.semantic_green_90)

    override fun getPbdSectionDefaultTextColor(): Int = ContextCompat.getColor(context, R.color.neutral_80)

    override fun getMembershipPerksNotAppliedTextColor(): Int = ContextCompat.getColor(context, R.color.gray_50)
}
