/*
 * Groups three reservation-related string identifiers, which compare by value as a data class.
 */
package garnofen.external.model

data class CTReservationRequestData(val clientId: String,
                                    val reservationId: String,
                                    val reservationUserId: String)
