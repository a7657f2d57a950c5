/*
 * Supplies the cancellation-policy sheet's title and continue-button text by looking up two fixed
 * CMS keys.
 */
package com.caltarix.bookingdetails.data.cms

import com.caltarix.bookingdetails.domain.cms.CancellationPolicyInfoCmsProvider
import com.caltarix.domain.adapter.GetLocalizablesInterface
import javax.inject.Inject

class CancellationPolicyInfoCmsProviderImpl @Inject constructor(
    private val localizables: GetLocalizablesInterface
) : CancellationPolicyInfoCmsProvider {
    /**
     * The text is looked up on every call, with no caching.
     */
    override fun getTitle(): String = localizables.getString(TITLE)

    override fun getContinueButtonText(): String = localizables.getString(CONTINUE)

    /**
     * These are the keys of the sheet's two localized strings.
     */
    private companion object {
        const val TITLE = "accommodation_booking_details_cancellation_policy_title"
        const val CONTINUE = "accommodation_booking_details_cancellation_policy_continue"
    }
}
