package com.caltarix.managemybooking.cms

/**
 * Texts shared by the booking-support area screens.
 */
interface CommonCmsProvider {
    fun getBsaHeaderTitle(showPrimeLogo: Boolean): String
    fun getBsaHeaderManageBookingPrompt(): String
    fun getBsaToolbarTitle(): String
    fun getBsaOptionTitle(optionKey: String): String
}
