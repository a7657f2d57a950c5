/*
 * Three outcomes of the fast track check; only Available carries the offer to show.
 */
package com.caltarix.fasttrack.bookingflow.domain.interactor

import com.caltarix.fasttrack.domain.model.FastTrackOffer

sealed interface FastTrackStatus {
    data object Added : FastTrackStatus
    data class Available(val offer: FastTrackOffer) : FastTrackStatus
    data object NotAvailable : FastTrackStatus
}
