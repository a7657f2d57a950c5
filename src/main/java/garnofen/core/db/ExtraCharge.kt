/*
 * Ties one extra to a booking by the booking's id.
 */
package garnofen.core.db

import androidx.annotation.NonNull
import garnofen.core.data.internal.Extra

data class ExtraCharge(
        @NonNull
        val id: String,
        val bookingId: String,
        var extra: Extra)
