/*
 * Immutable value of two strings, id and supplierRef, compared field by field.
 */
package garnofen.core.ui.modules.bookingEngine.pojo

data class ReservationData(
    val id: String,
    val supplierRef: String
)
