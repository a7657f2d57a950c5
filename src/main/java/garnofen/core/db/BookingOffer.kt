/*
 * Ties one special offer to a booking by the booking's id.
 */
package garnofen.core.db

import androidx.annotation.NonNull
import garnofen.core.data.internal.SpecialOfferData

data class BookingOffer(
        @NonNull
        val id: String,
        val bookingId: String,
        var offer: SpecialOfferData
)
