/*
 * Ties one fee to a booking by the booking's id.
 */
package garnofen.core.db

import androidx.annotation.NonNull
import garnofen.core.data.internal.Fee

data class BookingFee(
        @NonNull
        val id: String,
        val bookingId: String,
        var fee: Fee)
