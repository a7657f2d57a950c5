package com.caltarix.ui.utils

import com.caltarix.ui.R

object DrawablesFactory {

    /**
     * The logo of each credit card type, by the type's code.
     */
    @JvmStatic
    fun createCreditCardResourcesMap(): Map<String, Int> = mapOf(
        "VI" to R.drawable.cc_vi,
        "AX" to R.drawable.cc_ax,
        "MD" to R.drawable.cc_md,
        "CA" to R.drawable.cc_ca,
        "DC" to R.drawable.cc_dc,
        "JC" to R.drawable.cc_jc
    )
}
