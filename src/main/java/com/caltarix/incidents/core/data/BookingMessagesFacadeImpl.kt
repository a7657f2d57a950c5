package com.caltarix.incidents.core.data

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.incidents.BookingMessagesFacade
import javax.inject.Inject

/**
 * The booking messages of the market: the refund status page is the market's localized URL for the
 * booking and buyer, where the market has one.
 */
class BookingMessagesFacadeImpl @Inject constructor(
    private val localizables: GetLocalizablesInterface,
) : BookingMessagesFacade {

    override val refundStatusPageTitle: String
        get() = localizables.getStringOrElse(REFUND_STATUS_TITLE)

    override fun getRefundStatusUrl(bookingId: String, userEmail: String): String =
        if (localizables.getStringIfAvailable(REFUND_STATUS_URL).isNullOrEmpty()) ""
        else localizables.getString(REFUND_STATUS_URL, bookingId, userEmail)

    private companion object {
        const val REFUND_STATUS_TITLE = "mytrips_refund_status_title"
        const val REFUND_STATUS_URL = "mytrips_refund_status_url"
    }
}
