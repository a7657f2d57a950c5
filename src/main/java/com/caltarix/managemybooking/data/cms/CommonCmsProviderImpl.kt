/*
 * Maps each booking-support area text to a localizable key and reads it through the localizables,
 * keeping no state of its own.
 */
package com.caltarix.managemybooking.data.cms

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.managemybooking.cms.CommonCmsProvider

class CommonCmsProviderImpl(private val localizables: GetLocalizablesInterface) : CommonCmsProvider {
    /**
     * Prime users get their own header-title key, so both keys must exist in the CMS.
     */
    override fun getBsaHeaderTitle(showPrimeLogo: Boolean): String =
        localizables.getString(if (showPrimeLogo) "bsa_header_title_prime" else "bsa_header_title")

    override fun getBsaHeaderManageBookingPrompt(): String = localizables.getString("bsa_header_manage_booking")

    override fun getBsaToolbarTitle(): String = localizables.getString("bsa_toolbar_title")

    /**
     * The option key is appended to a fixed prefix, so an option key "bags" reads
     * "bsa_option_bags".
     */
    override fun getBsaOptionTitle(optionKey: String): String = localizables.getString("bsa_option_$optionKey")
}
