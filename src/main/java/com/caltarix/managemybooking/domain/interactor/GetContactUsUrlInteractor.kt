package com.caltarix.managemybooking.domain.interactor

import com.caltarix.domain.adapter.GetLocalizablesInterface

/**
 * The contact-us page of the booking-support area (a CMS URL).
 */
class GetContactUsUrlInteractor(private val localizables: GetLocalizablesInterface) {
    operator fun invoke(): String = localizables.getString(CONTACT_US_URL)

    private companion object {
        const val CONTACT_US_URL = "bsa_contact_us_url"
    }
}
