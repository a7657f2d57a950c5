/*
 * Maps each BookingStatus to a pair of a string resource for the pill's label and a drawable
 * resource for its icon. The when expression covers every constant, so a new status needs a new
 * branch. Cancelled and completed share the closed icon, and unconfirmed and unknown share the
 * pending one.
 */
package garnofen.core.ui.modules.bookings.helpers

import garnofen.core.R

/**
 * The label and icon of a booking's status pill.
 */
object BookingHelper {

    fun getStatusResources(status: BookingStatus): Pair<Int, Int> =
        when (status) {
            BookingStatus.CONFIRMED -> R.string.bookings_status_confirmed to R.drawable.ct_ic_status_confirmed
            BookingStatus.UNCONFIRMED -> R.string.bookings_status_unconfirmed to R.drawable.ct_ic_status_pending
            BookingStatus.FAILED_PAYMENT -> R.string.bookings_status_failed_payment to R.drawable.ct_ic_status_warning
            BookingStatus.CANCELLED -> R.string.bookings_status_cancelled to R.drawable.ct_ic_status_closed
            BookingStatus.COMPLETED -> R.string.bookings_status_completed to R.drawable.ct_ic_status_closed
            BookingStatus.UNKNOWN -> R.string.bookings_status_unknown to R.drawable.ct_ic_status_pending
        }
}
