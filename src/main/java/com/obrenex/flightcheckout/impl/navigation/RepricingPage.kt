/*
 * Shows the repricing bottom sheet under a fixed tag, passing it the new and old price from the
 * params. Unlike the invoice page, it registers no result listener.
 */
package com.obrenex.flightcheckout.impl.navigation

import androidx.fragment.app.FragmentActivity
import com.obrenex.flightcheckout.api.navigation.RepricingParams
import com.obrenex.flightcheckout.impl.ui.RepricingBottomSheetDialogFragment
import com.caltarix.domain.navigation.Page

class RepricingPage(private val activity: FragmentActivity) : Page<RepricingParams> {

    override fun navigate(param: RepricingParams) {
        RepricingBottomSheetDialogFragment.newInstance(param.newPrice, param.oldPrice).show(
            activity.supportFragmentManager,
            "RepricingBottomSheetDialogFragment",
        )
    }
}
