package com.caltarix.bookingdetails.domain.cms

/**
 * Texts of the cancellation-policy sheet.
 */
interface CancellationPolicyInfoCmsProvider {
    fun getTitle(): String
    fun getContinueButtonText(): String
}
