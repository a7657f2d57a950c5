/*
 * Chooses the toolbar colour attribute and the header background drawable by whether the user is
 * Prime.
 */
package com.caltarix.managemybooking.data.resources

import com.caltarix.managemybooking.R
import com.google.android.material.R as MaterialR
import com.caltarix.managemybooking.domain.resources.CommonResourcesProvider

class CommonResourcesProviderImpl : CommonResourcesProvider {
    /**
     * Returns a theme attribute, not a colour, so the caller must resolve it against its theme.
     * Prime takes colorSecondary.
     */
    override fun getToolbarBgColorAttr(isPrime: Boolean): Int =
        if (isPrime) MaterialR.attr.colorSecondary else MaterialR.attr.colorPrimary

    override fun getBsaHeaderBg(isPrime: Boolean): Int =
        if (isPrime) R.drawable.bsa_header_prime_background else R.drawable.bsa_header_background
}
