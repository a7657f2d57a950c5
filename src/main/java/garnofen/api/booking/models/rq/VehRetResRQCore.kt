/*
 * Holds a booking id, email and authorisation for a reservation lookup.
 */
package garnofen.api.booking.models.rq

class VehRetResRQCore (
        val bookingId: String,
        val email: String,
        val authorisation: String
)
